/*
 * Returns the kotlinx.serialization serializer from RunflixAddonApi.StreamResponse's companion
 * object.
 */
package com.galterel.tv.data;

import kotlinx.serialization.KSerializer;

public final class RunflixStreamResponseSerializerProvider {
    public final KSerializer serializer() {
        return RunflixAddonApi.StreamResponse.Companion.serializer();
    }
}
