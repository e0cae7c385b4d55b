// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Base of [JsonPrimitive]. The library's JsonElement is sealed, so the copy in this package needs
 * its own.
 */
sealed class JsonElement

/**
 * The serializer that [JsonPrimitive] names (the library's one is internal): writes the content
 * as a string. No subclass of [JsonPrimitive] exists to read one back into.
 */
internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor = PrimitiveSerialDescriptor("app.ui.JsonPrimitive", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonPrimitive) = encoder.encodeString(value.content)

    override fun deserialize(decoder: Decoder): JsonPrimitive =
        throw SerializationException("JsonPrimitive has no subclass to decode into")
}
