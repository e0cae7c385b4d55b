/*
 * Guava predicate that hands each input to DefaultHttpDataSource.NullFilteringHeadersMap. Filter 0
 * casts the input to a Map.Entry and tests it with hasKey. Any other value casts it to a String
 * and tests it with isKey.
 */
package androidx.media3.datasource;

import java.util.Map;

import com.google.common.base.Predicate;

public final class NullKeyPredicate implements Predicate {
    // 0 filters header entries, any other value filters header names.
    public final int filter;

    public NullKeyPredicate(int filter) {
        this.filter = filter;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.filter) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.hasKey((Map.Entry) obj);
            default:
                return DefaultHttpDataSource.NullFilteringHeadersMap.isKey((String) obj);
        }
    }
}
