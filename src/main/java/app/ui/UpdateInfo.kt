package app.ui

/**
 * A newer release than the installed app: its version, the APK to download, the release page and
 * its notes (trimmed, at most 500 characters).
 */
data class UpdateInfo(
    val version: String,
    val apkUrl: String,
    val htmlUrl: String,
    val notes: String,
)
