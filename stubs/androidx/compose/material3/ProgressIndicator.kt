// Stand-in for material3's CircularProgressIndicator in the compiled form decompiled (Java) callers
// use: colours as packed values, then the composer, changed flags and `$default` mask. It emits the
// Kotlin form's node.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long,
    strokeWidth: Float = 4f,
    trackColor: Long = 0L,
    strokeCap: Int = 0,
    gapSize: Float = 0f,
) {
    CircularProgressIndicator(modifier, Color(color))
}
