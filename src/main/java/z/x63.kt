/*
 * Growable UByte buffer: append writes at position and advances it, growing the array as needed,
 * and build returns a copy trimmed to position.
 */
package z

import app.ui.ArrayBuilder

@ExperimentalUnsignedTypes
class x63 internal constructor(bufferWithData: UByteArray) : ArrayBuilder<UByteArray>() {
    private var buffer: UByteArray = bufferWithData

    /**
     * Starts at the full length of the given array, so its contents count as already written.
     */
    internal override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(element: UByte) {
        ensureCapacity()
        val buffer2 = this.buffer
        val i = this.position
        this.position = i + 1
        buffer2[i] = element
    }

    internal override fun build(): UByteArray {
        val array = buffer
        val size = position
        val copy = array.copyOf(size)
        return copy
    }

    internal override fun ensureCapacity(minCapacity: Int) {
        val array = buffer
        if (array.size < minCapacity) {
            // Doubles, but never below minCapacity: size 4 and minCapacity 10 give 10, while size
            // 8 and minCapacity 9 give 16.
            val size = array.size * 2
            val newSize = if (minCapacity < size) size else minCapacity
            val newBuffer = array.copyOf(newSize)
            this.buffer = newBuffer
        }
    }
}
