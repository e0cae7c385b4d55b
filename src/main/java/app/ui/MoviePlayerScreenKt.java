/*
 * Builds the movie playback screen as a composable. It gets a per-movie PlaybackViewModel from a
 * factory whose initializer captures the repositories and the id, and it remembers one track
 * selector and one ExoPlayer across recompositions. Three effects tie that player to the view
 * model. The view model's state flow is collected into Compose state: a ready state gives the
 * player its source and title, an idle state draws a loading column over the player, and an error
 * state draws the message with retry and back buttons. Remembered slots are read positionally, so
 * the order of rememberedValue calls must be the same on every pass.
 */
package app.ui;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class MoviePlayerScreenKt {
    /**
     * Movie player screen: resolves a stream through the view model, plays it with ExoPlayer
     * and shows a loading or error overlay above the player.
     */
    public static final void MoviePlayerScreen(final int movieId, final MovieRepository movieRepository, final SourceRepository streamRepository, final WatchListStore watchHistory, final Function0 onBack, Composer composer, final int changed) {
        // Shared by the loading and error columns below to center their children horizontally.
        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        // These checks run before startRestartGroup, so a null argument throws before any composer
        // group has been opened.
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        Intrinsics.checkNotNullParameter(watchHistory, "watchHistory");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Opened here and closed by endRestartGroup at the bottom; everything between must balance
        // its own start and end calls, or the composer's group structure is corrupted.
        composer.startRestartGroup(768865393);
        // Merges the caller's flags with this pass's own comparisons: movieId is compared by value
        // and the other arguments by instance, each in its own bit field, with one value meaning
        // changed and another meaning unchanged.
        int dirty = changed | (composer.changed(movieId) ? 4 : 2) | (composer.changedInstance(movieRepository) ? 32 : 16)
                | (composer.changedInstance(streamRepository) ? 256 : 128) | (composer.changedInstance(watchHistory) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        // The body is skipped only when the composer allows skipping and no argument reported a
        // change; skipToGroupEnd keeps the previously emitted tree as it is.
        if (!composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Routes the system back press to onBack while this screen is composed.
            BackHandlerKt.BackHandler(false, onBack, composer, (dirty >> 9) & 112, 1);
            PlayerHelpers.TelevisionEffect(composer, 0);
            // The application context, not the activity, is captured by the remembered selector
            // and player, which live across recompositions.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            // Keying the view model by id gives each movie its own instance in the store owner.
            // For example, id 42 yields "movie-player-42", and switching to another id never
            // returns the view model built for 42.
            String viewModelKey = "movie-player-" + movieId;
            composer.startReplaceGroup(145280351);
            // The builder and factory are rebuilt on every pass; only the initializer lambda is
            // remembered.
            InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
            // (dirty & 14) == 4 means movieId changed. Any changed argument rebuilds the initializer,
            // so the factory never captures a stale repository or id.
            boolean argumentsChanged = composer.changedInstance(movieRepository) | composer.changedInstance(streamRepository)
                    | composer.changedInstance(watchHistory) | (dirty & 14) == 4;
            // If nothing changed, the remembered lambda is reused; otherwise a new one holding the
            // current arguments replaces it.
            Object initializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (argumentsChanged || initializer == empty) {
                // Captures the three repositories and the id. The provider only calls it when the
                // store has no view model under viewModelKey yet, so a later rebuild does not
                // replace an existing instance.
                FactoryLambda factoryLambda = new FactoryLambda(movieRepository, streamRepository, watchHistory, movieId, 4);
                composer.updateRememberedValue(factoryLambda);
                initializer = factoryLambda;
            }
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), (Function1) initializer);
            ViewModelProvider.Factory factory = factoryBuilder.build();
            composer.endReplaceGroup();
            // Without a store owner there is nowhere to keep the view model, so composition fails
            // at once.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Uses the owner's default creation extras when it supplies them, otherwise the empty
            // set.
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            PlaybackViewModel playbackViewModel = (PlaybackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), storeOwner, viewModelKey, factory, extras, composer, 0, 0);
            // Each emission of the state flow updates this State and recomposes the readers of
            // uiState.
            State uiState = SnapshotStateKt.collectAsState(playbackViewModel.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Track selector limited to the quality saved in the settings
            Object rememberedSelector = composer.rememberedValue();
            if (rememberedSelector == empty) {
                // The preferences file is opened in private mode, and "Auto" is returned when no
                // quality has been saved.
                String quality = applicationContext.getSharedPreferences("zuko_settings", 0).getString("quality", "Auto");
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(applicationContext);
                // English is the preferred subtitle language regardless of the chosen quality.
                DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.buildUponParameters().setPreferredTextLanguage("en");
                // Only the four listed labels set a size cap; null, "Auto" or any other value
                // leaves video size unlimited. For example, "720p" caps selection at 1280x720, so
                // a 1920x1080 track is avoided when a smaller one exists.
                if (quality != null) {
                    switch (quality) {
                        case "360p":
                            parametersBuilder.setMaxVideoSize(640, 360);
                            break;
                        case "480p":
                            parametersBuilder.setMaxVideoSize(854, 480);
                            break;
                        case "720p":
                            parametersBuilder.setMaxVideoSize(1280, 720);
                            break;
                        case "1080p":
                            parametersBuilder.setMaxVideoSize(1920, 1080);
                            break;
                        default:
                            break;
                    }
                }
                // Parameters must be applied before the selector is handed to the player builder
                // below, which reads it through defaultTrackSelector.
                trackSelector.setParameters(parametersBuilder);
                composer.updateRememberedValue(trackSelector);
                rememberedSelector = trackSelector;
            }
            DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) rememberedSelector;
            Object rememberedPlayer = composer.rememberedValue();
            // Created once per entry into composition and reused on every later pass, so playback
            // is not restarted by recomposition.
            if (rememberedPlayer == empty) {
                // Uses a fixed user agent, follows redirects that switch between http and https,
                // and times out after 10 s to connect or 20 s between reads.
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setUserAgent("ZUKO-TV/1.0")
                        .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(10000).setReadTimeoutMs(20000);
                Intrinsics.checkNotNullExpressionValue(httpFactory, "setReadTimeoutMs(...)");
                // Passing true with the audio attributes makes the player manage audio focus, and
                // setHandleAudioBecomingNoisy pauses playback when output becomes noisy, such as
                // headphones being unplugged.
                rememberedPlayer = new ExoPlayer.Builder(applicationContext).setTrackSelector(defaultTrackSelector).setAudioAttributes(AudioAttributes.DEFAULT, true).setHandleAudioBecomingNoisy(true).setLoadControl(PlayerHelpers.createLoadControl()).setMediaSourceFactory(new DefaultMediaSourceFactory(httpFactory)).build();
                composer.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer exoPlayer = (ExoPlayer) rememberedPlayer;
            Intrinsics.checkNotNull(exoPlayer);
            // The lambda is rebuilt when the view model or player instance changes, but
            // DisposableEffect is keyed only on exoPlayer, so the effect restarts only for a new
            // player.
            boolean disposeChanged = composer.changedInstance(playbackViewModel) | composer.changedInstance(exoPlayer);
            Object disposeEffect = composer.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new SwitchLambda(exoPlayer, 23, playbackViewModel);
                composer.updateRememberedValue(disposeEffect);
            }
            EffectsKt.DisposableEffect(exoPlayer, (Function1) disposeEffect, composer, 0);
            PlayerState playerState = (PlayerState) uiState.getValue();
            // Only the ready state carries a source and title; idle and error states yield null
            // for both.
            PlaybackReady playbackReady = playerState instanceof PlaybackReady ? (PlaybackReady) playerState : null;
            String source = playbackReady != null ? playbackReady.source : null;
            // The lambda is rebuilt whenever the ready value changes by equals. LaunchedEffect,
            // however, restarts only when the source string changes: a new ready state with the
            // same source keeps the running coroutine and its old captured state.
            boolean readyChanged = composer.changed(playbackReady) | composer.changedInstance(exoPlayer) | composer.changedInstance(playbackViewModel);
            Object readyEffect = composer.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new DownloadUpdateJob(playbackReady, exoPlayer, playbackViewModel, null, 4);
                composer.updateRememberedValue(readyEffect);
            }
            EffectsKt.LaunchedEffect(source, (Function2) readyEffect, composer, 0);
            boolean playerChanged = composer.changedInstance(exoPlayer) | composer.changedInstance(playbackViewModel);
            Object playerEffect = composer.rememberedValue();
            if (playerChanged || playerEffect == empty) {
                // Keyed on the player alone, so this coroutine runs for the lifetime of the player
                // instance and is cancelled when it leaves composition.
                playerEffect = new ProgressSaveEffect(exoPlayer, playbackViewModel, null, 21);
                composer.updateRememberedValue(playerEffect);
            }
            EffectsKt.LaunchedEffect(exoPlayer, (Function2) playerEffect, composer, 0);
            // This modifier is reused by the outer box, the player and both overlays, so each
            // fills the screen.
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long backgroundColor = AppColors.background();
            Shape defaultShape = RectangleShapeKt.getRectangleShape();
            Modifier boxModifier = BackgroundKt.background(fillMax, backgroundColor, defaultShape);
            // A top-start box stacks its children, so the overlays emitted after PlayerScreen are
            // drawn above the player.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only while inserting or when it differs from the
            // remembered value, which avoids pushing unchanged values to the node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) { composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash); }
            Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Runs the deactivated-node assertion against this node on every pass.
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedBox)) { composer.updateRememberedValue(materializedBox); composer.apply(materializedBox, setModifier); }
            String title = playbackReady != null ? playbackReady.title : null;
            // Falls back to a fixed app title whenever the state is not ready.
            if (title == null) {
                title = "ZUKO TV";
            }
            // The player is composed in every state, so its surface already exists beneath the
            // loading or error overlay.
            PlayerHelpers.PlayerScreen(exoPlayer, defaultTrackSelector, title, onBack, fillMax, composer, ((dirty >> 3) & 7168) | 24576);
            PlayerState overlayState = (PlayerState) uiState.getValue();
            // The idle state means the stream is still being resolved and shows the loading
            // overlay.
            boolean isIdle = Intrinsics.areEqual(overlayState, PlaybackIdle.INSTANCE);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Each branch sits in its own replace group, so switching state swaps that subtree
            // instead of diffing one overlay against another.
            if (isIdle) {
                composer.startReplaceGroup(-1889921748);
                // The same opaque background as the outer box hides the player while loading.
                Modifier loadingModifier = BackgroundKt.background(fillMax, backgroundColor, defaultShape);
                MeasurePolicy loadingPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), columnAlignment, composer, 54);
                int loadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedLoading = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingPolicy)) { composer.updateRememberedValue(loadingPolicy); composer.apply(loadingPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingLocalMap)) { composer.updateRememberedValue(loadingLocalMap); composer.apply(loadingLocalMap, setLocalMap); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKeyHash)) { composer.updateRememberedValue(loadingKeyHash); composer.apply(loadingKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedLoading)) { composer.updateRememberedValue(materializedLoading); composer.apply(materializedLoading, setModifier); }
                ProgressIndicatorKt.CircularProgressIndicator(null, ColorKt.Color(4284013055L), 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                long textColor = AppColors.textPrimary();
                // The status line is padded by 16 dp on all sides.
                TextKt.Text("Finding your best stream…", PaddingKt.padding(emptyModifier, 16), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                // The back button calls onBack directly, the same callback the system back handler
                // uses.
                ButtonKt.TextButton(onBack, null, false, null, null, null, ComposableSingletons.loadingBackContent, composer, ((dirty >> 12) & 14) | 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (overlayState instanceof PlaybackError) {
                composer.startReplaceGroup(1542453759);
                // The error column adds 24 dp of padding inside the full-screen background.
                Modifier errorModifier = PaddingKt.padding(BackgroundKt.background(fillMax, backgroundColor, defaultShape), 24);
                MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), columnAlignment, composer, 54);
                int errorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedError = ComposedModifierKt.materializeModifier(composer, errorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorPolicy)) { composer.updateRememberedValue(errorPolicy); composer.apply(errorPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorLocalMap)) { composer.updateRememberedValue(errorLocalMap); composer.apply(errorLocalMap, setLocalMap); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash)) { composer.updateRememberedValue(errorKeyHash); composer.apply(errorKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedError)) { composer.updateRememberedValue(materializedError); composer.apply(materializedError, setModifier); }
                TextKt.Text(((PlaybackError) overlayState).message, null, AppColors.textPrimary(), 0L, null, 0L, TextAlign.Companion.box(3), 0L, 0, false, 0, 0, null, composer, 384, 0, 261114);
                // Retry and Back sit side by side with 12 dp between them.
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedButtonRow = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowPolicy)) { composer.updateRememberedValue(buttonRowPolicy); composer.apply(buttonRowPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowLocalMap)) { composer.updateRememberedValue(buttonRowLocalMap); composer.apply(buttonRowLocalMap, setLocalMap); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) { composer.updateRememberedValue(buttonRowKeyHash); composer.apply(buttonRowKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedButtonRow)) { composer.updateRememberedValue(materializedButtonRow); composer.apply(materializedButtonRow, setModifier); }
                // The retry callback is rebuilt when the view model instance changes, so it never
                // targets a view model from an earlier id.
                boolean viewModelChanged = composer.changedInstance(playbackViewModel);
                Object retryCallback = composer.rememberedValue();
                if (viewModelChanged || retryCallback == empty) {
                    retryCallback = new RetryCallback(18, playbackViewModel);
                    composer.updateRememberedValue(retryCallback);
                }
                ButtonKt.Button((Function0) retryCallback, null, false, null, null, null, null, null, ComposableSingletons.retryContent, composer, 805306368, 510);
                ButtonKt.OutlinedButton(onBack, null, false, null, null, null, null, ComposableSingletons.backContent, composer, ((dirty >> 12) & 14) | 805306368, 510);
                // The first endNode closes the button row and the second closes the error column;
                // both are needed to balance their startReusableNode calls.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // A state that is none of idle, error or ready fails composition after closing its
                // empty group.
                if (!(overlayState instanceof PlaybackReady)) {
                    composer.startReplaceGroup(-1889922890);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // The ready state adds no overlay; the empty group keeps the slot layout
                // consistent across the three branches.
                composer.startReplaceGroup(-1889887281);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened before PlayerScreen.
            composer.endNode();
        }
        // The returned scope is null when nothing read in this group can trigger a restart, in
        // which case no restart lambda is stored.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // Stores the same arguments and the original flags changed, so this function can be rerun on its
        // own.
        if (restartScope != null) {
            restartScope.updateScope(new MoviePlayerScreenBlock(movieId, movieRepository, streamRepository, watchHistory, onBack, changed));
        }
    }
}
