package androidx.media3.datasource;

import java.util.Map;

import com.google.common.base.Predicate;

/**
 * The selector decides how the argument is cast, so passing the wrong argument type for a selector
 * throws ClassCastException.
 */
public final class a implements Predicate {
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
