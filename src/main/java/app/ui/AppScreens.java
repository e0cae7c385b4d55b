/*
 * Builds two Compose screens by hand through the Composer API. One is a browser that loads anime
 * lists into a grid, with tabs, search, refresh, error and loading states. The other is a
 * full-screen video player that the browser swaps in once an item's stream is selected. Each
 * function opens a restart group and folds parameter-change bits into flags to decide whether its
 * body can be skipped. It then reads and writes remembered slots in a fixed order and emits layout
 * nodes with startReusableNode, createNode or useNode, and endNode. browseScreen keeps its state
 * in remembered MutableState objects that the effects and lambdas it builds share, so a write to
 * any of them recomposes the screen.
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
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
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
 * Holds only static composable functions; being abstract, it has no instances of its own.
 */
public abstract class AppScreens {
   /**
    * Draws a black full-size column: a row with a back button and the stream name, then an
    * AndroidView showing the player. The ExoPlayer lives in a remembered slot and is rebuilt when
    * url changes. The player-bound lambdas for the DisposableEffect and for the view factory are
    * rebuilt whenever the player instance differs from the last composition.
    */
   public static final void videoPlayer(String streamName, String url, Function0 onBack, Function1 onSwitchStream, Composer composer, int changed) {
      // The key identifies this group in the slot table, and the group must be closed by
      // endRestartGroup on every path, including the skip path.
      composer.startRestartGroup(1575803710);
      // Bits 1–2 carry streamName (4 changed, 2 not) and bits 4–5 carry url (32 changed, 16 not);
      // all other bits come from changed.
      int flags = changed | (composer.changed(streamName) ? 4 : 2) | (composer.changed(url) ? 32 : 16);
      // Example: unchanged streamName and url with changed = 3456 give flags 3474, and 3474 & 0x493 =
      // 1170, so the first argument to shouldExecute is false. Any changed or forced bit makes it true.
      if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // The Android Context comes from the LocalContext composition local, because
            // ExoPlayer.Builder needs one.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Keeps bits 4–6, the url slot, so urlChanged is true only when those bits are exactly
            // 32. With changed = 3456, 3456 & 112 = 0, so the result depends only on
            // composer.changed(url).
            int urlFlags = flags & 112;
            boolean urlChanged = urlFlags == 32;
            // rememberedValue reads the next slot in order, and getEmpty marks a slot that has not
            // been written yet. The slot reads in this function must stay in the same order on
            // every composition.
            Object rememberedPlayer = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            // A new player is built whenever the url changes
            if (urlChanged || rememberedPlayer == emptyComposerSlot) {
                     // The HTTP source uses a fixed user agent and follows redirects that switch
                     // between http and https. It waits up to 20,000 ms to connect and 30,000 ms
                     // per read.
                     DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("SAMPLEAPP/1.0").setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
                     // Throws if the builder chain returned null instead of a factory.
                     Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "setReadTimeoutMs(...)");
                     // Routing the media source factory through that data source makes every load
                     // for this url use its settings.
                     ExoPlayer player = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory)).build();
                     rememberedPlayer = player;
                     // The media item is set before prepare so that prepare loads this url.
                     // playWhenReady then starts playback as soon as enough is buffered.
                     player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
                     player.prepare();
                     player.setPlayWhenReady(true);
                     // The listener is built from onSwitchStream; in browseScreen that callback is
                     // a StatePairLambda over the error and selected states.
                     player.addListener(new PlayerEventListener(onSwitchStream));
                     // Storing the player lets later recompositions reuse it until url changes.
                     composer.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer exoPlayer = (ExoPlayer) rememberedPlayer;
            Intrinsics.checkNotNull(exoPlayer);
            // changedInstance compares the player by identity with the value seen last time, so a
            // new player forces a new lambda.
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object rememberedDisposer = composer.rememberedValue();
            if (playerChanged || rememberedDisposer == emptyComposerSlot) {
                     rememberedDisposer = new PlayerLambda(exoPlayer, 0);
                     composer.updateRememberedValue(rememberedDisposer);
            }
            // DisposableEffect is keyed on url. When url changes, the previous effect is disposed
            // and the remembered lambda over the current player runs again.
            EffectsKt.DisposableEffect(url, (Function1) rememberedDisposer, composer, 0);
            // fullSize is reused below as the modifier of the AndroidView.
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier columnModifier = BackgroundKt.background(fullSize, Color.Companion.getBlack(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is opened and written into it by the setter blocks below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory serves every layout node this function emits.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting the node is created from nodeFactory, otherwise useNode is called. The
            // setters below run in the same order either way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
            } else {
                     composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter block writes its value to the node only on insert or when it differs
            // from the remembered copy, then remembers the new value. Unchanged policies, locals,
            // hashes and modifiers therefore skip the node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, setMeasurePolicy); }
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap)) { composer.updateRememberedValue(compositionLocalMap); composer.apply(compositionLocalMap, setCompositionLocalMap); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setCompositeKeyHash); }
            Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Unlike the other setters, the deactivated-node assertion is applied on every pass.
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedColumn)) { composer.updateRememberedValue(materializedColumn); composer.apply(materializedColumn, setModifier); }
            // The header row spans the full width with 8 dp of padding on every side.
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
            } else {
                     composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, setCompositionLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) { composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setCompositeKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedRow)) { composer.updateRememberedValue(materializedRow); composer.apply(materializedRow, setModifier); }
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, 805306374, 510);
            long textColor = Color.Companion.getWhite();
            if (!(1.0F > 0.0)) {
                     InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // flags & 0xe forwards streamName's change bits (2 or 4) as Text's first-parameter
            // bits, ORed with 0x180, so Text can skip when the name is unchanged. Weight 1 with
            // fill lets the name take the row width that the back button leaves.
            TextKt.Text(streamName, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, flags & 0xe | 0x180, 24576, 245752);
            // This endNode() closes the row opened above; the column stays open until the
            // next endNode().
            composer.endNode();
            boolean viewPlayerChanged = composer.changedInstance(exoPlayer);
            Object rememberedViewFactory = composer.rememberedValue();
            if (viewPlayerChanged || rememberedViewFactory == emptyComposerSlot) {
                     // This second player-bound lambda is the AndroidView factory, so the view is
                     // tied to the current player instance.
                     rememberedViewFactory = new PlayerLambda(exoPlayer, 1);
                     composer.updateRememberedValue(rememberedViewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) rememberedViewFactory, fullSize, null, composer, 48);
            composer.endNode();
      } else {
            // When nothing changed, the output of the previous composition is kept as it is.
            composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when no restart scope is needed, and then nothing is
      // registered.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
            // The stored lambda keeps the caller's changed, not the computed flags.
            scopeUpdateScope.updateScope(new VideoScreenLambda(streamName, url, onBack, onSwitchStream, changed, 0));
      }
   }

   /**
    * Renders the anime browser, or the video player when a stream has been selected. The state
    * holds a tab index (0 Trending, 1 Popular, 2 Search), a query, loading and opening flags, an
    * error message, a results list and the selected item. A LaunchedEffect keyed on the tab loads
    * data into these states, and the buttons and grid lambdas share the same states and coroutine
    * scope.
    */
   public static final void browseScreen(ApiClient client, Function0 onBack, Composer composer, int changed) {
      // Both parameters are checked up front, and a null argument throws before any group is
      // opened.
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      composer.startRestartGroup(-711637973);
      // Example: client and onBack both unchanged with changed = 0 give flags 18, and 18 & 0x13 = 18, so
      // the first argument to shouldExecute is false.
      int flags = (composer.changedInstance(client) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Object rememberedApi = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            // The wrapper is created only when the slot is empty, so it wraps the client passed on
            // the first composition.
            if (rememberedApi == emptyComposerSlot) {
                     rememberedApi = new AnimeApiClient(client);
                     composer.updateRememberedValue(rememberedApi);
            }
            AnimeApiClient animeApiClient = (AnimeApiClient) rememberedApi;
            Object rememberedTab = composer.rememberedValue();
            if (rememberedTab == emptyComposerSlot) {
                     // Structural equality means that writing a value equal to the current one
                     // does not trigger recomposition.
                     rememberedTab = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedTab);
            }
            MutableState tab = (MutableState) rememberedTab;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == emptyComposerSlot) {
                     rememberedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == emptyComposerSlot) {
                     // Loading starts true, so the spinner shows until the first load writes its
                     // result.
                     rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            Object rememberedOpening = composer.rememberedValue();
            if (rememberedOpening == emptyComposerSlot) {
                     rememberedOpening = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedOpening);
            }
            MutableState opening = (MutableState) rememberedOpening;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == emptyComposerSlot) {
                     rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == emptyComposerSlot) {
                     // Starts with an empty list, so the empty-state text would show if loading
                     // were cleared before any result arrived.
                     rememberedResults = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedResults);
            }
            MutableState results = (MutableState) rememberedResults;
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == emptyComposerSlot) {
                     // Selected pair of AnimeItem (first) and stream url (second). Non-null replaces the
                     // screen with the player.
                     rememberedSelected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(rememberedSelected);
            }
            MutableState selected = (MutableState) rememberedSelected;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == emptyComposerSlot) {
                     // A coroutine scope bound to the composition, which the load, refresh, search
                     // and grid lambdas use to launch work.
                     rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                     composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The tab index is read here, so changing tabs recomposes and passes the new index
            // with AnimeLoadEffect.
            Integer tabKey = Integer.valueOf(((Number) tab.getValue()).intValue());
            // The effect body is rebuilt only when the scope or client wrapper instance changes.
            // It is handed every state it reads or writes.
            boolean searchInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(animeApiClient);
            Object rememberedSearch = composer.rememberedValue();
            if (searchInputsChanged || rememberedSearch == emptyComposerSlot) {
                     rememberedSearch = new AnimeLoadEffect(tab, coroutineScope, animeApiClient, loading, error, results, query, null);
                     composer.updateRememberedValue(rememberedSearch);
            }
            // LaunchedEffect restarts whenever tabKey changes, cancelling the previous run, so
            // each tab switch loads again.
            EffectsKt.LaunchedEffect(tabKey, (Function2) rememberedSearch, composer, 0);
            // A selected stream replaces the browser with the player
            if (selected.getValue() != null) {
                     // Each startReplaceGroup(key) is matched by endReplaceGroup() on the same path.
                     // The different keys keep the two branches' remembered slots apart.
                     composer.startReplaceGroup(-446735979);
                     Pair selection = (Pair) selected.getValue();
                     Intrinsics.checkNotNull(selection);
                     // The pair's first element supplies the title and its second is passed to the
                     // player as the url.
                     AnimeItem streamInfo = (AnimeItem) selection.getFirst();
                     String streamUrl = (String) selection.getSecond();
                     String title = streamInfo.title;
                     Object rememberedClose = composer.rememberedValue();
                     if (rememberedClose == emptyComposerSlot) {
                              rememberedClose = new StateLambda(selected, 1);
                              composer.updateRememberedValue(rememberedClose);
                     }
                     Function0 closePlayer = (Function0) rememberedClose;
                     Object rememberedSwitch = composer.rememberedValue();
                     if (rememberedSwitch == emptyComposerSlot) {
                              rememberedSwitch = new StatePairLambda(error, selected, 0);
                              composer.updateRememberedValue(rememberedSwitch);
                     }
                     // The value 3456 leaves the streamName and url bits clear (3456 & 0x72 = 0),
                     // so videoPlayer works out both from its own composer checks.
                     videoPlayer(title, streamUrl, closePlayer, (Function1) rememberedSwitch, composer, 3456);
                     // This early return skips the rest of the function, so it closes the replace
                     // group and the restart group itself. It also registers its own restart
                     // lambda, with 1 as the last argument instead of 0.
                     composer.endReplaceGroup();
                     ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
                     if (scopeUpdateScope != null) {
                              scopeUpdateScope.updateScope(new ScreenRecomposeLambda(client, onBack, changed, 1));
                              return;
                     }
                     return;
            }
            // An empty replace group with a distinct key keeps the group structure balanced
            // against the player branch.
            composer.startReplaceGroup(-446457289);
            composer.endReplaceGroup();
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The background is applied before the padding, so it fills the whole screen while the
            // content sits 16 dp inside.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(fullSize, AppColors.background(), RectangleShapeKt.getRectangleShape()), 16);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
            } else {
                     composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, setMeasurePolicy); }
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap)) { composer.updateRememberedValue(compositionLocalMap); composer.apply(compositionLocalMap, setCompositionLocalMap); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setCompositeKeyHash); }
            Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedColumn)) { composer.updateRememberedValue(materializedColumn); composer.apply(materializedColumn, setModifier); }
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            // The header row uses a plain Modifier, so it wraps its content instead of filling the
            // width.
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
            } else {
                     composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, setCompositionLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) { composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setCompositeKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedRow)) { composer.updateRememberedValue(materializedRow); composer.apply(materializedRow, setModifier); }
            // flags >> 3 & 0xe moves onBack's bits from bits 4–6 down to bits 1–3, the Button's
            // first-parameter slot. An unchanged onBack gives 16 >> 3 = 2, and a changed one gives
            // 32 >> 3 = 4; either is ORed with 0x30000000.
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, flags >> 3 & 0xe | 0x30000000, 510);
            TextStyle textStyle = AppTypography.titleStyle();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                     InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With weight 1 the title takes the space between the back and refresh buttons.
            TextKt.Text("🎌 Anime", new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
            boolean refreshInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(animeApiClient);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshInputsChanged || rememberedRefresh == emptyComposerSlot) {
                     // The refresh button's lambda is an AnimeLoad with last argument 0. The
                     // search button below uses the same class with 1, over the same states.
                     rememberedRefresh = new AnimeLoad(coroutineScope, animeApiClient, loading, error, results, tab, query, 0);
                     composer.updateRememberedValue(rememberedRefresh);
            }
            ButtonKt.Button((Function0) rememberedRefresh, null, false, null, null, null, ComposableSingletons.refreshLabel, composer, 805306368, 510);
            // Closes the header row. The tabs row that follows is a sibling inside the column.
            composer.endNode();
            // This 8 dp value is shared by the gap between tabs and by the spacer above the search
            // field.
            float spacing = 8;
            MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int tabsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedTabs = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
            } else {
                     composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsPolicy)) { composer.updateRememberedValue(tabsPolicy); composer.apply(tabsPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsLocalMap)) { composer.updateRememberedValue(tabsLocalMap); composer.apply(tabsLocalMap, setCompositionLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabsKeyHash)) { composer.updateRememberedValue(tabsKeyHash); composer.apply(tabsKeyHash, setCompositeKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedTabs)) { composer.updateRememberedValue(materializedTabs); composer.apply(materializedTabs, setModifier); }
            // Each tab is highlighted when the tab index matches its position: 0, 1 or 2.
            boolean isTrending = ((Number) tab.getValue()).intValue() == 0;
            Object rememberedTrendingClick = composer.rememberedValue();
            if (rememberedTrendingClick == emptyComposerSlot) {
                     // The click lambdas are built once over the tab state, each with its own last
                     // argument (2, 3 or 4).
                     rememberedTrendingClick = new StateLambda(tab, 2);
                     composer.updateRememberedValue(rememberedTrendingClick);
            }
            tabButton("Trending", isTrending, (Function0) rememberedTrendingClick, composer, 390);
            boolean isPopular = ((Number) tab.getValue()).intValue() == 1;
            Object rememberedPopularClick = composer.rememberedValue();
            if (rememberedPopularClick == emptyComposerSlot) {
                     rememberedPopularClick = new StateLambda(tab, 3);
                     composer.updateRememberedValue(rememberedPopularClick);
            }
            tabButton("Popular", isPopular, (Function0) rememberedPopularClick, composer, 390);
            boolean isSearch = ((Number) tab.getValue()).intValue() == 2;
            Object rememberedSearchClick = composer.rememberedValue();
            if (rememberedSearchClick == emptyComposerSlot) {
                     rememberedSearchClick = new StateLambda(tab, 4);
                     composer.updateRememberedValue(rememberedSearchClick);
            }
            tabButton("Search", isSearch, (Function0) rememberedSearchClick, composer, 390);
            composer.endNode();
            // The search field and button are composed only on the Search tab, index 2.
            if (((Number) tab.getValue()).intValue() == 2) {
                     composer.startReplaceGroup(1899601692);
                     SpacerKt.Spacer(SizeKt.height(modifier, spacing), composer, 0);
                     String queryText = (String) query.getValue();
                     Modifier modifierFill = SizeKt.fillMaxWidth(modifier, 1.0F);
                     TextFieldColors textFieldColors = TextFieldDefaults.INSTANCE.colors(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composer);
                     Object rememberedQueryChange = composer.rememberedValue();
                     if (rememberedQueryChange == emptyComposerSlot) {
                              // Typing writes the query state, which recomposes this screen and
                              // feeds the new text back into the field.
                              rememberedQueryChange = new StateSetter(query, 1);
                              composer.updateRememberedValue(rememberedQueryChange);
                     }
                     TextFieldKt.TextField(queryText, (Function1) rememberedQueryChange, modifierFill, false, null, null, ComposableSingletons.searchAnimeHint, null, null, null, null, null, true, 0, 0, null, textFieldColors, composer, 12583344, 12582912, 4063096);
                     boolean searchButtonInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(animeApiClient);
                     Object rememberedSearchButton = composer.rememberedValue();
                     if (searchButtonInputsChanged || rememberedSearchButton == emptyComposerSlot) {
                              rememberedSearchButton = new AnimeLoad(coroutineScope, animeApiClient, loading, error, results, tab, query, 1);
                              composer.updateRememberedValue(rememberedSearchButton);
                     }
                     ButtonKt.Button((Function0) rememberedSearchButton, null, false, null, null, null, ComposableSingletons.searchLabel, composer, 805306368, 510);
                     composer.endReplaceGroup();
            } else {
                     composer.startReplaceGroup(1900263821);
                     composer.endReplaceGroup();
            }
            // Both branches open a group under a different key, and the single endReplaceGroup
            // after the if closes whichever one was opened.
            if (((Boolean) opening.getValue()).booleanValue()) {
                     composer.startReplaceGroup(199846995);
                     TextKt.Text("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 6, 0, 131066);
            } else {
                     composer.startReplaceGroup(1900349133);
            }
            composer.endReplaceGroup();
            // The error message is shown above the content area whenever error is non-null,
            // followed by a 6 dp spacer.
            if (error.getValue() != null) {
                     composer.startReplaceGroup(1900380908);
                     String errorText = (String) error.getValue();
                     Intrinsics.checkNotNull(errorText);
                     TextKt.Text(errorText, null, ColorKt.Color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 384, 0, 131066);
                     SpacerKt.Spacer(SizeKt.height(modifier, 6), composer, 0);
                     composer.endReplaceGroup();
            } else {
                     composer.startReplaceGroup(1900504877);
                     composer.endReplaceGroup();
            }
            // Exactly one content state is drawn. While loading, a centered spinner appears in a
            // full-size box. Otherwise an empty results list shows the error text, or "Empty" when
            // error is null. Any other case shows the grid.
            if (((Boolean) loading.getValue()).booleanValue()) {
                     composer.startReplaceGroup(199855332);
                     MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                     int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                     Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, fullSize);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                              composer.createNode(nodeFactory);
                     } else {
                              composer.useNode();
                     }
                     if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicy)) { composer.updateRememberedValue(boxMeasurePolicy); composer.apply(boxMeasurePolicy, setMeasurePolicy); }
                     if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, setCompositionLocalMap); }
                     if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) { composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setCompositeKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                     if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedBox)) { composer.updateRememberedValue(materializedBox); composer.apply(materializedBox, setModifier); }
                     ProgressIndicatorKt.CircularProgressIndicator(null, Color.Companion.getWhite(), 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                     composer.endNode();
                     composer.endReplaceGroup();
            } else if (((List) results.getValue()).isEmpty()) {
                     composer.startReplaceGroup(199860827);
                     String emptyText = (String) error.getValue();
                     if (emptyText == null) {
                              emptyText = "Empty";
                     }
                     TextKt.Text(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                     composer.endReplaceGroup();
            } else {
                     composer.startReplaceGroup(1900861811);
                     // Adaptive(120) fits as many columns as allow at least 120 dp each. For
                     // example, a 400 dp width minus 48 dp of content padding leaves 352 dp; with
                     // 10 dp spacing, (352 + 10) / (120 + 10) = 2.78, which gives 2 columns.
                     GridCells.Adaptive adaptive = new GridCells.Adaptive(120);
                     PaddingValues paddingValues = PaddingKt.PaddingValues(24);
                     float gridSpacing = 10;
                     Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy(gridSpacing);
                     Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.spacedBy(gridSpacing);
                     boolean gridInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(animeApiClient);
                     Object rememberedGrid = composer.rememberedValue();
                     if (gridInputsChanged || rememberedGrid == emptyComposerSlot) {
                              // The grid content lambda is built over results, plus the scope,
                              // client wrapper and the opening, error and selected states. It is
                              // rebuilt when the scope or client wrapper instance changes.
                              rememberedGrid = new ListContentLambda(results, coroutineScope, animeApiClient, opening, error, selected, 0);
                              composer.updateRememberedValue(rememberedGrid);
                     }
                     LazyGridDslKt.LazyVerticalGrid(adaptive, null, null, paddingValues, horizontalArrangement, verticalArrangement, null, false, null, (Function1) rememberedGrid, composer, 1772544);
                     composer.endReplaceGroup();
            }
            // Closes the outer column opened for the browser.
            composer.endNode();
      } else {
            composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenRecomposeLambda(client, onBack, changed, 0));
      }
   }

   /**
    * Draws a pill-shaped text label that works as a tab. A selected tab shows white bold text on a
    * fixed fill color; an unselected one shows secondary medium text on the surface color. The
    * body is recomposed only when selected or the caller's flags call for it.
    */
   public static final void tabButton(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-395847743);
      // Only selected's bits are computed here (32 changed, 16 not); label and onClick bits come
      // only from changed.
      int flags = changed | (composer.changed(selected) ? 32 : 16);
      // Example: changed = 390 with an unchanged selected gives 406, and 406 & 0x93 = 146, so the body
      // is skipped. A changed selected gives 422 instead, and 422 & 0x93 = 130, so it runs.
      if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            long textColor = selected ? Color.Companion.getWhite() : AppColors.textSecondary();
            FontWeight fontWeight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
            // The shape is clipped first, so the fill and the click area stay inside the 20 dp
            // rounded corners. The padding is applied last (14 dp horizontal, 8 dp vertical), so
            // it sits inside the clickable surface.
            TextKt.Text(label, PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(Modifier.Companion, shape), selected ? ColorKt.Color(4285287679L) : AppColors.surface(), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15), 14, 8), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262072);
      } else {
            composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
            // The restart lambda receives the caller's changed value, not the computed flags.
            scopeUpdateScope.updateScope(new TabButtonLambda(label, selected, onClick, changed, 0));
      }
   }
}
