/*
 * Returns RunflixAddonApi.StreamResponse's companion serializer, the same one that
 * RunflixStreamResponseSerializerProvider returns.
 */
package com.galterel.tv.data;

import com.galterel.tv.data.RunflixAddonApi.StreamResponse;
import kotlinx.serialization.KSerializer;

public final class StreamResponseSerializerProvider {
    public final KSerializer serializer() {
        return StreamResponse.Companion.serializer();
    }
}
