// TEMP placeholders until the network layer, the player and the home/catalog screens land: the
// smallest forms of the app classes SwitchLambda's case 23 names, so the build compiles
// and runs meanwhile. Nothing in the start reaches them.
package app.ui

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlaybackViewModel


class ListenerDisposer(val viewModel: PlaybackViewModel, val player: ExoPlayer, val listener: Player.Listener, val kind: Int)
