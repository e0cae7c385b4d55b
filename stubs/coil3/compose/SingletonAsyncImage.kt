// Stand-in for coil's AsyncImage: emits an "Image" node that records the image's URL (its model).
// Nothing is fetched or drawn. The second form is the compiled one decompiled (Java) callers use.
@file:JvmName("SingletonAsyncImageKt")

package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.UiNode

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    UiNode("Image", modifier, model?.toString())
}

/**
 * AsyncImage as compiled callers call it (the real name is mangled): alpha as a float, then the
 * composer, changed flags and `$default` mask, which picks the defaults of the parameters given
 * defaults here (contentScale is required, so Kotlin calls without it never pick this form).
 */
@Composable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: Any? = null,
    onState: Any? = null,
    alignment: Alignment? = null,
    contentScale: ContentScale,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 1,
    clipToBounds: Boolean = true,
) {
    AsyncImage(model, contentDescription, modifier)
}
