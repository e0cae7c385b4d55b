package app.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The players' error listener, in two forms. For a movie (its view model and player), a failed
 * stream moves the view model on to the next one from the position reached. For a live stream,
 * onError gets the error.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlaybackViewModel viewModel;
    public final ExoPlayer player;
    public final Function1<? super PlaybackException, Unit> onError;

    public PlayerEventListener(PlaybackViewModel viewModel, ExoPlayer player) {
        this.viewModel = viewModel;
        this.player = player;
        this.onError = null;
    }

    public PlayerEventListener(Function1<? super PlaybackException, Unit> onError) {
        this.viewModel = null;
        this.player = null;
        this.onError = onError;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (onError != null) {
            onError.invoke(error);
            return;
        }
        MediaItem item = player.getCurrentMediaItem();
        String url = item != null && item.localConfiguration != null ? item.localConfiguration.uri.toString() : "";
        viewModel.playNextStream(url, player.getCurrentPosition());
    }
}
