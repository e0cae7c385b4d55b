/*
 * Accumulates bytes in a growable array seeded with the given data, which counts as already
 * written; build returns a trimmed copy.
 */
package app.ui

import app.ui.ArrayBuilder

class ByteArrayWriter(bufferWithData: ByteArray) : ArrayBuilder<ByteArray>() {
    private var buffer: ByteArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size >= requiredCapacity) return
        // Doubles unless that is too small: size 4 needing 10 gives 10, not 8.
        val newCapacity = (buffer.size * 2).takeIf { it > requiredCapacity } ?: requiredCapacity
        buffer = buffer.copyOf(newCapacity)
    }

    internal fun append(value: Byte) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): ByteArray = buffer.copyOf(position)
}
