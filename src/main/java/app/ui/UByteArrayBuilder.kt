/*
 * Growable UByte buffer: append writes at position and advances it, growing the array as needed,
 * and build returns a copy trimmed to position.
 */
package app.ui

@ExperimentalUnsignedTypes
class UByteArrayBuilder internal constructor(bufferWithData: UByteArray) : ArrayBuilder<UByteArray>() {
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
        buffer[position++] = element
    }

    internal override fun build(): UByteArray = buffer.copyOf(position)

    internal override fun ensureCapacity(minCapacity: Int) {
        val array = buffer
        if (array.size < minCapacity) {
            // Doubles, but never below minCapacity: size 4 and minCapacity 10 give 10, while size
            // 8 and minCapacity 9 give 16.
            val doubled = array.size * 2
            val newSize = if (minCapacity < doubled) doubled else minCapacity
            this.buffer = array.copyOf(newSize)
        }
    }
}
