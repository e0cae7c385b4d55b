package com.galterel.tv.data;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class GitHubAssetListSerializerFactory implements Function0 {
    /**
     * Exposes the assets' list serializer as a no-argument function for callers that expect one.
     */
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(AppUpdateRepository.GitHubAsset.Companion.serializer());
    }
}
