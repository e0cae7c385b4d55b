/*
 * Value holder that pairs a GitHub release with its parsed version and its APK download URL.
 * Equality, hashing and the string form all use these three fields.
 */
package com.galterel.tv.data;

import app.ui.SemanticVersion;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseCandidate {
    public final String downloadUrl;
    public final AppUpdateRepository.GitHubRelease release;
    public final SemanticVersion version;

    public ReleaseCandidate(AppUpdateRepository.GitHubRelease release, SemanticVersion version, String downloadUrl) {
        // Release and downloadUrl are checked for null, but version is not. The mapper only builds
        // a candidate after the tag has been parsed to a non-null version.
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        this.release = release;
        this.version = version;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Two candidates are equal only when all three fields match, compared in the order release,
     * version, then download URL.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseCandidate)) {
            return false;
        }
        ReleaseCandidate other = (ReleaseCandidate) obj;
        if (!Intrinsics.areEqual(this.release, other.release)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, in the order release, version, downloadUrl:
        // (release·31 + version)·31 + downloadUrl.
        return this.downloadUrl.hashCode() + ((this.version.hashCode() + (this.release.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReleaseCandidate(release=");
        sb.append(this.release);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", downloadUrl=");
        return sb.append(this.downloadUrl).append(")").toString();
    }
}
