// TEMP placeholders until the network layer, the player and the home/catalog screens land: the
// smallest forms of the app classes SwitchLambda's cases 9, 11, 18 and 23 name, so the build compiles
// and runs meanwhile. Nothing in the start reaches them.
package app.ui

import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class CatalogViewModel(val repository: MovieRepository, val watchList: WatchListStore) : ViewModel()

class PlaybackViewModel


class ListenerDisposer(val viewModel: PlaybackViewModel, val player: ExoPlayer, val listener: Player.Listener, val kind: Int)

class SelectorLambda(val kind: Int)

class KeyLambda(val selector: SelectorLambda, val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}

class ContentTypeLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

class ItemContentLambda(val items: List<*>, val onClick: (Any?) -> Unit, val kind: Int)

class GridKeyLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
