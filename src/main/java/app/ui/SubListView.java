/*
 * Presents a read-only window over an ImmutableList without copying it. Every index is shifted by
 * offset into the source, and nested sublists reuse the same source.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;
import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList {
    public final ImmutableList source;
    public final int offset;
    public final int size;

    /**
     * The range is checked against the source size before size is set, so a bad range throws
     * before any window exists.
     */
    public SubListView(ImmutableList source, int fromIndex, int toIndex) {
        super();
        this.source = source;
        this.offset = fromIndex;
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        ListImplementation.checkElementIndex$runtime(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Offsets are added instead of nesting views. A window starting at 2, sublisted from 1,
        // reads the source from 3.
        return new SubListView(this.source, fromIndex + offset, offset + toIndex);
    }
}
