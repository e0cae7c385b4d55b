package app.ui;

public final class PrimitiveJsonDecoder extends JsonTreeDecoder {
    private final JsonElement value;

    /**
     * Bit 4 of the mask marks str as not supplied, and it then becomes null.
     */
    public PrimitiveJsonDecoder(Json json, JsonElement jsonElement, String str, int i, ConstructorMarker marker) {
        this(json, jsonElement, (i & 4) != 0 ? null : str);
    }

    public PrimitiveJsonDecoder(Json json, JsonElement jsonElement, String str) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(jsonElement, "value");
        super(json, jsonElement, str, null);
        this.value = jsonElement;
        pushTag("primitive");
    }

    @Override
    public JsonElement currentElement(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        // This is a reference comparison, so only the same interned "primitive" constant pushed in
        // the constructor passes.
        if (str != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return getValue();
    }

    @Override
    public int decodeElementIndex(ElementDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // A primitive has exactly one element, so the index is always 0.
        return 0;
    }

    @Override
    public JsonElement getValue() {
        return this.value;
    }
}
