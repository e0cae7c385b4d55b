/*
 * Coroutine body that looks for an app update on GitHub that is newer than installedVersion. It
 * parses the installed version, fetches repository.releasesUrl with repository.httpClient and
 * decodes the JSON into a list of releases. Next it keeps the stable releases that
 * ReleaseCandidateMapper can turn into candidates and picks the highest version. It returns an
 * UpdateInfo when that version is newer than the installed one and null when it is not. It throws
 * IOException for an unreadable installed version, a failed or oversized response, or a list with
 * no candidate.
 */
package com.galterel.tv.data;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.ui.SemanticVersion;
import app.ui.UpdateInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.ArrayListSerializer;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LatestReleaseFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String installedVersion;
    public final AppUpdateRepository repository;

    public LatestReleaseFetcher(String installedVersion, AppUpdateRepository repository, Continuation continuation) {
        super(2, continuation);
        this.installedVersion = installedVersion;
        this.repository = repository;
    }

    /**
     * Builds a new instance for each run and carries over the installed version and repository.
     * The value argument is not used.
     */
    public final Continuation create(Object value, Continuation continuation) {
        return new LatestReleaseFetcher(this.installedVersion, this.repository, continuation);
    }

    /**
     * Casts the scope and completion, creates an instance and runs its body at once, with Unit as
     * the resumed result.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((LatestReleaseFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows the stored failure if this body was resumed with one.
            ResultKt.throwOnFailure(result);
            SemanticVersion currentVersion = SemanticVersion.Companion.parseVersion(this.installedVersion, true);
            // An installed version that cannot be parsed stops the lookup before any network
            // request is sent.
            if (currentVersion == null) {
                throw new IOException("Unable to read the installed app version");
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.repository.releasesUrl);
            requestBuilder.header("Accept", "application/vnd.github+json");
            requestBuilder.header("X-GitHub-Api-Version", "2022-11-28");
            requestBuilder.header("User-Agent", "Example-Player-Android");
            // Tells caches along the way not to serve or store a copy of the release list.
            requestBuilder.header("Cache-Control", "no-cache, no-store");
            requestBuilder.get();
            Request request = requestBuilder.build();
            // OkHttp's execute() is synchronous, so the calling thread blocks until a response
            // arrives.
            Response response = this.repository.httpClient.newCall(request).execute();
            String releasesJson;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("GitHub release lookup failed");
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new IOException("GitHub returned an empty release list");
                }
                // Rejects a body whose declared length is more than 1048576 bytes (1 MiB).
                if (responseBody.contentLength() > 1048576L) {
                    throw new IOException("GitHub release list was too large");
                }
                releasesJson = responseBody.string();
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            List<AppUpdateRepository.GitHubRelease> list = (List) AppUpdateRepository.JSON.decodeFromString(new ArrayListSerializer(AppUpdateRepository.GitHubRelease.Companion.serializer()), releasesJson);
            // Keep stable releases, map them to candidates and drop those without a usable APK.
            Sequence releases = CollectionsKt.asSequence(list);
            // With true, the FilteringSequence keeps the releases for which variant 0 returns
            // true, that is, those that are neither drafts nor prereleases.
            FilteringSequence stableReleases = new FilteringSequence(releases, true, new ReleaseCandidateMapper(0));
            TransformingSequence candidates = new TransformingSequence(stableReleases, new ReleaseCandidateMapper(1));
            // Drops the releases that the mapper returned null for: an unparsable tag, no matching
            // APK asset, or a download URL that is refused.
            Sequence usableCandidates = SequencesKt.filterNotNull(candidates);
            Iterator iterator = usableCandidates.iterator();
            // Pick the candidate with the highest version.
            Object best;
            // Only a strictly higher version (compareVersion below 0) replaces the current best,
            // so ties keep the earlier candidate. For example, with versions 1.2.0, 1.3.0 and
            // 1.3.0, the first 1.3.0 wins.
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    SemanticVersion bestVersion = ((ReleaseCandidate) best).version;
                    do {
                        Object next = iterator.next();
                        SemanticVersion nextVersion = ((ReleaseCandidate) next).version;
                        if (bestVersion.compareVersion(nextVersion) < 0) {
                            best = next;
                            bestVersion = nextVersion;
                        }
                    } while (iterator.hasNext());
                }
            }
            ReleaseCandidate releaseCandidate = (ReleaseCandidate) best;
            if (releaseCandidate == null) {
                throw new IOException("No published stable signed APK was found");
            }
            AppUpdateRepository.GitHubRelease release = releaseCandidate.release;
            SemanticVersion version = releaseCandidate.version;
            // An equal version counts as no update. With 1.3.0 installed and a best of 1.3.0 the
            // comparison gives 0, so null is returned.
            if (version.compareVersion(currentVersion) <= 0) {
                return null;
            }
            // The tag name comes from the string form of the parsed version, not from the
            // release's raw tag.
            String tagName = version.toString();
            String downloadUrl = releaseCandidate.downloadUrl;
            String htmlUrl = release.getHtmlUrl();
            String body = release.getBody();
            if (body == null) {
                body = "";
            }
            // A null body becomes an empty string. The notes are then trimmed and cut to their
            // first 500 characters.
            return new UpdateInfo(tagName, downloadUrl, htmlUrl, StringsKt.take(StringsKt.trim((CharSequence) body).toString(), 500));
        } catch (Throwable th) {
            // Any throwable, including the IOExceptions above, leaves through sneakyThrow
            // unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
