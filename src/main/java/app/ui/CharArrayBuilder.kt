/*
 * Collects chars into a growable array that starts out holding the given data. Append writes at
 * position, and build returns a copy trimmed to position.
 */
package app.ui

class CharArrayBuilder(bufferWithData: CharArray) : ArrayBuilder<CharArray>() {
    private var buffer: CharArray = bufferWithData

    init {
        ensureCapacity(10)
    }

    internal override var position: Int = bufferWithData.size
        private set

    internal override fun build(): CharArray {
        return buffer.copyOf(position)
    }

    internal fun append(value: Char) {
        ensureCapacity()
        buffer[position++] = value
    }

    internal override fun ensureCapacity(capacity: Int) {
        val buffer = this.buffer
        if (buffer.size < capacity) {
            val doubled = buffer.size * 2
            // The new size is the larger of the request and double the old size. Size 10 asked for
            // 11 becomes 20; asked for 25 it becomes 25.
            val newSize = if (capacity >= doubled) capacity else doubled
            this.buffer = buffer.copyOf(newSize)
        }
    }
}
