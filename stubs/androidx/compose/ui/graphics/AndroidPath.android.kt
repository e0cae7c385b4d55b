// Stand-in for Compose UI's Path on Android: a Compose path around an android.graphics.Path, which
// callers build with moveTo/lineTo/close. Nothing is painted.
@file:JvmName("AndroidPath_androidKt")

package androidx.compose.ui.graphics

interface Path

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path

fun Path(): Path = AndroidPath()

/** A shape's outline; a generic one is a path. */
sealed class Outline {
    class Generic(val path: Path) : Outline()
}
