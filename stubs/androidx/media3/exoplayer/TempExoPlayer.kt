// TEMP placeholder until the media3 stand-in lands: the player SwitchLambda's case 23 adds a
// listener to.
package androidx.media3.exoplayer

import androidx.media3.common.Player

interface ExoPlayer : Player {
    fun addListener(listener: Player.Listener)
}
