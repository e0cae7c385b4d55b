package app.ui

import kotlinx.serialization.Serializable

@Serializable(with = JsonPrimitiveSerializer::class)
public sealed class JsonPrimitive : JsonElement() {
    /**
     * Indicates whether this primitive is a string.
     */
    public abstract val isString: Boolean

    /**
     * Returns content of current primitive element
     */
    public abstract val content: String

    /**
     * Returns the content of this primitive element.
     */
    public override fun toString(): String = content

    /**
     * Returns the same serializer that the class annotation names.
     */
    public companion object
}
