/*
 * Exposes one shared, empty platform canvas and unwraps a Compose canvas into the Android canvas
 * it wraps.
 */
@file:JvmName("CanvasHelper")

package app.ui

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

val EmptyCanvas = android.graphics.Canvas()

/**
 * The cast throws ClassCastException for any Compose canvas that is not an AndroidCanvas.
 */
fun Canvas.asAndroidCanvas(): android.graphics.Canvas =
    (this as AndroidCanvas).internalCanvas
