package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.List;

/**
 * Composables for the live TV screen. Each one opens a restart group, works out which parameters
 * changed, skips its body when nothing relevant changed, and registers a restart block so it can
 * be recomposed alone.
 */
public abstract class LiveTvKt {
    public static final void LiveTvScreen(ApiClient client, UnitCallback onBack, int initialTab, ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(1481547932);
        // Each parameter gets its own change bits: client sets 4 if changed and 2 if unchanged,
        // onBack sets 32 or 16. Bits for initialTab only come from the caller's `changed`.
        int dirty = changed | (composerImpl.changedInstance(client) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16);
        RestartScope restartScope;
        // The body is skipped only when the masked bits equal 146 (2 + 16 + 128) and bit 1 is
        // clear. That means every parameter is reported unchanged and no forced run was requested.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered slots are read back by position. Every slot below must be read in the
            // same order on every composition, or values end up in the wrong variable.
            Object repositorySlot = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpties.EMPTY;
            if (repositorySlot == empty) {
                // One repository per screen instance. It is built from the first client only, and
                // later client instances do not replace it.
                repositorySlot = new ChannelRepository(client);
                composerImpl.updateRememberedValue(repositorySlot);
            }
            ChannelRepository repository = (ChannelRepository) repositorySlot;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object tabSlot = composerImpl.rememberedValue();
            if (tabSlot == empty) {
                // initialTab is read only when the slot is empty. After the first composition a
                // different initialTab has no effect.
                tabSlot = MatchUtils.mutableValueOf(initialTab);
                composerImpl.updateRememberedValue(tabSlot);
            }
            MutableValue selectedTab = (MutableValue) tabSlot;
            Object querySlot = composerImpl.rememberedValue();
            if (querySlot == empty) {
                querySlot = MatchUtils.mutableValueOf("");
                composerImpl.updateRememberedValue(querySlot);
            }
            MutableValue query = (MutableValue) querySlot;
            Object loadingSlot = composerImpl.rememberedValue();
            if (loadingSlot == empty) {
                // Loading starts true, so the spinner shows until the first load completes rather
                // than flashing "Empty".
                loadingSlot = MatchUtils.mutableValueOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(loadingSlot);
            }
            MutableValue loading = (MutableValue) loadingSlot;
            Object openingSlot = composerImpl.rememberedValue();
            if (openingSlot == empty) {
                openingSlot = MatchUtils.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(openingSlot);
            }
            MutableValue opening = (MutableValue) openingSlot;
            Object errorSlot = composerImpl.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = MatchUtils.mutableValueOf(null);
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableValue error = (MutableValue) errorSlot;
            Object channelsSlot = composerImpl.rememberedValue();
            if (channelsSlot == empty) {
                channelsSlot = MatchUtils.mutableValueOf(EmptyListHolder.INSTANCE);
                composerImpl.updateRememberedValue(channelsSlot);
            }
            MutableValue channels = (MutableValue) channelsSlot;
            Object playingSlot = composerImpl.rememberedValue();
            if (playingSlot == empty) {
                playingSlot = MatchUtils.mutableValueOf(null);
                composerImpl.updateRememberedValue(playingSlot);
            }
            MutableValue playing = (MutableValue) playingSlot;
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineBuilders.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            UiScope scope = (UiScope) scopeSlot;
            Integer tabKey = ((Number) selectedTab.getValue()).intValue();
            // The effect is rebuilt only when the scope or repository instance changes. Otherwise
            // the remembered one is reused, with the same state holders.
            boolean loadChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ChannelLoadEffect(scope, repository, loading, error, selectedTab, query, channels, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // Reloads the channels whenever the selected tab changes.
            CoroutineBuilders.launchedEffect(tabKey, composerImpl, (BinaryFunction) loadEffect);
            // While a stream is selected the player replaces the whole screen. None of the header,
            // tabs or list is composed in this branch.
            if ((QueryParam) playing.getValue() != null) {
                composerImpl.startReplaceGroup(1711924009);
                QueryParam stream = (QueryParam) playing.getValue();
                String title = (String) stream.first;
                String url = (String) stream.second;
                Object closeSlot = composerImpl.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateLambda(playing, 13);
                    composerImpl.updateRememberedValue(closeSlot);
                }
                UnitCallback onClose = (UnitCallback) closeSlot;
                Object playerErrorSlot = composerImpl.rememberedValue();
                if (playerErrorSlot == empty) {
                    // The player's error callback holds both the error and playing states.
                    playerErrorSlot = new StatePairLambda(error, playing, 2);
                    composerImpl.updateRememberedValue(playerErrorSlot);
                }
                VideoPlayer(title, url, onClose, (ValueCallback) playerErrorSlot, composerImpl, 3456);
                composerImpl.end(false);
                restartScope = composerImpl.endRestartScope();
                if (restartScope != null) {
                    // This branch returns early, but it still registers a restart block so the
                    // screen recomposes when playing changes again.
                    restartScope.restartBlock = new ScreenRestart(client, onBack, initialTab, changed, 1);
                    return;
                }
                return;
            }
            // An empty replace group stands in for the player branch, so the group structure stays
            // aligned when switching between the two branches.
            composerImpl.startReplaceGroup(1712197894);
            composerImpl.end(false);
            UiModifier columnModifier = Widgets.padding(Backgrounds.background(Sizes.FILL_ALL, AppColors.background(), Modifiers.RECTANGLE), 16);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            // Node emission pattern, repeated for each layout below: create the node on first
            // insert or reuse it afterwards, then set measure policy, locals, key hash and
            // modifier.
            int columnKeyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = Modifiers.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(columnPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(columnLocals, composerImpl, NodeOps.SET_LOCALS);
            UiUtils.set(columnKeyHash, composerImpl, NodeOps.SET_KEY_HASH);
            UiUtils.apply(composerImpl, NodeOps.APPLY);
            UiUtils.set(columnMaterialized, composerImpl, NodeOps.SET_MODIFIER);
            composerImpl.startReplaceGroup(-1482184595);
            RowPolicy headerPolicy = Rows.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap headerLocals = composerImpl.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier headerMaterialized = Modifiers.materialize(composerImpl, root);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(headerPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(headerLocals, composerImpl, NodeOps.SET_LOCALS);
            NodeUpdates.setKeyHash(headerKeyHash, composerImpl, NodeOps.SET_KEY_HASH, composerImpl, NodeOps.APPLY);
            UiUtils.set(headerMaterialized, composerImpl, NodeOps.SET_MODIFIER);
            // `dirty >> 3 & 0xe` moves onBack's change bits into the button's first parameter
            // slot. For example, 32 ("changed") becomes 4.
            ListFactory.button(onBack, null, false, null, null, null, Widgets.backLabel, composerImpl, dirty >> 3 & 0xe | 0x30000000, 510);
            TextStyling titleStyle = UiUtils.titleStyle();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            Texts.text("📺 Live TV", new WeightModifier(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0,
                    131064);
            // The header reload action is variant 1 and the search button's action is variant 0.
            // Both are rebuilt only when scope or repository changes.
            boolean reloadChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
            Object reloadSlot = composerImpl.rememberedValue();
            if (reloadChanged || reloadSlot == empty) {
                ChannelReloadAction reload = new ChannelReloadAction(scope, repository, loading, error, selectedTab, query, channels, 1);
                composerImpl.updateRememberedValue(reload);
                reloadSlot = reload;
            }
            ListFactory.button((UnitCallback) reloadSlot, null, false, null, null, null, Widgets.reloadLabel, composerImpl, 805306368, 510);
            composerImpl.end(true);
            float spacing = 8;
            RowPolicy tabsPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignments.TOP, composerImpl, 6);
            int tabsKeyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap tabsLocals = composerImpl.currentLocals();
            UiModifier tabsMaterialized = Modifiers.materialize(composerImpl, root);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(tabsPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(tabsLocals, composerImpl, NodeOps.SET_LOCALS);
            NodeUpdates.setKeyHash(tabsKeyHash, composerImpl, NodeOps.SET_KEY_HASH, composerImpl, NodeOps.APPLY);
            UiUtils.set(tabsMaterialized, composerImpl, NodeOps.SET_MODIFIER);
            // Tab indices are fixed: 0 is All, 1 is Sports, 2 is the award tab. The load effect is
            // keyed on this same index.
            boolean allSelected = ((Number) selectedTab.getValue()).intValue() == 0;
            Object allSlot = composerImpl.rememberedValue();
            if (allSlot == empty) {
                allSlot = new StateLambda(selectedTab, 15);
                composerImpl.updateRememberedValue(allSlot);
            }
            TabButton("All", allSelected, (UnitCallback) allSlot, composerImpl, 390);
            boolean sportsSelected = ((Number) selectedTab.getValue()).intValue() == 1;
            Object sportsSlot = composerImpl.rememberedValue();
            if (sportsSlot == empty) {
                sportsSlot = new StateLambda(selectedTab, 16);
                composerImpl.updateRememberedValue(sportsSlot);
            }
            TabButton("Sports", sportsSelected, (UnitCallback) sportsSlot, composerImpl, 390);
            boolean ballonSelected = ((Number) selectedTab.getValue()).intValue() == 2;
            Object ballonSlot = composerImpl.rememberedValue();
            if (ballonSlot == empty) {
                ballonSlot = new StateLambda(selectedTab, 17);
                composerImpl.updateRememberedValue(ballonSlot);
            }
            TabButton("Ballon d'Or", ballonSelected, (UnitCallback) ballonSlot, composerImpl, 390);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, Sizes.height(root, spacing));
            // Tab 2 shows a static info card instead of the search field and channel list. The
            // load effect still runs for it, because it is keyed only on the tab index.
            if (((Number) selectedTab.getValue()).intValue() == 2) {
                composerImpl.startReplaceGroup(-1481698981);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object openSlot = composerImpl.rememberedValue();
                if (contextChanged || openSlot == empty) {
                    // This callback captures the Context, so it is rebuilt whenever a different
                    // Context instance is provided.
                    openSlot = new ContextLambda(context, 0);
                    composerImpl.updateRememberedValue(openSlot);
                }
                UnitCallback onOpen = (UnitCallback) openSlot;
                Object returnSlot = composerImpl.rememberedValue();
                if (returnSlot == empty) {
                    returnSlot = new StateLambda(selectedTab, 14);
                    composerImpl.updateRememberedValue(returnSlot);
                }
                BallonDorScreen(onOpen, (UnitCallback) returnSlot, composerImpl, 48);
                composerImpl.end(false);
                // The second end closes the replace group opened before the header, matching the
                // final end of the other branch.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1481328996);
                composerImpl.end(false);
                String queryText = (String) query.getValue();
                UiModifier fieldModifier = Sizes.fillWidth(root, 1.0F);
                FieldColors fieldColors = FieldStyles.colors(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composerImpl);
                Object queryChangeSlot = composerImpl.rememberedValue();
                if (queryChangeSlot == empty) {
                    queryChangeSlot = new StateSetter(query, 4);
                    composerImpl.updateRememberedValue(queryChangeSlot);
                }
                // Each keystroke only updates the query state. A search runs only when the search
                // button is pressed.
                TextInputs.textField(queryText, (ValueCallback) queryChangeSlot, fieldModifier, false, null, null, Widgets.searchPlaceholder, null, null, null, null, null, true, 0, 0, null,
                        fieldColors, composerImpl, 12583344, 12582912, 4063096);
                boolean searchChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
                Object searchSlot = composerImpl.rememberedValue();
                if (searchChanged || searchSlot == empty) {
                    ChannelReloadAction search = new ChannelReloadAction(scope, repository, loading, error, selectedTab, query, channels, 0);
                    composerImpl.updateRememberedValue(search);
                    searchSlot = search;
                }
                ListFactory.button((UnitCallback) searchSlot, null, false, null, null, null, Widgets.searchLabel, composerImpl, 805306368, 510);
                // Both branches open a group so the shared end call below always has a group to
                // close.
                if ((Boolean) opening.getValue()) {
                    composerImpl.startReplaceGroup(367876740);
                    Texts.text("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.bodyStyle(), composerImpl, 6,
                            0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-1480663364);
                }
                composerImpl.end(false);
                if ((String) error.getValue() != null) {
                    composerImpl.startReplaceGroup(-1480631589);
                    String message = (String) error.getValue();
                    Texts.text(message, null, Widgets.color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.bodyStyle(), composerImpl, 384, 0,
                            131066);
                    Spacers.spacer(composerImpl, Sizes.height(root, 6));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1480507620);
                    composerImpl.end(false);
                }
                // Loading takes precedence: the empty text and the list show only once loading is
                // false.
                if ((Boolean) loading.getValue()) {
                    composerImpl.startReplaceGroup(367885109);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                    int boxKeyHash = Long.hashCode(composerImpl.keyHash);
                    LocalMap boxLocals = composerImpl.currentLocals();
                    UiModifier boxMaterialized = Modifiers.materialize(composerImpl, Sizes.FILL_ALL);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeOps.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    UiUtils.set(boxPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
                    UiUtils.set(boxLocals, composerImpl, NodeOps.SET_LOCALS);
                    NodeUpdates.setKeyHash(boxKeyHash, composerImpl, NodeOps.SET_KEY_HASH, composerImpl, NodeOps.APPLY);
                    UiUtils.set(boxMaterialized, composerImpl, NodeOps.SET_MODIFIER);
                    Progress.indicator(null, BasicColors.WHITE, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else if (((List) channels.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(367890700);
                    String message = (String) error.getValue();
                    // When nothing loaded and there is no error, a plain "Empty" is shown.
                    String emptyText = message == null ? "Empty" : message;
                    Texts.text(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(367895083);
                    Insets listPadding = Widgets.insets(24);
                    SpacedArrangement listArrangement = Arrangements.spacedBy(spacing);
                    boolean listChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
                    Object contentSlot = composerImpl.rememberedValue();
                    if (listChanged || contentSlot == empty) {
                        // The list content holds the opening, error and playing states, so
                        // selecting a channel can drive the player branch above. It is rebuilt
                        // only when scope or repository changes.
                        ChannelListContent content = new ChannelListContent(channels, scope, repository, opening, error, playing, 3);
                        composerImpl.updateRememberedValue(content);
                        contentSlot = content;
                    }
                    ResultKt2.lazyColumn(null, null, listPadding, listArrangement, null, null, false, null, (ValueCallback) contentSlot, composerImpl, 24960, 491);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToEnd();
        }
        // The normal path registers restart variant 0. The player path uses variant 1.
        restartScope = composerImpl.endRestartScope();
        if (restartScope == null) {
            return;
        }
        restartScope.restartBlock = new ScreenRestart(client, onBack, initialTab, changed, 0);
    }

    /**
     * Pill-shaped tab. Only `selected` is checked here (32 if changed, 16 if not). Change bits for
     * label and onClick come solely from the caller's `changed`.
     */
    public static final void TabButton(String label, boolean selected, UnitCallback onClick, ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-292196564);
        int dirty = changed | (composerImpl.flagChanged(selected) ? 32 : 16);
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            long textColor = selected ? BasicColors.WHITE : AppColors.textSecondary();
            TextWeight weight = selected ? TextWeight.BOLD : TextWeight.MEDIUM;
            RoundedShape shape = Shapes.rounded(20);
            // Clip comes before background so the fill follows the 20 rounded corners. Clickable
            // comes before padding, so the padded area is part of the touch target.
            Texts.text(label, Widgets.paddingSymmetric(Modifiers.clickable(Backgrounds.background(Clips.clip(ModifierRoot.INSTANCE, shape), selected ? Widgets.color(4285287679L) : AppColors.surface(), Modifiers.RECTANGLE), false, null, onClick, 15),
                    14, 8), textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262072);
        } else {
            composerImpl.skipToEnd();
        }
        RestartScope restartScope = composerImpl.endRestartScope();
        if (restartScope != null) {
            restartScope.restartBlock = new LabelToggleLambda(label, selected, onClick, changed, 2);
        }
    }

    /**
     * Static info card with an open button and a return button. Only onOpen's change is checked
     * here (4 or 2). Skipping needs the masked bits to equal 18.
     */
    public static final void BallonDorScreen(UnitCallback onOpen, UnitCallback onBack, ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1711528461);
        int dirty = (composerImpl.changedInstance(onOpen) ? 4 : 2) | changed;
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fullWidth = Sizes.fillWidth(root, 1.0F);
            float corner = 16;
            // Clip comes before background so the surface follows the 16 corners. The same 16 is
            // then used as inner padding.
            UiModifier cardModifier = Widgets.padding(Backgrounds.background(Clips.clip(fullWidth, Shapes.rounded(corner)), AppColors.surface(), Modifiers.RECTANGLE), corner);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap locals = composerImpl.currentLocals();
            UiModifier materialized = Modifiers.materialize(composerImpl, cardModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(columnPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(locals, composerImpl, NodeOps.SET_LOCALS);
            UiUtils.set(keyHash, composerImpl, NodeOps.SET_KEY_HASH);
            UiUtils.apply(composerImpl, NodeOps.APPLY);
            UiUtils.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            Texts.text("🏆 Ballon d'Or 2026", null, AppColors.textPrimary(), 0L, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, UiUtils.titleStyle(), composerImpl,
                    1572870, 0, 131002);
            Spacers.spacer(composerImpl, Sizes.height(root, 6));
            Texts.text("Official free live stream is on DAZN (free account, most countries).\nCeremony: London Palladium · Mon 26 Oct 2026 · from ~20:00 GMT.\nFrance: L'Équipe TV · Spain: Telefónica / Movistar.",
                    null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.bodyStyle(), composerImpl, 0, 0, 131066);
            Spacers.spacer(composerImpl, Sizes.height(root, 12));
            // `dirty & 0xe` forwards onOpen's change bits unchanged to the button's first
            // parameter slot.
            ListFactory.button(onOpen, null, false, null, null, null, Widgets.watchLabel, composerImpl, dirty & 0xe | 0x30000000, 510);
            ListFactory.button(onBack, null, false, null, null, null, Widgets.returnLabel, composerImpl, 805306374, 510);
            Texts.text("Streamora has no dedicated Ballon d'Or feed — use DAZN for the official stream.", null, AppColors.textSecondary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.bodyStyle(), composerImpl, 6, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToEnd();
        }
        RestartScope restartScope = composerImpl.endRestartScope();
        if (restartScope != null) {
            restartScope.restartBlock = new CallbackPairLambda(changed, 13, onOpen, onBack);
        }
    }

    /**
     * Full-screen player. The title's change bits are 4/2 and the URL's are 32/16. onClose and
     * onError are never compared, so new callback instances alone do not trigger a run.
     */
    public static final void VideoPlayer(String title, String url, UnitCallback onClose, ValueCallback onError, ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(699644258);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(url) ? 32 : 16);
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The player is rebuilt whenever the stream URL changes.
            boolean urlChanged = (dirty & 0x70) == 32;
            Object playerSlot = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpties.EMPTY;
            if (urlChanged || playerSlot == empty) {
                // Cross-protocol redirects are turned on so an http stream that redirects to https
                // (or the reverse) keeps playing. Connecting may take up to 20 s and each read up
                // to 30 s before failing.
                DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setUserAgent("Vidora-TV/1.0")
                        .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
                ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(factory)).build();
                playerSlot = newPlayer;
                // The player starts preparing and plays as soon as it is ready, with no further
                // call needed.
                newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                // The error listener is attached only when the player is built. A new onError is
                // picked up only when the URL changes.
                newPlayer.addListener(new PlayerEventListener(onError));
                composerImpl.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            boolean playerChanged = composerImpl.changedInstance(player);
            Object disposeSlot = composerImpl.rememberedValue();
            if (playerChanged || disposeSlot == empty) {
                // The dispose callback holds this exact player instance and is rebuilt whenever a
                // new player is created.
                disposeSlot = new PlayerLambda(player, 4);
                composerImpl.updateRememberedValue(disposeSlot);
            }
            // Keyed on url, so the disposal side runs when the URL changes or when the player
            // leaves composition.
            CoroutineBuilders.disposableEffect(url, (ValueCallback) disposeSlot, composerImpl);
            UiModifier columnModifier = Backgrounds.background(Sizes.FILL_ALL, BasicColors.BLACK, Modifiers.RECTANGLE);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = Modifiers.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(columnPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(columnLocals, composerImpl, NodeOps.SET_LOCALS);
            UiUtils.set(columnKeyHash, composerImpl, NodeOps.SET_KEY_HASH);
            UiUtils.apply(composerImpl, NodeOps.APPLY);
            UiUtils.set(columnMaterialized, composerImpl, NodeOps.SET_MODIFIER);
            UiModifier barModifier = Widgets.padding(Sizes.fillWidth(ModifierRoot.INSTANCE, 1.0F), 8);
            RowPolicy barPolicy = Rows.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int barKeyHash = Long.hashCode(composerImpl.keyHash);
            LocalMap barLocals = composerImpl.currentLocals();
            UiModifier barMaterialized = Modifiers.materialize(composerImpl, barModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            UiUtils.set(barPolicy, composerImpl, NodeOps.SET_MEASURE_POLICY);
            UiUtils.set(barLocals, composerImpl, NodeOps.SET_LOCALS);
            NodeUpdates.setKeyHash(barKeyHash, composerImpl, NodeOps.SET_KEY_HASH, composerImpl, NodeOps.APPLY);
            UiUtils.set(barMaterialized, composerImpl, NodeOps.SET_MODIFIER);
            ListFactory.button(onClose, null, false, null, null, null, Widgets.closeLabel, composerImpl, 805306374, 510);
            long titleColor = BasicColors.WHITE;
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // `dirty & 0xe` forwards the title's change bits to the text's first parameter slot.
            Texts.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0x180, 24576,
                    245752);
            composerImpl.end(true);
            boolean viewChanged = composerImpl.changedInstance(player);
            Object viewSlot = composerImpl.rememberedValue();
            if (viewChanged || viewSlot == empty) {
                // The embedded view factory holds this player and is rebuilt when the player
                // instance changes.
                viewSlot = new PlayerLambda(player, 5);
                composerImpl.updateRememberedValue(viewSlot);
            }
            ListFactory.embeddedView((ValueCallback) viewSlot, Sizes.FILL_ALL, null, composerImpl, 48);
            composerImpl.end(true);
        } else {
            composerImpl.skipToEnd();
        }
        RestartScope restartScope = composerImpl.endRestartScope();
        if (restartScope != null) {
            restartScope.restartBlock = new TextPairLambda(title, url, onClose, onError, changed, 2);
        }
    }
}
