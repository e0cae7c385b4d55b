package com.galterel.tv.data;

import app.ui.y61;

public final class GitHubReleaseSerializerProvider {
    /**
     * Returns the shared INSTANCE field rather than building a new serializer.
     */
    public final y61 serializer() {
        return AppUpdateRepository.GitHubRelease.GitHubReleaseSerializer.INSTANCE;
    }
}
