/*
 * Collects floats in a growable array that begins holding every value of the given array; append
 * writes after them, and build copies out just the first position values.
 */
package app.ui

/** Float-specialised ArrayBuilder. */
class FloatArrayBuilder(bufferWithData: FloatArray) : ArrayBuilder<FloatArray>() {
    private var buffer = bufferWithData
    private var length: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): FloatArray = java.util.Arrays.copyOf(buffer, position)

    fun append(value: Float) {
        ensureCapacity()
        buffer[length++] = value
    }

    override val position: Int
        get() = length

    override fun ensureCapacity(requiredCapacity: Int) {
        val old = buffer
        if (old.size < requiredCapacity) {
            // Growth at least doubles, so a 6-slot buffer needing 10 becomes 12.
            buffer = java.util.Arrays.copyOf(old, maxOf(requiredCapacity, old.size * 2))
        }
    }
}
