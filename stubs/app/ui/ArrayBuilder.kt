// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

/**
 * Base of the growable primitive-array buffers (ByteArrayWriter, FloatArrayBuilder ...): the
 * library's PrimitiveArrayBuilder, whose internal members can't be overridden from here.
 */
abstract class ArrayBuilder<Array> {
    internal abstract val position: Int

    internal abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    internal abstract fun build(): Array
}
