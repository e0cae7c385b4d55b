// Stand-in for media3's DataSourceBitmapLoader: the two loading bodies that the bundled BitmapLoadTask calls.
// Bytes are decoded with BitmapFactory; a URI is read whole through a DefaultHttpDataSource first.
package androidx.media3.datasource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.media3.common.C;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DataSourceBitmapLoader {
    private final DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();

    /** Decodes an encoded image. */
    public static Bitmap a(DataSourceBitmapLoader loader, byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Could not decode image data");
        }
        return bitmap;
    }

    /** Reads the image at uri and decodes it. */
    public static Bitmap c(DataSourceBitmapLoader loader, Uri uri) throws IOException {
        DefaultHttpDataSource dataSource = loader.dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(uri));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) {
                bytes.write(buffer, 0, read);
            }
            return a(loader, bytes.toByteArray());
        } finally {
            dataSource.close();
        }
    }
}
