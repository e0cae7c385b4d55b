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

public abstract class AppScreens {
   /**
    * Plays url under a title bar. onBack goes to the bar's button and onSwitchStream to the
    * player's listener.
    */
   public static final void videoPlayer(String streamName, String url, Function0 onBack, Function1 onSwitchStream, Composer composer, int i) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1575803710);
      // Bits 1–2 carry streamName (4 changed, 2 not) and bits 4–5 carry url (32 changed, 16 not);
      // all other bits come from i.
      int flags = i | (composerImpl.changed(streamName) ? 4 : 2) | (composerImpl.changed(url) ? 32 : 16);
      // Example: unchanged streamName and url with i = 3456 give flags 3474, and 3474 & 0x493 =
      // 1170, so the first argument to shouldExecute is false. Any changed or forced bit makes it true.
      if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Only url's changed bit (32) rebuilds the player; a new streamName alone keeps the
            // remembered one.
            int urlFlags = flags & 112;
            boolean zChanged = urlFlags == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            // A new player is built whenever the url changes
            if (zChanged || objRememberedValue == emptyComposerSlot) {
                     // Cross-protocol redirects let an http url move to https or back, which the
                     // factory refuses by default. Connecting times out after 20 s and reading
                     // after 30 s.
                     objRememberedValue = new DefaultHttpDataSource.Factory().setUserAgent("SAMPLEAPP/1.0").setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
                     Intrinsics.checkNotNullExpressionValue(objRememberedValue, "setReadTimeoutMs(...)");
                     ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory((DefaultHttpDataSource.Factory) objRememberedValue)).build();
                     objRememberedValue = exoPlayerBuild;
                     // The item is set and prepared before play-when-ready, so playback starts
                     // once enough data is buffered.
                     exoPlayerBuild.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
                     exoPlayerBuild.prepare();
                     exoPlayerBuild.setPlayWhenReady(true);
                     // Every new player gets its own listener bound to onSwitchStream.
                     exoPlayerBuild.addListener(new PlayerEventListener(onSwitchStream));
                     composerImpl.updateRememberedValue(objRememberedValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) objRememberedValue;
            Intrinsics.checkNotNull(exoPlayer);
            // PlayerAction is rebuilt whenever the player instance changes, so it never holds an
            // older player.
            boolean zChanged2 = composerImpl.changedInstance(exoPlayer);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyComposerSlot) {
                     objRememberedValue2 = new PlayerLambda(exoPlayer, 0);
                     composerImpl.updateRememberedValue(objRememberedValue2);
            }
            EffectsKt.DisposableEffect(url, (Function1) objRememberedValue2, composerImpl, 0);
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifierM2 = BackgroundKt.background(fullSize, Color.Companion.getBlack(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierM = ComposedModifierKt.materializeModifier(composerImpl, modifierM2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting the node is created from nodeFactory, otherwise useNode is called. The
            // setters below run in the same order either way.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
            } else {
                     composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, setMeasurePolicy); }
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, setCompositionLocalMap); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(iHashCode)); composerImpl.apply(Integer.valueOf(iHashCode), setCompositeKeyHash); }
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM)) { composerImpl.updateRememberedValue(modifierM); composerImpl.apply(modifierM, setModifier); }
            Modifier modifierM3 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierM4 = ComposedModifierKt.materializeModifier(composerImpl, modifierM3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
            } else {
                     composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicyA)) { composerImpl.updateRememberedValue(measurePolicyA); composerImpl.apply(measurePolicyA, setMeasurePolicy); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap2)) { composerImpl.updateRememberedValue(compositionLocalMap2); composerImpl.apply(compositionLocalMap2, setCompositionLocalMap); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iHashCode2)) { composerImpl.updateRememberedValue(iHashCode2); composerImpl.apply(iHashCode2, setCompositeKeyHash); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM4)) { composerImpl.updateRememberedValue(modifierM4); composerImpl.apply(modifierM4, setModifier); }
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composerImpl, 805306374, 510);
            long textColor = Color.Companion.getWhite();
            if (!(1.0F > 0.0)) {
                     InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // flags & 0xe passes streamName's own change bits through as the text's first-argument
            // bits.
            TextKt.Text(streamName, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, flags & 0xe | 0x180, 24576, 245752);
            // This endNode() closes the row opened above; the column stays open until the
            // next endNode().
            composerImpl.endNode();
            boolean zChanged3 = composerImpl.changedInstance(exoPlayer);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyComposerSlot) {
                     objRememberedValue3 = new PlayerLambda(exoPlayer, 1);
                     composerImpl.updateRememberedValue(objRememberedValue3);
            }
            AndroidView_androidKt.AndroidView((Function1) objRememberedValue3, fullSize, null, composerImpl, 48);
            composerImpl.endNode();
      } else {
            composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
      if (scopeUpdateScope != null) {
            // The stored lambda keeps the caller's i, not the computed flags.
            scopeUpdateScope.updateScope(new VideoScreenLambda(streamName, url, onBack, onSwitchStream, i, 0));
      }
   }

   /**
    * Screen with Trending, Popular and Search tabs. A chosen stream swaps the whole screen for
    * videoPlayer.
    */
   public static final void browseScreen(ApiClient client, Function0 onBack, Composer composer, int i) {
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-711637973);
      // Example: client and onBack both unchanged with i = 0 give flags 18, and 18 & 0x13 = 18, so
      // the first argument to shouldExecute is false.
      int flags = (composerImpl.changedInstance(client) ? 4 : 2) | i | (composerImpl.changedInstance(onBack) ? 32 : 16);
      if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            // Created on first composition only; a different client passed later is not picked up.
            if (objRememberedValue == emptyComposerSlot) {
                     objRememberedValue = new AnimeApiClient(client);
                     composerImpl.updateRememberedValue(objRememberedValue);
            }
            AnimeApiClient animeApiClient = (AnimeApiClient) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerSlot) {
                     // Tab index: 0 is Trending, 1 is Popular, 2 is Search.
                     objRememberedValue2 = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerSlot) {
                     objRememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerSlot) {
                     // Loading flag, true from the start so the spinner shows before the first
                     // load ends.
                     objRememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == emptyComposerSlot) {
                     // While true, "Opening stream…" is shown.
                     objRememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == emptyComposerSlot) {
                     // Error text; null means no error.
                     objRememberedValue6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == emptyComposerSlot) {
                     objRememberedValue7 = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue7);
            }
            MutableState mutableState6 = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == emptyComposerSlot) {
                     // Selected pair of AnimeItem (first) and stream url (second). Non-null replaces the
                     // screen with the player.
                     objRememberedValue8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                     composerImpl.updateRememberedValue(objRememberedValue8);
            }
            MutableState mutableState7 = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (objRememberedValue9 == emptyComposerSlot) {
                     objRememberedValue9 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                     composerImpl.updateRememberedValue(objRememberedValue9);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue9;
            // The tab index is read here, so changing tabs recomposes and passes the new index
            // with AnimeLoadEffect.
            Integer numValueOf = Integer.valueOf(((Number) mutableState.getValue()).intValue());
            // Lambdas are rebuilt only when the scope or the API client changes. The state holders
            // they capture are remembered for the screen's lifetime.
            boolean zChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animeApiClient);
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue10 == emptyComposerSlot) {
                     AnimeLoadEffect searchLambda = new AnimeLoadEffect(mutableState, coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState2, null);
                     objRememberedValue10 = searchLambda;
                     composerImpl.updateRememberedValue(objRememberedValue10);
            }
            EffectsKt.LaunchedEffect(numValueOf, (Function2) objRememberedValue10, composerImpl, 0);
            // A selected stream replaces the browser with the player
            if (((Pair) mutableState7.getValue()) != null) {
                     // Each startReplaceGroup(key) is matched by endReplaceGroup() on the same path.
                     // The different keys keep the two branches' remembered slots apart.
                     composerImpl.startReplaceGroup(-446735979);
                     Pair selection = (Pair) mutableState7.getValue();
                     Intrinsics.checkNotNull(selection);
                     AnimeItem streamInfo = (AnimeItem) selection.getFirst();
                     String streamUrl = (String) selection.getSecond();
                     String title = streamInfo.title;
                     Object objRememberedValue11 = composerImpl.rememberedValue();
                     if (objRememberedValue11 == emptyComposerSlot) {
                              objRememberedValue11 = new StateLambda(mutableState7, 1);
                              composerImpl.updateRememberedValue(objRememberedValue11);
                     }
                     Function0 closePlayer = (Function0) objRememberedValue11;
                     Object objRememberedValue12 = composerImpl.rememberedValue();
                     if (objRememberedValue12 == emptyComposerSlot) {
                              objRememberedValue12 = new StatePairLambda(mutableState5, mutableState7, 0);
                              composerImpl.updateRememberedValue(objRememberedValue12);
                     }
                     // 3456 leaves the bits for title and url clear, so videoPlayer sets them from
                     // its own comparisons. It sets bits only for the two lambdas.
                     videoPlayer(title, streamUrl, closePlayer, (Function1) objRememberedValue12, composerImpl, 3456);
                     composerImpl.endReplaceGroup();
                     ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
                     if (scopeUpdateScope != null) {
                              // This path returns early, so the update scope is registered here
                              // with variant 1 instead of at the end.
                              scopeUpdateScope.updateScope(new ScreenRecomposeLambda(client, onBack, i, 1));
                              return;
                     }
                     return;
            }
            composerImpl.startReplaceGroup(-446457289);
            composerImpl.endReplaceGroup();
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifierM2 = PaddingKt.padding(BackgroundKt.background(fullSize, AppColors.background(), RectangleShapeKt.getRectangleShape()), 16);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierM = ComposedModifierKt.materializeModifier(composerImpl, modifierM2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
            } else {
                     composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, setMeasurePolicy); }
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, setCompositionLocalMap); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(iHashCode)); composerImpl.apply(Integer.valueOf(iHashCode), setCompositeKeyHash); }
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM)) { composerImpl.updateRememberedValue(modifierM); composerImpl.apply(modifierM, setModifier); }
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierM4 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
            } else {
                     composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicyA)) { composerImpl.updateRememberedValue(measurePolicyA); composerImpl.apply(measurePolicyA, setMeasurePolicy); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap2)) { composerImpl.updateRememberedValue(compositionLocalMap2); composerImpl.apply(compositionLocalMap2, setCompositionLocalMap); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iHashCode2)) { composerImpl.updateRememberedValue(iHashCode2); composerImpl.apply(iHashCode2, setCompositeKeyHash); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM4)) { composerImpl.updateRememberedValue(modifierM4); composerImpl.apply(modifierM4, setModifier); }
            // flags >> 3 & 0xe moves onBack's bits (3–5) into the first-argument bits (1–3). For
            // example, a changed onBack, 32, becomes 4.
            ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composerImpl, flags >> 3 & 0xe | 0x30000000, 510);
            TextStyle textStyle = AppTypography.titleStyle();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                     InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextKt.Text("🎌 Anime", new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131064);
            boolean zChanged2 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animeApiClient);
            Object objRememberedValue13 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue13 == emptyComposerSlot) {
                     // Variant 0 serves the header button. The search button builds variant 1 from
                     // the same states.
                     AnimeLoad loadLambda = new AnimeLoad(coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState, mutableState2, 0);
                     objRememberedValue13 = loadLambda;
                     composerImpl.updateRememberedValue(objRememberedValue13);
            }
            ButtonKt.Button((Function0) objRememberedValue13, null, false, null, null, null, ComposableSingletons.refreshLabel, composerImpl, 805306368, 510);
            composerImpl.endNode();
            float spacing = 8;
            MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composerImpl, 6);
            int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierM5 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
            } else {
                     composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicyA2)) { composerImpl.updateRememberedValue(measurePolicyA2); composerImpl.apply(measurePolicyA2, setMeasurePolicy); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap3)) { composerImpl.updateRememberedValue(compositionLocalMap3); composerImpl.apply(compositionLocalMap3, setCompositionLocalMap); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iHashCode3)) { composerImpl.updateRememberedValue(iHashCode3); composerImpl.apply(iHashCode3, setCompositeKeyHash); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM5)) { composerImpl.updateRememberedValue(modifierM5); composerImpl.apply(modifierM5, setModifier); }
            boolean isTrending = ((Number) mutableState.getValue()).intValue() == 0;
            Object objRememberedValue14 = composerImpl.rememberedValue();
            if (objRememberedValue14 == emptyComposerSlot) {
                     objRememberedValue14 = new StateLambda(mutableState, 2);
                     composerImpl.updateRememberedValue(objRememberedValue14);
            }
            tabButton("Trending", isTrending, (Function0) objRememberedValue14, composerImpl, 390);
            boolean isPopular = ((Number) mutableState.getValue()).intValue() == 1;
            Object objRememberedValue15 = composerImpl.rememberedValue();
            if (objRememberedValue15 == emptyComposerSlot) {
                     objRememberedValue15 = new StateLambda(mutableState, 3);
                     composerImpl.updateRememberedValue(objRememberedValue15);
            }
            tabButton("Popular", isPopular, (Function0) objRememberedValue15, composerImpl, 390);
            boolean isSearch = ((Number) mutableState.getValue()).intValue() == 2;
            Object objRememberedValue16 = composerImpl.rememberedValue();
            if (objRememberedValue16 == emptyComposerSlot) {
                     objRememberedValue16 = new StateLambda(mutableState, 4);
                     composerImpl.updateRememberedValue(objRememberedValue16);
            }
            tabButton("Search", isSearch, (Function0) objRememberedValue16, composerImpl, 390);
            composerImpl.endNode();
            // The search field and its button appear only on tab 2.
            if (((Number) mutableState.getValue()).intValue() == 2) {
                     composerImpl.startReplaceGroup(1899601692);
                     SpacerKt.Spacer(SizeKt.height(modifier, spacing), composerImpl, 0);
                     String query = (String) mutableState2.getValue();
                     Modifier modifierFill = SizeKt.fillMaxWidth(modifier, 1.0F);
                     TextFieldColors textFieldColors = TextFieldDefaults.INSTANCE.colors(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composerImpl);
                     Object objRememberedValue17 = composerImpl.rememberedValue();
                     if (objRememberedValue17 == emptyComposerSlot) {
                              objRememberedValue17 = new StateSetter(mutableState2, 1);
                              composerImpl.updateRememberedValue(objRememberedValue17);
                     }
                     TextFieldKt.TextField(query, (Function1) objRememberedValue17, modifierFill, false, null, null, ComposableSingletons.searchAnimeHint, null, null, null, null, null, true, 0, 0, null, textFieldColors, composerImpl, 12583344, 12582912, 4063096);
                     boolean zChanged3 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animeApiClient);
                     Object objRememberedValue18 = composerImpl.rememberedValue();
                     if (zChanged3 || objRememberedValue18 == emptyComposerSlot) {
                              AnimeLoad loadLambda2 = new AnimeLoad(coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState, mutableState2, 1);
                              objRememberedValue18 = loadLambda2;
                              composerImpl.updateRememberedValue(objRememberedValue18);
                     }
                     ButtonKt.Button((Function0) objRememberedValue18, null, false, null, null, null, ComposableSingletons.searchLabel, composerImpl, 805306368, 510);
                     composerImpl.endReplaceGroup();
            } else {
                     composerImpl.startReplaceGroup(1900263821);
                     composerImpl.endReplaceGroup();
            }
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                     composerImpl.startReplaceGroup(199846995);
                     TextKt.Text("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 6, 0, 131066);
            } else {
                     composerImpl.startReplaceGroup(1900349133);
            }
            composerImpl.endReplaceGroup();
            // The error line sits above the content; with an empty list the same text also
            // replaces "Empty".
            if (((String) mutableState5.getValue()) != null) {
                     composerImpl.startReplaceGroup(1900380908);
                     String errorText = (String) mutableState5.getValue();
                     Intrinsics.checkNotNull(errorText);
                     TextKt.Text(errorText, null, ColorKt.Color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composerImpl, 384, 0, 131066);
                     SpacerKt.Spacer(SizeKt.height(modifier, 6), composerImpl, 0);
                     composerImpl.endReplaceGroup();
            } else {
                     composerImpl.startReplaceGroup(1900504877);
                     composerImpl.endReplaceGroup();
            }
            // Loading wins over an empty list, and an empty list wins over the grid.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                     composerImpl.startReplaceGroup(199855332);
                     MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                     int iHashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                     CompositionLocalMap compositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
                     Modifier modifierM6 = ComposedModifierKt.materializeModifier(composerImpl, fullSize);
                     composerImpl.startReusableNode();
                     if (composerImpl.getInserting()) {
                              composerImpl.createNode(nodeFactory);
                     } else {
                              composerImpl.useNode();
                     }
                     if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxMeasurePolicy)) { composerImpl.updateRememberedValue(boxMeasurePolicy); composerImpl.apply(boxMeasurePolicy, setMeasurePolicy); }
                     if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap4)) { composerImpl.updateRememberedValue(compositionLocalMap4); composerImpl.apply(compositionLocalMap4, setCompositionLocalMap); }
                     if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iHashCode4)) { composerImpl.updateRememberedValue(iHashCode4); composerImpl.apply(iHashCode4, setCompositeKeyHash); } composerImpl.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
                     if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), modifierM6)) { composerImpl.updateRememberedValue(modifierM6); composerImpl.apply(modifierM6, setModifier); }
                     ProgressIndicatorKt.CircularProgressIndicator(null, Color.Companion.getWhite(), 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                     composerImpl.endNode();
                     composerImpl.endReplaceGroup();
            } else if (((List) mutableState6.getValue()).isEmpty()) {
                     composerImpl.startReplaceGroup(199860827);
                     String emptyText = (String) mutableState5.getValue();
                     if (emptyText == null) {
                              emptyText = "Empty";
                     }
                     TextKt.Text(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                     composerImpl.endReplaceGroup();
            } else {
                     composerImpl.startReplaceGroup(1900861811);
                     GridCells.Adaptive adaptive = new GridCells.Adaptive(120);
                     PaddingValues paddingValues = PaddingKt.PaddingValues(24);
                     float gridSpacing = 10;
                     Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy(gridSpacing);
                     Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.spacedBy(gridSpacing);
                     boolean zChanged4 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animeApiClient);
                     Object objRememberedValue19 = composerImpl.rememberedValue();
                     if (zChanged4 || objRememberedValue19 == emptyComposerSlot) {
                              // Captures the opening flag, error and selection states, so these
                              // are the ones a grid action can change.
                              ListContentLambda resultsLambda = new ListContentLambda(mutableState6, coroutineScope, animeApiClient, mutableState4, mutableState5, mutableState7, 0);
                              objRememberedValue19 = resultsLambda;
                              composerImpl.updateRememberedValue(objRememberedValue19);
                     }
                     LazyGridDslKt.LazyVerticalGrid(adaptive, null, null, paddingValues, horizontalArrangement, verticalArrangement, null, false, null, (Function1) objRememberedValue19, composerImpl, 1772544);
                     composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
      } else {
            composerImpl.skipToGroupEnd();
      }
      // Registered on the normal path with variant 0; the player path registers variant 1 before
      // returning.
      ScopeUpdateScope scopeUpdateScope2 = composerImpl.endRestartGroup();
      if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.updateScope(new ScreenRecomposeLambda(client, onBack, i, 0));
      }
   }

   /**
    * Clickable tab label. Selection changes the text color, font weight and background.
    */
   public static final void tabButton(String label, boolean selected, Function0 onClick, Composer composer, int i) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-395847743);
      // Only selected's bits are computed here (32 changed, 16 not); label and onClick bits come
      // only from i.
      int flags = i | (composerImpl.changed(selected) ? 32 : 16);
      // Example: i = 390 with an unchanged selected gives 406, and 406 & 0x93 = 146, so the body
      // is skipped. A changed selected gives 422 instead, and 422 & 0x93 = 130, so it runs.
      if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            long textColor = selected ? Color.Companion.getWhite() : AppColors.textSecondary();
            FontWeight fontWeight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
            TextKt.Text(label, PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(Modifier.Companion, shape), selected ? ColorKt.Color(4285287679L) : AppColors.surface(), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15), 14, 8), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262072);
      } else {
            composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
      if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new TabButtonLambda(label, selected, onClick, i, 0));
      }
   }
}
