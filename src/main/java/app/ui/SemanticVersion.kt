package app.ui

/**
 * A release version MAJOR.MINOR.PATCH, as in a release tag ("v2.0.0") or the app's version name.
 */
data class SemanticVersion(val major: Int, val minor: Int, val patch: Int) {
    /** Negative, zero or positive as this version is older than, equal to or newer than [other]. */
    fun compareVersion(other: SemanticVersion): Int =
        compareValuesBy(this, other, SemanticVersion::major, SemanticVersion::minor, SemanticVersion::patch)

    override fun toString() = "$major.$minor.$patch"

    companion object {
        private val pattern = Regex("""[vV]?(\d+)(?:\.(\d+))?(?:\.(\d+))?(.*)""")

        /**
         * Reads "1.2.3" with an optional leading "v". Strict ([lenient] false, for release tags)
         * needs all three parts and nothing after them; lenient (for the installed version name)
         * also takes "1.2" and ignores a suffix after "-", "+" or a space, as in "1.2.3-debug".
         * Null when the text is no such version.
         */
        fun parseVersion(text: String, lenient: Boolean): SemanticVersion? {
            val match = pattern.matchEntire(text.trim()) ?: return null
            val (major, minor, patch, rest) = match.destructured
            val complete = minor.isNotEmpty() && patch.isNotEmpty() && rest.isEmpty()
            if (!complete && !(lenient && minor.isNotEmpty() && (rest.isEmpty() || rest[0] in "-+ "))) return null
            return runCatching { SemanticVersion(major.toInt(), minor.toInt(), patch.ifEmpty { "0" }.toInt()) }.getOrNull()
        }
    }
}
