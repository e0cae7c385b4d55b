// Stand-in for Compose UI's Path on Android: a Compose path around an android.graphics.Path, which
// callers build with moveTo/lineTo/close. Nothing is painted.
@file:JvmName("AndroidPath_androidKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

interface Path

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path

fun Path(): Path = AndroidPath()

/** A shape's outline: a rectangle, or a path for a generic one. */
sealed class Outline {
    class Rectangle(val rect: Rect) : Outline()

    class Generic(val path: Path) : Outline()
}
