/*
 * Returns the kotlinx.serialization serializer from TvSummary's companion object.
 */
package com.galterel.tv.data;

import kotlinx.serialization.KSerializer;

public final class TvSummarySerializerProvider {
    public final KSerializer serializer() {
        return TvSummary.Companion.serializer();
    }
}
