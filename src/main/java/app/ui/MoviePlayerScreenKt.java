package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public abstract class MoviePlayerScreenKt {
    /**
     * Movie player screen: resolves a stream through the view model, plays it with ExoPlayer
     * and shows a loading or error overlay above the player.
     */
    public static final void MoviePlayerScreen(final int movieId, final MovieRepository movieRepository, final SourceRepository streamRepository, final WatchListStore watchHistory, final UnitCallback onBack, UiComposer composer, final int i) {
        HorizontalAlignment columnAlignment = ComposeDefaults.columnAlignment;
        Checks.requireParam(movieRepository, "movieRepository");
        Checks.requireParam(streamRepository, "streamRepository");
        Checks.requireParam(watchHistory, "watchHistory");
        Checks.requireParam(onBack, "onBack");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(768865393);
        // Each argument gets a two-bit slot, the higher bit when it changed and the lower when
        // not: movieId 4/2, movieRepository 32/16, streamRepository 256/128, watchHistory
        // 2048/1024, onBack 16384/8192.
        int i2 = i | (composerImpl.changedInt(movieId) ? 4 : 2) | (composerImpl.changedInstance(movieRepository) ? 32 : 16)
                | (composerImpl.changedInstance(streamRepository) ? 256 : 128) | (composerImpl.changedInstance(watchHistory) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the all-unchanged pattern, so the body is skipped only when
        // bit 0 is clear and no argument changed.
        if (!composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Moves onBack's flag slot into the callee's second-argument slot, e.g. 16384 >> 9 =
            // 32.
            Checks.backHandler(false, onBack, composerImpl, (i2 >> 9) & 112, 1);
            PlayerHelpers.PlayerEffects(composerImpl, 0);
            // The application context keeps the remembered player and track selector from holding
            // a reference to the activity.
            Context applicationContext = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            // The key is per movie, so another movie gets its own view model instead of reusing
            // this one; movieId 42 gives "movie-player-42".
            String str = "movie-player-" + movieId;
            composerImpl.startReplaceGroup(145280351);
            ViewModelFactoryBuilder factoryBuilder = new ViewModelFactoryBuilder(0);
            // (i2 & 14) == 4 means movieId changed. Any changed argument rebuilds the initializer,
            // so the factory never captures a stale repository or id.
            boolean argumentsChanged = composerImpl.changedInstance(movieRepository) | composerImpl.changedInstance(streamRepository)
                    | composerImpl.changedInstance(watchHistory) | (i2 & 14) == 4;
            Object initializer = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpties.Empty;
            if (argumentsChanged || initializer == empty) {
                FactoryLambda factoryLambda = new FactoryLambda(movieRepository, streamRepository, watchHistory, movieId, 4);
                composerImpl.updateRememberedValue(factoryLambda);
                initializer = factoryLambda;
            }
            factoryBuilder.addInitializer(ClassReferences.of(PlaybackViewModel.class), (UnaryFunction) initializer);
            InitializerFactory factory = factoryBuilder.build();
            composerImpl.end(false);
            StoreOwner storeOwner = StoreOwnerLocal.current(composerImpl);
            // The view model cannot be created without a store owner, so this fails at once.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The owner's default extras go to the factory when it provides them. Otherwise empty
            // extras are used.
            ExtrasBundle extras = storeOwner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) storeOwner).defaultExtras() : EmptyCreationExtras.Instance;
            PlaybackViewModel playbackViewModel = (PlaybackViewModel) ViewModelLookup.viewModel(ClassReferences.of(PlaybackViewModel.class), storeOwner, str, factory, extras, composerImpl);
            ActionHolder actionHolderCollectAsState = StateCollector.collectAsState(playbackViewModel.shape, composerImpl);
            // Track selector limited to the quality saved in the settings
            Object objRememberedValue = composerImpl.rememberedValue();
            // Remembered without keys, so the quality setting is read only once. A later change
            // applies only when the screen enters composition again. "Auto" or any unlisted value
            // leaves the video size uncapped.
            if (objRememberedValue == empty) {
                String quality = applicationContext.getSharedPreferences("zuko_settings", 0).getString("quality", "Auto");
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(applicationContext);
                // Subtitles prefer English whatever quality is chosen.
                DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.buildUponParameters().setPreferredTextLanguage("en");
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
                trackSelector.setParameters(parametersBuilder);
                composerImpl.updateRememberedValue(trackSelector);
                objRememberedValue = trackSelector;
            }
            DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // Built once and reused across recompositions. Connects time out after 10 s and reads
            // after 20 s. Redirects may switch between HTTP and HTTPS.
            if (objRememberedValue2 == empty) {
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setUserAgent("ZUKO-TV/1.0")
                        .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(10000).setReadTimeoutMs(20000);
                Checks.requireExpression(httpFactory, "setReadTimeoutMs(...)");
                // Passing true lets the player manage audio focus. Noisy-audio handling pauses
                // playback when the output becomes noisy, such as on a headphone unplug.
                objRememberedValue2 = new ExoPlayer.Builder(applicationContext).setTrackSelector(defaultTrackSelector).setAudioAttributes(AudioAttributes.DEFAULT, true).setHandleAudioBecomingNoisy(true).setLoadControl(PlayerHelpers.createLoadControl()).setMediaSourceFactory(new DefaultMediaSourceFactory(httpFactory)).build();
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ExoPlayer exoPlayer = (ExoPlayer) objRememberedValue2;
            Checks.requireNonNull(exoPlayer);
            // Rebuilt when either instance changes, so the cleanup never acts on a stale player or
            // view model.
            boolean disposeChanged = composerImpl.changedInstance(playbackViewModel) | composerImpl.changedInstance(exoPlayer);
            Object disposeEffect = composerImpl.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new SwitchLambda(exoPlayer, 23, playbackViewModel);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            CoroutineBuilders.disposableEffect(exoPlayer, (UnaryFunction) disposeEffect, composerImpl);
            PlayerState playerState = (PlayerState) actionHolderCollectAsState.getValue();
            // Only a ready state carries a source and title; every other state yields null here.
            PlaybackReady playbackReady = playerState instanceof PlaybackReady ? (PlaybackReady) playerState : null;
            String str3 = playbackReady != null ? playbackReady.source : null;
            boolean readyChanged = composerImpl.changed(playbackReady) | composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(playbackViewModel);
            Object readyEffect = composerImpl.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new DownloadUpdateJob(playbackReady, exoPlayer, playbackViewModel, null, 4);
                composerImpl.updateRememberedValue(readyEffect);
            }
            // Keyed on the source, so the effect restarts only when a new stream is resolved. The
            // key is null in every state except ready.
            CoroutineBuilders.launchedEffect(str3, composerImpl, (BinaryFunction) readyEffect);
            boolean playerChanged = composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(playbackViewModel);
            Object playerEffect = composerImpl.rememberedValue();
            if (playerChanged || playerEffect == empty) {
                playerEffect = new PlayerReleaseEffect(exoPlayer, playbackViewModel, null, 21);
                composerImpl.updateRememberedValue(playerEffect);
            }
            // Keyed on the player, so a new view model updates the remembered block without
            // restarting the effect.
            CoroutineBuilders.launchedEffect(exoPlayer, composerImpl, (BinaryFunction) playerEffect);
            FillModifier fillMax = Sizing.fillMax;
            long backgroundColor = Palette.backgroundColor;
            UiShape defaultShape = StateCollector.defaultShape;
            UiModifier modifierBackground = Backgrounds.background(fillMax, backgroundColor, defaultShape);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(ComposeDefaults.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = StateCollector.materialize(composerImpl, modifierBackground);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            // An existing node is reused on recomposition. A new one is created only while
            // inserting.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            NodeUpdater.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            NodeUpdater.set(keyHashValue, composerImpl, setKeyHash);
            NodeAction keyHashBlock = UiNodeCompanion.keyHashBlock;
            NodeUpdater.apply(composerImpl, keyHashBlock);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            NodeUpdater.set(materialized, composerImpl, setModifier);
            String str4 = playbackReady != null ? playbackReady.title : null;
            // Falls back to a fixed title until a ready state supplies one.
            if (str4 == null) {
                str4 = "ZUKO TV";
            }
            // Moves onBack's flags into the fourth slot (16384 >> 3 = 2048); 24576 sets both bits
            // of the fifth slot, the fill modifier.
            PlayerHelpers.PlayerScreen(exoPlayer, defaultTrackSelector, str4, onBack, fillMax, composerImpl, ((i2 >> 3) & 7168) | 24576);
            PlayerState playerState3 = (PlayerState) actionHolderCollectAsState.getValue();
            boolean isIdle = Checks.areEqual(playerState3, PlaybackIdle.Instance);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Overlays are emitted after the player inside the same box, so they draw on top of
            // it.
            if (isIdle) {
                composerImpl.startReplaceGroup(-1889921748);
                UiModifier modifierBackground2 = Backgrounds.background(fillMax, backgroundColor, defaultShape);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, columnAlignment, composerImpl, 54);
                int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap2 = composerImpl.currentLocalMap();
                UiModifier materialized2 = StateCollector.materialize(composerImpl, modifierBackground2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(localMap2, composerImpl, setLocalMap);
                NodeHelpers.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl, keyHashBlock);
                NodeUpdater.set(materialized2, composerImpl, setModifier);
                ProgressIndicators.circular(null, UiHelpers.color(4284013055L), 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61);
                long textColor = Palette.textColor;
                Texts.text("Finding your best stream…", UiHelpers.padding(emptyModifier, 16), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 438, 0, 262136);
                // Moves onBack's flags into the first-argument slot, e.g. 16384 >> 12 = 4.
                ListFactory.button(onBack, null, false, null, null, null, ComposableSingletons.loadingBackContent, composerImpl, ((i2 >> 12) & 14) | 805306368, 510);
                // Closes the column node, then the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (playerState3 instanceof PlaybackError) {
                composerImpl.startReplaceGroup(1542453759);
                UiModifier modifierPadding = UiHelpers.padding(Backgrounds.background(fillMax, backgroundColor, defaultShape), 24);
                ColumnPolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.center, columnAlignment, composerImpl, 54);
                int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap3 = composerImpl.currentLocalMap();
                UiModifier materialized3 = StateCollector.materialize(composerImpl, modifierPadding);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnPolicy2, composerImpl, setMeasurePolicy);
                NodeUpdater.set(localMap3, composerImpl, setLocalMap);
                NodeHelpers.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl, keyHashBlock);
                NodeUpdater.set(materialized3, composerImpl, setModifier);
                Texts.text(((PlaybackError) playerState3).message, null, Palette.textColor, 0L, null, 0L, new TextStyleDefaults(3), 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 261114);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(12), ComposeDefaults.rowAlignment, composerImpl, 6);
                int keyHash4 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap4 = composerImpl.currentLocalMap();
                UiModifier materialized4 = StateCollector.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(localMap4, composerImpl, setLocalMap);
                NodeHelpers.setKeyHash(keyHash4, composerImpl, setKeyHash, composerImpl, keyHashBlock);
                NodeUpdater.set(materialized4, composerImpl, setModifier);
                boolean viewModelChanged = composerImpl.changedInstance(playbackViewModel);
                Object retryCallback = composerImpl.rememberedValue();
                if (viewModelChanged || retryCallback == empty) {
                    // Rebuilt when the view model changes, so retry always reaches the current
                    // instance.
                    retryCallback = new BackCallbackFactory(18, playbackViewModel);
                    composerImpl.updateRememberedValue(retryCallback);
                }
                ListFactory.primaryButton((UnitCallback) retryCallback, null, false, null, null, null, null, null, ComposableSingletons.retryContent, composerImpl, 805306368, 510);
                ListFactory.secondaryButton(onBack, null, false, null, null, null, null, ComposableSingletons.backContent, composerImpl, ((i2 >> 12) & 14) | 805306368, 510);
                composerImpl.end(true);
                // Closes the row node, the column node, then the replace group, in that order.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                if (!(playerState3 instanceof PlaybackReady)) {
                    composerImpl.startReplaceGroup(-1889922890);
                    composerImpl.end(false);
                    // The group is closed before throwing so starts and ends stay paired. Any
                    // state other than idle, error or ready is rejected.
                    throw new IllegalPlayerStateException();
                }
                // Ready draws no overlay, which leaves the player uncovered.
                composerImpl.startReplaceGroup(-1889887281);
                composerImpl.end(false);
            }
            // Closes the outer box node that holds the player and any overlay.
            composerImpl.end(true);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        // Stores the same arguments and the original flags i, so this function can be rerun on its
        // own.
        if (restartScope != null) {
            restartScope.updateBlock = new ThemeUpdate(movieId, movieRepository, streamRepository, watchHistory, onBack, i);
        }
    }
}
