/*
 * Builds a live TV screen that lists channels under three tabs, searches them and plays a chosen
 * stream. LiveTvScreen keeps its state in remembered snapshot states (tab, query, loading,
 * opening, error, channel list and the playing pair). It hands those states to effect and action
 * objects built around one LiveTvRepository. While the playing pair is set it shows only
 * VideoPlayer; otherwise it shows a header row, three TabButton chips, and either the
 * BallonDorScreen card (tab 2) or the search field with the channel list. Every function follows
 * the same restart-group protocol: compute dirty flags, skip when nothing changed, and register a
 * restart lambda at the end.
 */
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

public abstract class LiveTvKt {
    /**
     * initialTab only seeds the remembered tab state on the first composition. changed carries the
     * caller's per-parameter flags, three bits per parameter from bit 1: client in bits 1–3,
     * onBack in bits 4–6 and initialTab in bits 7–9.
     */
    public static final void LiveTvScreen(ApiClient client, Function0 onBack, int initialTab, Composer composer, int changed) {
        composer.startRestartGroup(1481547932);
        // client gets 4 when its instance differs from the last composition and 2 when it is the
        // same; onBack uses the same scheme three bits higher (32 or 16). initialTab is never
        // compared here, so its bits come only from the caller.
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        ScopeUpdateScope restartScope;
        // The body is skipped only when bit 0 is clear and the same-bits of all three parameters
        // are set. For example, with changed 128 and an unchanged client and onBack, dirty is
        // 0x92; masked by 0x93 it equals 146, so skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered slots are read by position, so every composition must call
            // rememberedValue in this same order; conditional reads further down sit inside
            // replace groups to keep that order stable.
            Object repositorySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositorySlot == empty) {
                // The repository is built from the first client only; a later client instance does
                // not replace it, because this slot is refilled only while it is empty.
                repositorySlot = new LiveTvRepository(client);
                composer.updateRememberedValue(repositorySlot);
            }
            LiveTvRepository repository = (LiveTvRepository) repositorySlot;
            // The context is needed only for the open callback shown on tab 2.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                // The tab starts at initialTab, and later values of initialTab are ignored for the
                // same reason as the repository. Indexes 0, 1 and 2 match the three chips below.
                tabSlot = SnapshotStateKt.mutableStateOf(initialTab, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabSlot);
            }
            MutableState selectedTab = (MutableState) tabSlot;
            Object querySlot = composer.rememberedValue();
            if (querySlot == empty) {
                // The query starts empty and is shown and edited by the search field.
                querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(querySlot);
            }
            MutableState query = (MutableState) querySlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                // loading starts true, so the spinner appears before the first load finishes
                // instead of the Empty message.
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object openingSlot = composer.rememberedValue();
            if (openingSlot == empty) {
                // This function only reads opening, to show a status line; the state object is
                // handed to the list content builder.
                openingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(openingSlot);
            }
            MutableState opening = (MutableState) openingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // A null error means no message. A non-null string is shown in the error line and,
                // when the list is empty, also replaces the Empty text.
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object channelsSlot = composer.rememberedValue();
            if (channelsSlot == empty) {
                // channels starts as an empty list, so a finished load that leaves it empty shows
                // the Empty message.
                channelsSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(channelsSlot);
            }
            MutableState channels = (MutableState) channelsSlot;
            Object playingSlot = composer.rememberedValue();
            if (playingSlot == empty) {
                // playing holds a Pair of stream title and URL. While it is null the tabbed layout
                // is shown; once it is set, the whole screen is replaced by VideoPlayer.
                playingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(playingSlot);
            }
            MutableState playing = (MutableState) playingSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The coroutine scope is remembered once and tied to this composition's lifetime;
                // the load effect, the reload and search actions, and the list content all share
                // it.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // The boxed tab index is the effect key: a change from 0 to 1 cancels the running
            // effect and starts it again with the current effect object.
            Integer tabKey = ((Number) selectedTab.getValue()).intValue();
            // The effect object is rebuilt only when the scope or repository instance changes. A
            // rebuilt object alone does not restart LaunchedEffect; only a new key does.
            boolean loadChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ChannelLoadEffect(scope, repository, loading, error, selectedTab, query, channels, null);
                composer.updateRememberedValue(loadEffect);
            }
            // Reloads the channels whenever the selected tab changes.
            EffectsKt.LaunchedEffect(tabKey, (Function2) loadEffect, composer, 0);
            // Reading playing here subscribes the screen to it, and a non-null pair short-circuits
            // the rest of the layout.
            if (playing.getValue() != null) {
                composer.startReplaceGroup(1711924009);
                Pair stream = (Pair) playing.getValue();
                String title = (String) stream.getFirst();
                String url = (String) stream.getSecond();
                // The close and error callbacks are remembered once with no keys. They never need
                // rebuilding, because the state objects they capture are themselves remembered and
                // never replaced.
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateLambda(playing, 13);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                Object playerErrorSlot = composer.rememberedValue();
                if (playerErrorSlot == empty) {
                    playerErrorSlot = new StatePairLambda(error, playing, 2);
                    composer.updateRememberedValue(playerErrorSlot);
                }
                // 3456 sets bits 7, 8, 10 and 11, so onClose and onError already carry their same
                // bits, while title and url are left for VideoPlayer to compare.
                VideoPlayer(title, url, onClose, (Function1) playerErrorSlot, composer, 3456);
                composer.endReplaceGroup();
                // The early return must still close the restart group and register a restart
                // lambda; without this, later invalidations of this scope would have nothing to
                // re-run.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ScreenRestart(client, onBack, initialTab, changed, 1));
                    return;
                }
                return;
            }
            // This empty group with its own key marks the non-player branch, so switching between
            // the player and the list replaces the other branch's slots instead of reusing them.
            composer.startReplaceGroup(1712197894);
            composer.endReplaceGroup();
            // Modifier order matters: fillMaxSize, then background, then padding 16, so the
            // background covers the full area including the padding and the content is inset by
            // 16.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.background(), RectangleShapeKt.getRectangleShape()), 16);
            // The outer column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash identifies this node's position in the composition and is
            // narrowed from long to int for the node's key-hash setter.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The existing layout node is reused on recomposition, and a new one is created only
            // while inserting; the matching endNode closes this column after all its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each node property is pushed only on insertion or when the remembered copy differs,
            // so unchanged policy, locals, hash and modifier cause no node updates. Every layout
            // node below repeats this pattern.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            // The deactivated-node assertion is applied on every pass, not only on change.
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // This group is closed in either branch of the tab check below: by the second
            // endReplaceGroup in the tab-2 branch, or at the end of the other branch.
            composer.startReplaceGroup(-1482184595);
            // The header row centres the back button, title and refresh button vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            // root is the empty Modifier, reused as the start of the child modifiers below.
            Modifier.Companion root = Modifier.Companion;
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) { composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // dirty >> 3 & 0xe moves onBack's bits (4–6) into Button's first-parameter slot (bits
            // 1–3); for example, an unchanged onBack (16) becomes 2, so Button sees it as the
            // same.
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            TextStyle titleStyle = AppTypography.titleStyle();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set gives the title all the width left after the back
            // button, which pushes the refresh button to the end of the row.
            TextKt.Text("📺 Live TV", new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131064);
            // The reload action receives the scope, repository and all the list states. It is
            // rebuilt only when the scope or repository instance changes, so the button keeps a
            // stable callback across recompositions. It is the same class used by the search
            // button, with last argument 1 here and 0 there.
            boolean reloadChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
            Object reloadSlot = composer.rememberedValue();
            if (reloadChanged || reloadSlot == empty) {
                ChannelReloadAction reload = new ChannelReloadAction(scope, repository, loading, error, selectedTab, query, channels, 1);
                composer.updateRememberedValue(reload);
                reloadSlot = reload;
            }
            ButtonKt.Button((Function0) reloadSlot, null, false, null, null, null, ComposableSingletons.refreshLabel, composer, 805306368, 510);
            // This closes the header row; the tab row that follows is its sibling inside the outer
            // column.
            composer.endNode();
            // spacing (8) is reused for the gap between chips, the spacer under the tabs and the
            // gap between list items, so changing it moves all three.
            float spacing = 8;
            // spacedBy puts 8 between the chips, and the chips align to the top of the row.
            MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int tabsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsPolicy)) { composer.updateRememberedValue(tabsPolicy); composer.apply(tabsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsLocals)) { composer.updateRememberedValue(tabsLocals); composer.apply(tabsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsKeyHash)) { composer.updateRememberedValue(tabsKeyHash); composer.apply(tabsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsMaterialized)) { composer.updateRememberedValue(tabsMaterialized); composer.apply(tabsMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // Each chip's selected flag compares the current tab with that chip's index; reading
            // selectedTab here also makes a tab change recompose this scope.
            boolean allSelected = ((Number) selectedTab.getValue()).intValue() == 0;
            // The chip callbacks are remembered once without keys, because selectedTab is a
            // remembered state object that never changes identity.
            Object allSlot = composer.rememberedValue();
            if (allSlot == empty) {
                allSlot = new StateLambda(selectedTab, 15);
                composer.updateRememberedValue(allSlot);
            }
            // 390 sets bits 1, 2, 7 and 8, so label and onClick already carry their same bits, and
            // TabButton decides whether to skip only by comparing selected.
            TabButton("All", allSelected, (Function0) allSlot, composer, 390);
            boolean sportsSelected = ((Number) selectedTab.getValue()).intValue() == 1;
            Object sportsSlot = composer.rememberedValue();
            if (sportsSlot == empty) {
                sportsSlot = new StateLambda(selectedTab, 16);
                composer.updateRememberedValue(sportsSlot);
            }
            TabButton("Sports", sportsSelected, (Function0) sportsSlot, composer, 390);
            boolean ballonSelected = ((Number) selectedTab.getValue()).intValue() == 2;
            Object ballonSlot = composer.rememberedValue();
            if (ballonSlot == empty) {
                ballonSlot = new StateLambda(selectedTab, 17);
                composer.updateRememberedValue(ballonSlot);
            }
            TabButton("Ballon d'Or", ballonSelected, (Function0) ballonSlot, composer, 390);
            // This closes the tab row; the spacer below separates it from the tab content by the
            // same 8.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.height(root, spacing), composer, 0);
            // Tab 2 replaces the search field and list with a fixed card. The load effect above
            // still runs for key 2, because LaunchedEffect is called before this branch.
            if (((Number) selectedTab.getValue()).intValue() == 2) {
                composer.startReplaceGroup(-1481698981);
                // The open callback depends on the Context, so it is rebuilt whenever a different
                // Context instance is provided.
                boolean contextChanged = composer.changedInstance(context);
                Object openSlot = composer.rememberedValue();
                if (contextChanged || openSlot == empty) {
                    openSlot = new ContextLambda(context, 0);
                    composer.updateRememberedValue(openSlot);
                }
                Function0 onOpen = (Function0) openSlot;
                Object returnSlot = composer.rememberedValue();
                if (returnSlot == empty) {
                    // The return callback gets its own remembered slot, separate from the chip
                    // callbacks, and is also built once.
                    returnSlot = new StateLambda(selectedTab, 14);
                    composer.updateRememberedValue(returnSlot);
                }
                // 48 sets bits 4 and 5, marking onBack as same, so BallonDorScreen compares only
                // onOpen.
                BallonDorScreen(onOpen, (Function0) returnSlot, composer, 48);
                composer.endReplaceGroup();
                // The second end closes the group opened before the header row; the else branch
                // closes that group at its own end.
                composer.endReplaceGroup();
            } else {
                // An empty keyed group marks the non-card branch, so its slots stay separate from
                // the card branch's.
                composer.startReplaceGroup(-1481328996);
                composer.endReplaceGroup();
                // The field shows the current query, and typed text goes to the remembered setter
                // built around the same query state.
                String queryText = (String) query.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
                // The field uses the app's primary text colour and surface colour, so it matches
                // the dark card style used elsewhere on the screen.
                TextFieldColors fieldColors = TextFieldDefaults.INSTANCE.colors(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composer);
                Object queryChangeSlot = composer.rememberedValue();
                if (queryChangeSlot == empty) {
                    queryChangeSlot = new StateSetter(query, 4);
                    composer.updateRememberedValue(queryChangeSlot);
                }
                TextFieldKt.TextField(queryText, (Function1) queryChangeSlot, fieldModifier, false, null, null, ComposableSingletons.searchChannelsHint, null, null, null, null, null, true, 0, 0, null,
                        fieldColors, composer, 12583344, 12582912, 4063096);
                // The search action is the same class as the reload action, with last argument 0,
                // and is rebuilt under the same scope and repository condition.
                boolean searchChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                Object searchSlot = composer.rememberedValue();
                if (searchChanged || searchSlot == empty) {
                    ChannelReloadAction search = new ChannelReloadAction(scope, repository, loading, error, selectedTab, query, channels, 0);
                    composer.updateRememberedValue(search);
                    searchSlot = search;
                }
                ButtonKt.Button((Function0) searchSlot, null, false, null, null, null, ComposableSingletons.searchLabel, composer, 805306368, 510);
                // While opening is true a status line appears above the list; each branch gets its
                // own group key so the conditional Text does not shift later slots.
                if ((Boolean) opening.getValue()) {
                    composer.startReplaceGroup(367876740);
                    TextKt.Text("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 6,
                            0, 131066);
                } else {
                    composer.startReplaceGroup(-1480663364);
                }
                composer.endReplaceGroup();
                // The error line sits above the list area. If the list is also empty, the same
                // message appears a second time in place of the Empty text.
                if (error.getValue() != null) {
                    composer.startReplaceGroup(-1480631589);
                    String message = (String) error.getValue();
                    TextKt.Text(message, null, ColorKt.Color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 384, 0,
                            131066);
                    SpacerKt.Spacer(SizeKt.height(root, 6), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1480507620);
                    composer.endReplaceGroup();
                }
                // The order of checks decides what fills the rest of the screen: loading shows a
                // spinner even when channels exist; otherwise an empty list shows a message; only
                // a non-empty list shows the LazyColumn.
                if ((Boolean) loading.getValue()) {
                    composer.startReplaceGroup(367885109);
                    // The box fills the remaining space and centres the white spinner.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) { composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    ProgressIndicatorKt.CircularProgressIndicator(null, Color.Companion.getWhite(), 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((List) channels.getValue()).isEmpty()) {
                    composer.startReplaceGroup(367890700);
                    String message = (String) error.getValue();
                    // With error null the text reads Empty; with error set to a message, that
                    // message shows both here and in the error line above.
                    String emptyText = message == null ? "Empty" : message;
                    TextKt.Text(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(367895083);
                    // The list is padded by 24 on every side, and its items are spaced by the
                    // shared 8.
                    PaddingValues listPadding = PaddingKt.PaddingValues(24);
                    Arrangement.HorizontalOrVertical listArrangement = Arrangement.INSTANCE.spacedBy(spacing);
                    // The list content builder receives channels, opening, error and playing
                    // together with the scope and repository. It is rebuilt only when the scope or
                    // repository instance changes.
                    boolean listChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                    Object contentSlot = composer.rememberedValue();
                    if (listChanged || contentSlot == empty) {
                        ListContentLambda content = new ListContentLambda(channels, scope, repository, opening, error, playing, 3);
                        composer.updateRememberedValue(content);
                        contentSlot = content;
                    }
                    LazyDslKt.LazyColumn(null, null, listPadding, listArrangement, null, null, false, null, (Function1) contentSlot, composer, 24960, 491);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // This closes the outer column that holds the header, the tabs and the tab content.
            composer.endNode();
        } else {
            // When nothing relevant changed, the whole previous output is kept and none of the
            // remembered state is touched.
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda gets the original changed flags rather than dirty, so a restarted run
        // recomputes the instance comparisons itself.
        restartScope.updateScope(new ScreenRestart(client, onBack, initialTab, changed, 0));
    }

    /**
     * Renders one pill-shaped, clickable tab label. Only selected is compared here; label and
     * onClick rely on the flags the caller passes.
     */
    public static final void TabButton(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-292196564);
        // For example, the caller's 390 plus an unchanged selected (16) gives bits 1, 4 and 7 set,
        // which masked by 0x93 is 146, so the chip is skipped.
        int dirty = changed | (composer.changed(selected) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A selected chip uses white text and a bold weight; an unselected one uses the
            // secondary text colour and a medium weight.
            long textColor = selected ? Color.Companion.getWhite() : AppColors.textSecondary();
            FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
            // Modifier order: clip comes before background so the fill gets the rounded 20
            // corners, and clickable comes before padding so the tap area includes the 14 by 8
            // padding.
            TextKt.Text(label, PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(Modifier.Companion, shape), selected ? ColorKt.Color(4285287679L) : AppColors.surface(), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15),
                    14, 8), textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original arguments and flags so this chip can
            // recompose on its own.
            restartScope.updateScope(new TabButtonLambda(label, selected, onClick, changed, 2));
        }
    }

    /**
     * Shows a static information card with a watch button and a return button; only onOpen is
     * compared for change.
     */
    public static final void BallonDorScreen(Function0 onOpen, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1711528461);
        // onOpen occupies bits 1–3. The mask 0x13 covers bit 0, onOpen's same bit and onBack's
        // same bit (bit 4); a result of 18 means both are the same and no run was forced.
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion root = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(root, 1.0F);
            float corner = 16;
            // The card fills the width, is clipped to corner radius 16, is filled with the surface
            // colour, and insets its content by the same 16.
            Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(fullWidth, RoundedCornerShapeKt.RoundedCornerShape(corner)), AppColors.surface(), RectangleShapeKt.getRectangleShape()), corner);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardPolicy)) { composer.updateRememberedValue(cardPolicy); composer.apply(cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardLocals)) { composer.updateRememberedValue(cardLocals); composer.apply(cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) { composer.updateRememberedValue(cardKeyHash); composer.apply(cardKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardMaterialized)) { composer.updateRememberedValue(cardMaterialized); composer.apply(cardMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            TextKt.Text("🏆 Ballon d'Or 2026", null, AppColors.textPrimary(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), composer,
                    1572870, 0, 131002);
            SpacerKt.Spacer(SizeKt.height(root, 6), composer, 0);
            TextKt.Text("Official free live stream is on DAZN (free account, most countries).\nCeremony: London Palladium · Mon 26 Oct 2026 · from ~20:00 GMT.\nFrance: L'Équipe TV · Spain: Telefónica / Movistar.",
                    null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131066);
            SpacerKt.Spacer(SizeKt.height(root, 12), composer, 0);
            // dirty & 0xe passes onOpen's bits through unchanged, because onOpen already sits in
            // Button's first-parameter slot.
            ButtonKt.Button(onOpen, null, false, null, null, null, ComposableSingletons.watchLabel, composer, dirty & 0xe | 0x30000000, 510);
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.returnLabel, composer, 805306374, 510);
            TextKt.Text("Streamora has no dedicated Ballon d'Or feed — use DAZN for the official stream.", null, AppColors.textSecondary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 6, 0, 131066);
            // This closes the card column; the card has no scrolling, so its content must fit the
            // space left under the tabs.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CallbackPairLambda(changed, 13, onOpen, onBack));
        }
    }

    /**
     * Plays url in a full-screen ExoPlayer under a bar with a close button and a one-line title.
     * onClose and onError rely on the caller's flags; title and url are compared here.
     */
    public static final void VideoPlayer(String title, String url, Function0 onClose, Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(699644258);
        // title takes bits 1–3 and url takes bits 4–6, with 4 or 32 for changed and 2 or 16 for
        // same.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(url) ? 32 : 16);
        // The mask 0x493 covers bit 0 and the same-bits of all four parameters; 1170 means all
        // four are the same, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The player is rebuilt whenever the stream URL changes.
            boolean urlChanged = (dirty & 0x70) == 32;
            Object playerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlChanged || playerSlot == empty) {
                // All media requests use this HTTP source, which sets a fixed user agent, follows
                // redirects between http and https, and times out after 20 s to connect and 30 s
                // to read.
                DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setUserAgent("Vidora-TV/1.0")
                        .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
                // The player is given the configured source factory, so the settings above apply
                // to every stream it loads.
                ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(factory)).build();
                playerSlot = newPlayer;
                // The item is set and prepared right away, and playWhenReady starts playback as
                // soon as enough data is buffered.
                newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                // The listener is built around onError and is attached once per player instance.
                newPlayer.addListener(new PlayerEventListener(onError));
                composer.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            // The disposable is rebuilt only when the player instance changes. Because
            // DisposableEffect is keyed by url, a URL change disposes the old effect and runs it
            // again for the new player.
            boolean playerChanged = composer.changedInstance(player);
            Object disposeSlot = composer.rememberedValue();
            if (playerChanged || disposeSlot == empty) {
                disposeSlot = new PlayerLambda(player, 4);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectsKt.DisposableEffect(url, (Function1) disposeSlot, composer, 0);
            // A black full-size column holds the top bar and the player view.
            Modifier columnModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Color.Companion.getBlack(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // The top bar fills the width with 8 padding and centres the close button and the
            // title vertically.
            Modifier barModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barPolicy)) { composer.updateRememberedValue(barPolicy); composer.apply(barPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barLocals)) { composer.updateRememberedValue(barLocals); composer.apply(barLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) { composer.updateRememberedValue(barKeyHash); composer.apply(barKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barMaterialized)) { composer.updateRememberedValue(barMaterialized); composer.apply(barMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            ButtonKt.Button(onClose, null, false, null, null, null, ComposableSingletons.closeLabel, composer, 805306374, 510);
            long titleColor = Color.Companion.getWhite();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // dirty & 0xe forwards title's change bits into Text's first-parameter slot; a weight
            // of 1 lets the title take the width left after the close button.
            TextKt.Text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x180, 24576,
                    245752);
            composer.endNode();
            // The view factory is built from the player and is rebuilt when the player instance
            // changes.
            boolean viewChanged = composer.changedInstance(player);
            Object viewSlot = composer.rememberedValue();
            if (viewChanged || viewSlot == empty) {
                viewSlot = new PlayerLambda(player, 5);
                composer.updateRememberedValue(viewSlot);
            }
            // The player view fills all the space below the top bar.
            AndroidView_androidKt.AndroidView((Function1) viewSlot, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composer, 48);
            // This closes the outer black column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures all four arguments and the original flags so the player
            // screen can recompose on its own.
            restartScope.updateScope(new VideoScreenLambda(title, url, onClose, onError, changed, 2));
        }
    }
}
