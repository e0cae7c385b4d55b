// Stand-in for media3's Player: the type that a PlayerView shows. (The media stand-ins give it its members.)
package androidx.media3.common;

public interface Player {
}
