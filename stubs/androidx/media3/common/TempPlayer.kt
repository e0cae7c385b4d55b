// TEMP placeholder until the media3 stand-in lands: the player listener type.
package androidx.media3.common

interface Player {
    interface Listener
}
