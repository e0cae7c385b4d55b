// Stand-in for coil's AsyncImage: emits an "Image" node that records the image's URL (its model).
// Nothing is fetched or drawn.
@file:JvmName("SingletonAsyncImageKt")

package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    UiNode("Image", modifier, model?.toString())
}
