/*
 * Packages one of two static DataSourceBitmapLoader calls as a Callable. Variant 0 passes the
 * source as a byte array to a, and any other variant passes it as a Uri to c. A source of the
 * wrong type fails with ClassCastException when call runs.
 */
package app.ui;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final DataSourceBitmapLoader loader;
    public final int variant;
    public final Object source;

    public BitmapLoadTask(DataSourceBitmapLoader loader, Object source, int variant) {
        this.variant = variant;
        this.loader = loader;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.variant) {
            case 0:
                return DataSourceBitmapLoader.a(this.loader, (byte[]) this.source);
            default:
                return DataSourceBitmapLoader.c(this.loader, (Uri) this.source);
        }
    }
}
