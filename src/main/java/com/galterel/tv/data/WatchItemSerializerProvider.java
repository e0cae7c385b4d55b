package com.galterel.tv.data;

import app.ui.y61;

public final class WatchItemSerializerProvider {
    /**
     * Returns the shared INSTANCE field rather than building a new serializer.
     */
    public final y61 serializer() {
        return WatchItem.WatchItemSerializer.INSTANCE;
    }
}
