// Stand-in for media3's PlayerView: a view that holds the player it shows. Nothing is drawn.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    @Nullable private Player player;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }
}
