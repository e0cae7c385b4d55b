/*
 * Kotlin function used in two stages of the release pipeline. Variant 0 is the stability filter.
 * Any other variant maps a release to a ReleaseCandidate, or to null when the release has no
 * usable APK.
 */
package com.galterel.tv.data;

import java.util.Iterator;

import app.ui.SemanticVersion;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ReleaseCandidateMapper implements Function1 {
    // 0 tests whether a release is published and stable, any other value maps a release to its candidate.
    public final int variant;

    public ReleaseCandidateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as stable, so a release counts as stable unless one of the flags below is set.
        boolean stable = true;
        AppUpdateRepository.GitHubRelease gitHubRelease = (AppUpdateRepository.GitHubRelease) obj;
        switch (this.variant) {
            case 0:
                // A release that is a draft or a prerelease is excluded; both flags must be false
                // for it to pass.
                if (gitHubRelease.getDraft() || gitHubRelease.getPrerelease()) {
                    stable = false;
                }
                return stable;
            default:
                // The tag is parsed with false as the second argument, whereas the installed
                // version is parsed with true.
                SemanticVersion tagVersion = SemanticVersion.Companion.parseVersion(gitHubRelease.getTagName(), false);
                // A tag that cannot be parsed yields null, which the caller's filterNotNull then
                // drops.
                if (tagVersion == null) {
                    return null;
                }
                // Finds the first asset named app-release.apk, ignoring case, so "App-Release.APK"
                // also matches. The obj variable is reused to hold the match, or null when no
                // asset matches.
                Iterator it = gitHubRelease.getAssets().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (StringsKt.equals(((AppUpdateRepository.GitHubAsset) next).getName(), "app-release.apk", true)) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                AppUpdateRepository.GitHubAsset gitHubAsset = (AppUpdateRepository.GitHubAsset) obj;
                if (gitHubAsset == null) {
                    return null;
                }
                // Skips the asset unless its browser download URL passes
                // AppUpdateRepository.Companion.isTrustedApkUrl.
                if (!AppUpdateRepository.Companion.isTrustedApkUrl(gitHubAsset.getBrowserDownloadUrl())) {
                    return null;
                }
                return new ReleaseCandidate(gitHubRelease, tagVersion, gitHubAsset.getBrowserDownloadUrl());
        }
    }
}
