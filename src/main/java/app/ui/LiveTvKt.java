package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composables for the live TV screen. Each one opens a restart group, works out which parameters
 * changed, skips its body when nothing relevant changed, and registers a restart block so it can
 * be recomposed alone.
 */
public abstract class LiveTvKt {
    public static final void LiveTvScreen(ApiClient client, Function0 onBack, int initialTab, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1481547932);
        // Each parameter gets its own change bits: client sets 4 if changed and 2 if unchanged,
        // onBack sets 32 or 16. Bits for initialTab only come from the caller's `changed`.
        int dirty = changed | (composerImpl.changedInstance(client) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16);
        ScopeUpdateScope restartScope;
        // The body is skipped only when the masked bits equal 146 (2 + 16 + 128) and bit 1 is
        // clear. That means every parameter is reported unchanged and no forced run was requested.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered slots are read back by position. Every slot below must be read in the
            // same order on every composition, or values end up in the wrong variable.
            Object repositorySlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositorySlot == empty) {
                // One repository per screen instance. It is built from the first client only, and
                // later client instances do not replace it.
                repositorySlot = new LiveTvRepository(client);
                composerImpl.updateRememberedValue(repositorySlot);
            }
            LiveTvRepository repository = (LiveTvRepository) repositorySlot;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object tabSlot = composerImpl.rememberedValue();
            if (tabSlot == empty) {
                // initialTab is read only when the slot is empty. After the first composition a
                // different initialTab has no effect.
                tabSlot = SnapshotStateKt.mutableStateOf(initialTab, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(tabSlot);
            }
            MutableState selectedTab = (MutableState) tabSlot;
            Object querySlot = composerImpl.rememberedValue();
            if (querySlot == empty) {
                querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(querySlot);
            }
            MutableState query = (MutableState) querySlot;
            Object loadingSlot = composerImpl.rememberedValue();
            if (loadingSlot == empty) {
                // Loading starts true, so the spinner shows until the first load completes rather
                // than flashing "Empty".
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object openingSlot = composerImpl.rememberedValue();
            if (openingSlot == empty) {
                openingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(openingSlot);
            }
            MutableState opening = (MutableState) openingSlot;
            Object errorSlot = composerImpl.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object channelsSlot = composerImpl.rememberedValue();
            if (channelsSlot == empty) {
                channelsSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(channelsSlot);
            }
            MutableState channels = (MutableState) channelsSlot;
            Object playingSlot = composerImpl.rememberedValue();
            if (playingSlot == empty) {
                playingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(playingSlot);
            }
            MutableState playing = (MutableState) playingSlot;
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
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
            EffectsKt.LaunchedEffect(tabKey, (Function2) loadEffect, composerImpl, 0);
            // While a stream is selected the player replaces the whole screen. None of the header,
            // tabs or list is composed in this branch.
            if ((Pair) playing.getValue() != null) {
                composerImpl.startReplaceGroup(1711924009);
                Pair stream = (Pair) playing.getValue();
                String title = (String) stream.getFirst();
                String url = (String) stream.getSecond();
                Object closeSlot = composerImpl.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateLambda(playing, 13);
                    composerImpl.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                Object playerErrorSlot = composerImpl.rememberedValue();
                if (playerErrorSlot == empty) {
                    // The player's error callback holds both the error and playing states.
                    playerErrorSlot = new StatePairLambda(error, playing, 2);
                    composerImpl.updateRememberedValue(playerErrorSlot);
                }
                VideoPlayer(title, url, onClose, (Function1) playerErrorSlot, composerImpl, 3456);
                composerImpl.endReplaceGroup();
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    // This branch returns early, but it still registers a restart block so the
                    // screen recomposes when playing changes again.
                    restartScope.updateScope(new ScreenRestart(client, onBack, initialTab, changed, 1));
                    return;
                }
                return;
            }
            // An empty replace group stands in for the player branch, so the group structure stays
            // aligned when switching between the two branches.
            composerImpl.startReplaceGroup(1712197894);
            composerImpl.endReplaceGroup();
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.background(), RectangleShapeKt.getRectangleShape()), 16);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // Node emission pattern, repeated for each layout below: create the node on first
            // insert or reuse it afterwards, then set measure policy, locals, key hash and
            // modifier.
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) { composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnMaterialized)) { composerImpl.updateRememberedValue(columnMaterialized); composerImpl.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            composerImpl.startReplaceGroup(-1482184595);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, root);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerPolicy)) { composerImpl.updateRememberedValue(headerPolicy); composerImpl.apply(headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerLocals)) { composerImpl.updateRememberedValue(headerLocals); composerImpl.apply(headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) { composerImpl.updateRememberedValue(headerKeyHash); composerImpl.apply(headerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerMaterialized)) { composerImpl.updateRememberedValue(headerMaterialized); composerImpl.apply(headerMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // `dirty >> 3 & 0xe` moves onBack's change bits into the button's first parameter
            // slot. For example, 32 ("changed") becomes 4.
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composerImpl, dirty >> 3 & 0xe | 0x30000000, 510);
            TextStyle titleStyle = AppTypography.titleStyle();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextKt.Text("📺 Live TV", new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0,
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
            ButtonKt.Button((Function0) reloadSlot, null, false, null, null, null, ComposableSingletons.refreshLabel, composerImpl, 805306368, 510);
            composerImpl.endNode();
            float spacing = 8;
            MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composerImpl, 6);
            int tabsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, root);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsPolicy)) { composerImpl.updateRememberedValue(tabsPolicy); composerImpl.apply(tabsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsLocals)) { composerImpl.updateRememberedValue(tabsLocals); composerImpl.apply(tabsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsKeyHash)) { composerImpl.updateRememberedValue(tabsKeyHash); composerImpl.apply(tabsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsMaterialized)) { composerImpl.updateRememberedValue(tabsMaterialized); composerImpl.apply(tabsMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // Tab indices are fixed: 0 is All, 1 is Sports, 2 is the award tab. The load effect is
            // keyed on this same index.
            boolean allSelected = ((Number) selectedTab.getValue()).intValue() == 0;
            Object allSlot = composerImpl.rememberedValue();
            if (allSlot == empty) {
                allSlot = new StateLambda(selectedTab, 15);
                composerImpl.updateRememberedValue(allSlot);
            }
            TabButton("All", allSelected, (Function0) allSlot, composerImpl, 390);
            boolean sportsSelected = ((Number) selectedTab.getValue()).intValue() == 1;
            Object sportsSlot = composerImpl.rememberedValue();
            if (sportsSlot == empty) {
                sportsSlot = new StateLambda(selectedTab, 16);
                composerImpl.updateRememberedValue(sportsSlot);
            }
            TabButton("Sports", sportsSelected, (Function0) sportsSlot, composerImpl, 390);
            boolean ballonSelected = ((Number) selectedTab.getValue()).intValue() == 2;
            Object ballonSlot = composerImpl.rememberedValue();
            if (ballonSlot == empty) {
                ballonSlot = new StateLambda(selectedTab, 17);
                composerImpl.updateRememberedValue(ballonSlot);
            }
            TabButton("Ballon d'Or", ballonSelected, (Function0) ballonSlot, composerImpl, 390);
            composerImpl.endNode();
            SpacerKt.Spacer(SizeKt.height(root, spacing), composerImpl, 0);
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
                Function0 onOpen = (Function0) openSlot;
                Object returnSlot = composerImpl.rememberedValue();
                if (returnSlot == empty) {
                    returnSlot = new StateLambda(selectedTab, 14);
                    composerImpl.updateRememberedValue(returnSlot);
                }
                BallonDorScreen(onOpen, (Function0) returnSlot, composerImpl, 48);
                composerImpl.endReplaceGroup();
                // The second end closes the replace group opened before the header, matching the
                // final end of the other branch.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1481328996);
                composerImpl.endReplaceGroup();
                String queryText = (String) query.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
                TextFieldColors fieldColors = TextFieldDefaults.INSTANCE.colors(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composerImpl);
                Object queryChangeSlot = composerImpl.rememberedValue();
                if (queryChangeSlot == empty) {
                    queryChangeSlot = new StateSetter(query, 4);
                    composerImpl.updateRememberedValue(queryChangeSlot);
                }
                // Each keystroke only updates the query state. A search runs only when the search
                // button is pressed.
                TextFieldKt.TextField(queryText, (Function1) queryChangeSlot, fieldModifier, false, null, null, ComposableSingletons.searchChannelsHint, null, null, null, null, null, true, 0, 0, null,
                        fieldColors, composerImpl, 12583344, 12582912, 4063096);
                boolean searchChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
                Object searchSlot = composerImpl.rememberedValue();
                if (searchChanged || searchSlot == empty) {
                    ChannelReloadAction search = new ChannelReloadAction(scope, repository, loading, error, selectedTab, query, channels, 0);
                    composerImpl.updateRememberedValue(search);
                    searchSlot = search;
                }
                ButtonKt.Button((Function0) searchSlot, null, false, null, null, null, ComposableSingletons.searchLabel, composerImpl, 805306368, 510);
                // Both branches open a group so the shared end call below always has a group to
                // close.
                if ((Boolean) opening.getValue()) {
                    composerImpl.startReplaceGroup(367876740);
                    TextKt.Text("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 6,
                            0, 131066);
                } else {
                    composerImpl.startReplaceGroup(-1480663364);
                }
                composerImpl.endReplaceGroup();
                if ((String) error.getValue() != null) {
                    composerImpl.startReplaceGroup(-1480631589);
                    String message = (String) error.getValue();
                    TextKt.Text(message, null, ColorKt.Color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 384, 0,
                            131066);
                    SpacerKt.Spacer(SizeKt.height(root, 6), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1480507620);
                    composerImpl.endReplaceGroup();
                }
                // Loading takes precedence: the empty text and the list show only once loading is
                // false.
                if ((Boolean) loading.getValue()) {
                    composerImpl.startReplaceGroup(367885109);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxLocals)) { composerImpl.updateRememberedValue(boxLocals); composerImpl.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) { composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxMaterialized)) { composerImpl.updateRememberedValue(boxMaterialized); composerImpl.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    ProgressIndicatorKt.CircularProgressIndicator(null, Color.Companion.getWhite(), 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else if (((List) channels.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(367890700);
                    String message = (String) error.getValue();
                    // When nothing loaded and there is no error, a plain "Empty" is shown.
                    String emptyText = message == null ? "Empty" : message;
                    TextKt.Text(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(367895083);
                    PaddingValues listPadding = PaddingKt.PaddingValues(24);
                    Arrangement.HorizontalOrVertical listArrangement = Arrangement.INSTANCE.spacedBy(spacing);
                    boolean listChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(repository);
                    Object contentSlot = composerImpl.rememberedValue();
                    if (listChanged || contentSlot == empty) {
                        // The list content holds the opening, error and playing states, so
                        // selecting a channel can drive the player branch above. It is rebuilt
                        // only when scope or repository changes.
                        ListContentLambda content = new ListContentLambda(channels, scope, repository, opening, error, playing, 3);
                        composerImpl.updateRememberedValue(content);
                        contentSlot = content;
                    }
                    LazyDslKt.LazyColumn(null, null, listPadding, listArrangement, null, null, false, null, (Function1) contentSlot, composerImpl, 24960, 491);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The normal path registers restart variant 0. The player path uses variant 1.
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new ScreenRestart(client, onBack, initialTab, changed, 0));
    }

    /**
     * Pill-shaped tab. Only `selected` is checked here (32 if changed, 16 if not). Change bits for
     * label and onClick come solely from the caller's `changed`.
     */
    public static final void TabButton(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-292196564);
        int dirty = changed | (composerImpl.changed(selected) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long textColor = selected ? Color.Companion.getWhite() : AppColors.textSecondary();
            FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
            // Clip comes before background so the fill follows the 20 rounded corners. Clickable
            // comes before padding, so the padded area is part of the touch target.
            TextKt.Text(label, PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(Modifier.Companion, shape), selected ? ColorKt.Color(4285287679L) : AppColors.surface(), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15),
                    14, 8), textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TabButtonLambda(label, selected, onClick, changed, 2));
        }
    }

    /**
     * Static info card with an open button and a return button. Only onOpen's change is checked
     * here (4 or 2). Skipping needs the masked bits to equal 18.
     */
    public static final void BallonDorScreen(Function0 onOpen, Function0 onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1711528461);
        int dirty = (composerImpl.changedInstance(onOpen) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion root = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(root, 1.0F);
            float corner = 16;
            // Clip comes before background so the surface follows the 16 corners. The same 16 is
            // then used as inner padding.
            Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(fullWidth, RoundedCornerShapeKt.RoundedCornerShape(corner)), AppColors.surface(), RectangleShapeKt.getRectangleShape()), corner);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            TextKt.Text("🏆 Ballon d'Or 2026", null, AppColors.textPrimary(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), composerImpl,
                    1572870, 0, 131002);
            SpacerKt.Spacer(SizeKt.height(root, 6), composerImpl, 0);
            TextKt.Text("Official free live stream is on DAZN (free account, most countries).\nCeremony: London Palladium · Mon 26 Oct 2026 · from ~20:00 GMT.\nFrance: L'Équipe TV · Spain: Telefónica / Movistar.",
                    null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 0, 0, 131066);
            SpacerKt.Spacer(SizeKt.height(root, 12), composerImpl, 0);
            // `dirty & 0xe` forwards onOpen's change bits unchanged to the button's first
            // parameter slot.
            ButtonKt.Button(onOpen, null, false, null, null, null, ComposableSingletons.watchLabel, composerImpl, dirty & 0xe | 0x30000000, 510);
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.returnLabel, composerImpl, 805306374, 510);
            TextKt.Text("Streamora has no dedicated Ballon d'Or feed — use DAZN for the official stream.", null, AppColors.textSecondary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CallbackPairLambda(changed, 13, onOpen, onBack));
        }
    }

    /**
     * Full-screen player. The title's change bits are 4/2 and the URL's are 32/16. onClose and
     * onError are never compared, so new callback instances alone do not trigger a run.
     */
    public static final void VideoPlayer(String title, String url, Function0 onClose, Function1 onError, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(699644258);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(url) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The player is rebuilt whenever the stream URL changes.
            boolean urlChanged = (dirty & 0x70) == 32;
            Object playerSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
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
            EffectsKt.DisposableEffect(url, (Function1) disposeSlot, composerImpl, 0);
            Modifier columnModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Color.Companion.getBlack(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) { composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnMaterialized)) { composerImpl.updateRememberedValue(columnMaterialized); composerImpl.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            Modifier barModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int barKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barPolicy)) { composerImpl.updateRememberedValue(barPolicy); composerImpl.apply(barPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barLocals)) { composerImpl.updateRememberedValue(barLocals); composerImpl.apply(barLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barKeyHash)) { composerImpl.updateRememberedValue(barKeyHash); composerImpl.apply(barKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barMaterialized)) { composerImpl.updateRememberedValue(barMaterialized); composerImpl.apply(barMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            ButtonKt.Button(onClose, null, false, null, null, null, ComposableSingletons.closeLabel, composerImpl, 805306374, 510);
            long titleColor = Color.Companion.getWhite();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // `dirty & 0xe` forwards the title's change bits to the text's first parameter slot.
            TextKt.Text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0x180, 24576,
                    245752);
            composerImpl.endNode();
            boolean viewChanged = composerImpl.changedInstance(player);
            Object viewSlot = composerImpl.rememberedValue();
            if (viewChanged || viewSlot == empty) {
                // The embedded view factory holds this player and is rebuilt when the player
                // instance changes.
                viewSlot = new PlayerLambda(player, 5);
                composerImpl.updateRememberedValue(viewSlot);
            }
            AndroidView_androidKt.AndroidView((Function1) viewSlot, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VideoScreenLambda(title, url, onClose, onError, changed, 2));
        }
    }
}
