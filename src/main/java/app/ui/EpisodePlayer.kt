/*
 * Plays one TV episode in an ExoPlayer, resolving candidate stream URLs through SourceRepository
 * and resuming from a position kept in SharedPreferences. The screen builds a track selector
 * capped by the saved quality setting and a player with its own HTTP data source, then a keyed
 * effect calls loadStream, which stores the URL list and starts its first entry. A player listener
 * treats an idle state after loading as a failed stream: it disables that URL, tries the next one,
 * and once the list is used up calls loadStream again with fresh resolution. isLoading, error,
 * streamUrls, streamIndex and disabledStreams are shared by the composable, the listener and
 * loadStream. A separate loop saves the position every five seconds while playing, and reaching
 * the end marks the episode finished and asks for the next one.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.ui.PlayerHelpers.createLoadControl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun EpisodePlayerScreen(
    tmdbId: Int,
    title: String,
    baseTitle: String,
    season: Int,
    episode: Int,
    year: Int,
    streams: SourceRepository,
    onBack: () -> Unit,
    onNextEpisode: () -> Unit
) {
    // The system back gesture goes straight to onBack, the same action as the on-screen BACK
    // buttons.
    BackHandler(onBack = onBack)
    PlayerHelpers.TelevisionEffect(currentComposer, 0)

    val context   = LocalContext.current.applicationContext
    val scope     = rememberCoroutineScope()
    // This file holds the position in milliseconds under contentKey, plus a finished flag under
    // contentKey with a "_finished" suffix.
    val sharedPrefs = remember { context.getSharedPreferences("zuko_episode_progress", Context.MODE_PRIVATE) }
    // For example, tmdbId 42, season 1, episode 3 gives "tv-42-1-3".
    val contentKey  = "tv-${tmdbId}-${season}-${episode}"
    // Season and episode are padded to two digits, so season 1, episode 3 reads "S01E03", while
    // episode 123 stays "E123".
    val displayTitle = "$title S${season.toString().padStart(2, '0')}E${episode.toString().padStart(2, '0')}"

    // The setting is read once, when this screen first composes, so a later change only applies
    // the next time the screen is entered.
    val savedQuality = remember { context.getSharedPreferences("zuko_settings", Context.MODE_PRIVATE).getString("quality", "Auto") ?: "Auto" }
    val trackSelector = remember {
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector(context).also { selector ->
            val builder = selector.buildUponParameters()
                .setPreferredTextLanguage("en")
            // Only these four labels cap the video size; "Auto" or any other value leaves the
            // selector's default limits.
            when (savedQuality) {
                "1080p" -> builder.setMaxVideoSize(1920, 1080)
                "720p"  -> builder.setMaxVideoSize(1280, 720)
                "480p"  -> builder.setMaxVideoSize(854,  480)
                "360p"  -> builder.setMaxVideoSize(640,  360)
            }
            // The parameters are applied before the player is built, so the first track choice
            // already respects the cap.
            selector.setParameters(builder)
        }
    }

    // The player is remembered without keys, so a change of episode reuses it and only loads new
    // media. It is released only in the DisposableEffect below.
    val exoPlayer = remember {
        // Redirects between http and https are followed, and connections give up after 10 s to
        // connect or 20 s without data.
        val dataSourceFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory()
            .setUserAgent("ZUKO-TV/1.0")
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(10_000)
            .setReadTimeoutMs(20_000)

        // Passing true lets the player manage audio focus, and the noisy flag pauses playback when
        // audio output becomes noisy, such as unplugged headphones.
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(createLoadControl())
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(true)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
    }

    // The flag starts true so the loading overlay covers the player until the first loadStream
    // finishes. It also gates the idle fallback in the listener.
    val isLoading     = remember { mutableStateOf(true) }
    val error      = remember { mutableStateOf<String?>(null) }
    val showControls  = remember { mutableStateOf(false) }
    val isLocked      = remember { mutableStateOf(false) }
    // The value is read from preferences only once. The periodic saver writes only to preferences,
    // so this keeps the startup value unless the fallback resets it to 0.
    val savedPosition = remember { mutableIntStateOf(sharedPrefs.getLong(contentKey, 0L).toInt()) }
    val streamUrls    = remember { mutableStateOf<List<String>>(emptyList()) }
    // Holds the position in streamUrls of the URL now playing; loadStream resets it to 0 with each
    // new list.
    val streamIndex   = remember { mutableIntStateOf(0) }

    // Keeps insertion order and is never cleared while the screen lives, so every lookup excludes
    // every URL that has failed so far.
    val disabledStreams = remember { LinkedHashSet<String>() }

    // The listener is created once per player, so it reads the callback through this state to
    // always call the latest lambda.
    val currentOnNextEpisode by rememberUpdatedState(onNextEpisode)
    val currentOnBack by rememberUpdatedState(onBack)

    // On dispose the listener is removed before release, and the player cannot be used again after
    // release.
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    // Any stream reaching READY clears both overlays, including after a fallback.
                    Player.STATE_READY -> {
                        isLoading.value = false
                        error.value  = null
                    }
                    Player.STATE_ENDED -> {
                        isLoading.value = false
                        // The finished flag is written before the callback runs, so it is stored
                        // even if the callback leaves this screen.
                        sharedPrefs.edit().putBoolean("${contentKey}_finished", true).apply()
                        currentOnNextEpisode()
                    }
                    Player.STATE_IDLE -> {
                        // Falls back to the next resolved stream, then to a fresh lookup
                        if (!isLoading.value && streamUrls.value.isNotEmpty()) {
                            // The failed stream is left out of later lookups, so they run out.
                            disabledStreams.add(streamUrls.value[streamIndex.intValue])
                            // Worked example: urls [A, B] at index 0 fail, so A is disabled and B
                            // plays from 0. If B fails too, the index reaches 2, equal to the
                            // size, so a fresh lookup runs that excludes A and B.
                            streamIndex.intValue++
                            if (streamIndex.intValue < streamUrls.value.size) {
                                // A fallback stream always starts from the beginning, and the
                                // reset also makes a later RETRY start at 0.
                                savedPosition.intValue = 0
                                exoPlayer.setMediaItem(MediaItem.fromUri(streamUrls.value[streamIndex.intValue]), savedPosition.intValue.toLong())
                                exoPlayer.prepare()
                                exoPlayer.playWhenReady = true
                                // Left false, as loadStream leaves it once prepare is called, so
                                // this stream failing too comes back here for the next one.
                                isLoading.value = false
                            } else {
                                isLoading.value = false
                                // loadStream sets isLoading back to true as soon as it starts, so
                                // the loading overlay returns during the fresh lookup.
                                scope.launch {
                                    loadStream(
                                        streams, tmdbId, displayTitle, baseTitle, disabledStreams, exoPlayer,
                                        isLoading, error, streamUrls, streamIndex, isLocked,
                                        true, 0L
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
            exoPlayer.release()
        }
    }

    // The effect restarts when the episode keys change, cancelling any lookup still running. The
    // first load uses cached resolution and resumes from the saved position.
    LaunchedEffect(tmdbId, season, episode) {
        loadStream(
            streams, tmdbId, displayTitle, baseTitle, disabledStreams, exoPlayer,
            isLoading, error, streamUrls, streamIndex, isLocked,
            false, savedPosition.intValue.toLong()
        )
    }

    // Periodically stores the playback position for this episode
    LaunchedEffect(exoPlayer) {
        // The loop ends only when the effect is cancelled on leaving composition, because delay is
        // cancellable. While paused or buffering, nothing is written, so the last stored position
        // is kept.
        while (true) {
            delay(5_000)
            if (exoPlayer.isPlaying) {
                sharedPrefs.edit().putLong(contentKey, exoPlayer.currentPosition).apply()
            }
        }
    }

    // Later children of the Box draw on top, so the error overlay covers the loading overlay, and
    // both cover the player.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {

        PlayerHelpers.PlayerScreen(exoPlayer, trackSelector, displayTitle, onBack, Modifier.fillMaxSize(), currentComposer, 0)

        // The overlay keeps a BACK button, so the user can leave while a lookup is still running.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text("Finding episode\u2026", modifier = Modifier.padding(12.dp), color = Color.White)
                    TVPlayerButton(onClick = onBack) { Text("BACK", color = Color.White, style = MaterialTheme.typography.labelLarge) }
                }
            }
        }

        // Copying the state into a local value lets the null check smart-cast it for the Text
        // below.
        val errorMessage = error.value
        if (errorMessage != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = errorMessage,
                    color = Color.White
                )
                Row {
                    TVPlayerActionButton(onClick = {
                        scope.launch {
                            // RETRY forces fresh resolution and resumes from savedPosition, which
                            // may be 0 after a fallback.
                            loadStream(
                                streams, tmdbId, displayTitle, baseTitle, disabledStreams, exoPlayer,
                                isLoading, error, streamUrls, streamIndex, isLocked,
                                true, savedPosition.intValue.toLong()
                            )
                        }
                    }) { Text("RETRY", color = Color.White, style = MaterialTheme.typography.labelLarge) }
                    TVPlayerButton(onClick = onBack) { Text("BACK", color = Color.White, style = MaterialTheme.typography.labelLarge) }
                }
            }
        }
    }
}

// Resolves the stream URLs for the episode and starts playback of the first one.
suspend fun loadStream(
    streams: SourceRepository,
    tmdbId: Int,
    episodeTitle: String,
    baseTitle: String,
    disabledStreams: Set<String>,
    exoPlayer: ExoPlayer,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    streamUrls: MutableState<List<String>>,
    streamIndex: MutableIntState,
    isLocked: MutableState<Boolean>,
    resolveFresh: Boolean,
    startPositionMs: Long
) {
    // Setting these before the suspend call switches the overlays at once: the loading overlay
    // shows and any error overlay is hidden.
    isLoading.value = true
    error.value  = null
    try {
        // The copy of disabledStreams stays fixed for this call even if the listener adds URLs to
        // the set meanwhile.
        val urls = streams.resolveStreamUrls(
            episodeTitle,
            tmdbId,
            null,
            baseTitle,
            resolveFresh,
            disabledStreams.toSet()
        )
        // The index is reset together with the list, so the idle fallback walks the new list from
        // its first entry.
        streamUrls.value  = urls
        streamIndex.intValue = 0
        // An empty result makes first() throw NoSuchElementException. The catch below turns this
        // into the error message.
        exoPlayer.setMediaItem(MediaItem.fromUri(urls.first()), startPositionMs)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    } catch (e: Exception) {
        // Cancellation is rethrown so that leaving the screen or changing episode stops the lookup
        // quietly instead of showing an error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        error.value = "No working stream found for this episode. Please try again."
    } finally {
        // This runs on success, failure and cancellation alike, so loading is false once prepare
        // has been called. The idle fallback relies on this.
        isLoading.value = false
        isLocked.value  = false
    }
}
