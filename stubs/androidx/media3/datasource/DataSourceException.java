// Stand-in for media3's DataSourceException: a failure to open or read a data source, with the
// PlaybackException error code that tells its cause.
package androidx.media3.datasource;

import androidx.annotation.Nullable;
import java.io.IOException;

public class DataSourceException extends IOException {
    /** One of PlaybackException's ERROR_CODE_ constants. */
    public final int reason;

    public DataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
