/*
 * Returns the kotlinx.serialization serializer from AppUpdateRepository.GitHubRelease's companion
 * object.
 */
package com.galterel.tv.data;

import kotlinx.serialization.KSerializer;

public final class GitHubReleaseSerializerProvider {
    public final KSerializer serializer() {
        return AppUpdateRepository.GitHubRelease.Companion.serializer();
    }
}
