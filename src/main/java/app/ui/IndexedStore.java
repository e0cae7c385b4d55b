/*
 * Declares read access by position and index, size and capacity queries, key and offset getters,
 * reset, and moveRange, with no behavior of its own.
 */
package app.ui;

public interface IndexedStore {

    void reset();

    int getCapacity();

    int getSize();

    int getLastIndex();

    int getIndex();

    boolean isEmpty();

    Object getKey();

    Object getItemAt(int position);

    long getLongAt(int index);

    void moveRange(int offset, int slot, int key);


    int getOffset();
}
