// Stand-in for Compose UI's Painter (androidx.compose.ui.graphics.painter): what an Icon or Image
// shows. Nothing is drawn; its toString names what it shows.
package androidx.compose.ui.graphics.painter

abstract class Painter
