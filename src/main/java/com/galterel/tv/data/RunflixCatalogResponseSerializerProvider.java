package com.galterel.tv.data;

import app.ui.y61;

public final class RunflixCatalogResponseSerializerProvider {
    /**
     * Returns the shared INSTANCE field rather than building a new serializer.
     */
    public final y61 serializer() {
        return RunflixAddonApi.CatalogResponse.CatalogResponseSerializer.INSTANCE;
    }
}
