package com.galterel.tv.data;

import app.ui.wq0;

public final class GitHubReleaseFactory implements wq0 {
    /**
     * Exposes assetListSerializer as a no-argument function for callers that expect one.
     */
    @Override
    public final Object invoke() {
        return AppUpdateRepository.GitHubRelease.assetListSerializer();
    }
}
