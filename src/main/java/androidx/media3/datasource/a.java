package androidx.media3.datasource;

import java.util.Map;

import app.ui.n62;

/**
 * The selector decides how the argument is cast, so passing the wrong argument type for a selector
 * throws ClassCastException.
 */
public final class a implements n62 {
    // 0 filters header entries, any other value filters header names.
    public final int e;

    public a(int i) {
        this.e = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.e) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((Map.Entry) obj);
            default:
                return DefaultHttpDataSource.NullFilteringHeadersMap.c((String) obj);
        }
    }
}
