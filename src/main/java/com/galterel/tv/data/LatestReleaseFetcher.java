package com.galterel.tv.data;

import java.io.IOException;
import java.util.List;

import app.ui.FlagUtils;
import app.ui.SemanticVersion;
import app.ui.SemanticVersionParser;
import app.ui.UpdateDownloader;
import app.ui.UpdateInfo;
import app.ui.br0;
import app.ui.ca0;
import app.ui.cd2;
import app.ui.cm2;
import app.ui.d31;
import app.ui.e50;
import app.ui.ed2;
import app.ui.f50;
import app.ui.fl0;
import app.ui.gl0;
import app.ui.hk;
import app.ui.j41;
import app.ui.kc2;
import app.ui.lc2;
import app.ui.qk;
import app.ui.qw2;
import app.ui.tu2;
import app.ui.v30;
import app.ui.x73;
import app.ui.yz0;
import app.ui.z50;

public final class LatestReleaseFetcher extends qw2 implements br0 {
    public final String installedVersion;
    public final UpdateDownloader downloader;

    public LatestReleaseFetcher(String str, UpdateDownloader updateDownloader, v30 continuation) {
        super(2, continuation);
        this.installedVersion = str;
        this.downloader = updateDownloader;
    }

    public final v30 create(Object obj, v30 continuation) {
        return new LatestReleaseFetcher(this.installedVersion, this.downloader, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LatestReleaseFetcher) create((e50) obj, (v30) obj2)).invokeSuspend(x73.a);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            f50 suspended = f50.COROUTINE_SUSPENDED;
            yz0.C(obj);
            SemanticVersionParser semanticVersionParser = SemanticVersion.Companion;
            // An unparsable installed version aborts the check, because no comparison would be
            // possible.
            SemanticVersion currentVersion = FlagUtils.parseVersion(this.installedVersion, true);
            if (currentVersion == null) {
                throw new IOException("Unable to read the installed app version");
            }
            kc2 requestBuilder = new kc2();
            UpdateDownloader updateDownloader = this.downloader;
            requestBuilder.e(updateDownloader.releasesUrl);
            requestBuilder.c("Accept", "application/vnd.github+json");
            requestBuilder.c("X-GitHub-Api-Version", "2022-11-28");
            requestBuilder.c("User-Agent", "Example-Player-Android");
            // Asks HTTP caches not to store the response, so a newly published release is seen
            // right away.
            requestBuilder.c("Cache-Control", "no-cache, no-store");
            requestBuilder.b();
            lc2 request = requestBuilder.a();
            cd2 execute = updateDownloader.client.b(request).f();
            String releasesJson;
            try {
                if (!execute.f()) {
                    throw new IOException("GitHub release lookup failed");
                }
                ed2 responseBody = execute.k;
                if (responseBody == null) {
                    throw new IOException("GitHub returned an empty release list");
                }
                // A size above 1048576 (1 MiB) is rejected before the body text is read into
                // memory.
                if (responseBody.a() > 1048576L) {
                    throw new IOException("GitHub release list was too large");
                }
                releasesJson = responseBody.f();
            } catch (Throwable th) {
                z50.o(execute, th);
                throw th;
            }
            // The response is closed only after its body has been read into a string.
            execute.close();
            j41 json = UpdateDownloader.JSON;
            json.getSerializersModule();
            List<AppUpdateRepository.GitHubRelease> list = (List) json.decodeFromString(new hk(AppUpdateRepository.GitHubRelease.Companion.serializer()), releasesJson);
            d31.q(list, "<this>");
            // Keep stable releases, map them to candidates and drop those without a usable APK.
            qk releases = new qk(1, list);
            gl0 stableReleases = new gl0(releases, true, new ReleaseCandidateMapper(0));
            ca0 candidates = new ca0(stableReleases, new ReleaseCandidateMapper(1), 3);
            gl0 usableCandidates = new gl0(candidates, false, new cm2(2));
            fl0 iterator = new fl0(usableCandidates);
            // Pick the candidate with the highest version.
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    SemanticVersion bestVersion = ((ReleaseCandidate) best).version;
                    do {
                        Object next = iterator.next();
                        SemanticVersion nextVersion = ((ReleaseCandidate) next).version;
                        // Only a strictly greater version replaces the best, so among equal
                        // versions the earliest one in list order is kept.
                        if (bestVersion.compareVersion(nextVersion) < 0) {
                            best = next;
                            bestVersion = nextVersion;
                        }
                    } while (iterator.hasNext());
                }
            }
            ReleaseCandidate releaseCandidate = (ReleaseCandidate) best;
            if (releaseCandidate == null) {
                // An empty result after filtering is treated as an error, not as "no update
                // available".
                throw new IOException("No published stable signed APK was found");
            }
            AppUpdateRepository.GitHubRelease release = releaseCandidate.release;
            SemanticVersion version = releaseCandidate.version;
            // Null means no update, because the newest candidate is equal to or older than the
            // installed version.
            if (version.compareVersion(currentVersion) <= 0) {
                return null;
            }
            String tagName = version.toString();
            String downloadUrl = releaseCandidate.downloadUrl;
            String htmlUrl = release.getHtmlUrl();
            String body = release.getBody();
            // A missing release body becomes empty text, so the notes passed on are never null.
            if (body == null) {
                body = "";
            }
            return new UpdateInfo(tagName, downloadUrl, htmlUrl, tu2.t0(500, tu2.u0(body).toString()));
        } catch (Throwable th) {
            // Every failure, including IOException, reaches the caller as the same exception
            // object, unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
