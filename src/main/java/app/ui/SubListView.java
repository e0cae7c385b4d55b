package app.ui;

import java.util.List;

public final class SubListView extends AbstractReadList {
    public final IndexedList source;
    public final int offset;
    public final int size;

    public SubListView(IndexedList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // The range is checked against the source size before the size is stored, so a bad range
        // throws instead of yielding a negative size.
        MatchUtils.checkRangeIndexes(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        // The index is checked against this view's size, not the source size.
        MatchUtils.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        MatchUtils.checkRangeIndexes(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Nested views map straight back to the source, so they never chain. With offset 2,
        // subList(1, 3) covers source indexes 3 to 5.
        return new SubListView(this.source, fromIndex + offset, offset + toIndex);
    }
}
