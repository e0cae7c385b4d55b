/*
 * Decodes a single JSON element through the tree-decoder path as one primitive value. The
 * constructor pushes the only tag this decoder knows, "primitive". currentElement hands back the
 * wrapped element just for that tag, and decodeElementIndex reports index 0 for every descriptor.
 * So every read resolves to the same element given at construction.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class PrimitiveJsonDecoder extends JsonTreeDecoder {
    private final JsonElement value;

    /**
     * Bit 4 of the mask marks polymorphicDiscriminator as not supplied, and it then becomes null.
     */
    public PrimitiveJsonDecoder(Json json, JsonElement value, String polymorphicDiscriminator, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 gives 5 & 4 = 4, so null is passed, while mask 1 keeps the given
        // discriminator.
        this(json, value, (mask & 4) != 0 ? null : polymorphicDiscriminator);
    }

    public PrimitiveJsonDecoder(Json json, JsonElement value, String polymorphicDiscriminator) {
        super(json, value, polymorphicDiscriminator, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Pushing the tag makes "primitive" the current tag, which currentElement then resolves.
        pushTag("primitive");
    }

    @Override
    public JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A tag other than the literal pushed in the constructor is rejected.
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return getValue();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Element index 0 stands for the one wrapped value.
        return 0;
    }

    @Override
    public JsonElement getValue() {
        return this.value;
    }
}
