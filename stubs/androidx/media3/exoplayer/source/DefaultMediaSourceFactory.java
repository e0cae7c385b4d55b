// Stand-in for media3's DefaultMediaSourceFactory: it holds the data source factory through which the player
// opens each media item.
package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DefaultHttpDataSource;

public final class DefaultMediaSourceFactory {
    /** Read by the stand-in player to open the current item. */
    public final DefaultHttpDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DefaultHttpDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
