// Stand-in for material3's CircularProgressIndicator in the compiled form decompiled (Java) callers
// use (the Kotlin form is in Controls.kt): colours as packed values, then the composer, changed flags
// and `$default` mask. Only the modifier is used here.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier? = Modifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
) {
    CircularProgressIndicator(modifier ?: Modifier)
}

@Composable
fun LinearProgressIndicator(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    CircularProgressIndicator(modifier)
}
