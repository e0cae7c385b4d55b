// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.NamedValueDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Base of the tree decoders (PrimitiveJsonDecoder): the library's AbstractJsonTreeDecoder, which
 * is package-private there. Tags and their stack come from [NamedValueDecoder].
 */
@OptIn(InternalSerializationApi::class)
abstract class JsonTreeDecoder(
    val json: Json,
    open val value: JsonElement,
    val polymorphicDiscriminator: String?,
    marker: kotlin.jvm.internal.DefaultConstructorMarker?,
) : NamedValueDecoder() {
    /** The element that [tag] names. */
    abstract fun currentElement(tag: String): JsonElement
}
