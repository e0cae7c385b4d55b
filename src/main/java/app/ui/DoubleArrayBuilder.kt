/*
 * Collects doubles into a buffer seeded with an existing array, whose elements count as already
 * written; build returns a copy trimmed to the first position values.
 */
package app.ui

import app.ui.ArrayBuilder

/**
 * Growable buffer that collects doubles and builds a [DoubleArray].
 */
internal class DoubleArrayBuilder(bufferWithData: DoubleArray) : ArrayBuilder<DoubleArray>() {
    private var buffer: DoubleArray = bufferWithData
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun build(): DoubleArray = buffer.copyOf(position)

    internal fun append(value: Double) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Doubles the size unless that still falls short, so size 4 needing 10 grows to 10,
            // while needing 6 grows to 8.
            buffer = buffer.copyOf(if (requiredCapacity < buffer.size * 2) buffer.size * 2 else requiredCapacity)
        }
    }
}
