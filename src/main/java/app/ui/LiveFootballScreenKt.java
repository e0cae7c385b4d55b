/*
 * Draws a live-football screen in Jetpack Compose that lists matches by tab and switches to a
 * full-screen video player once a stream is chosen. FootballScreen remembers a FootballApi, a
 * coroutine scope and six pieces of snapshot state: tab, loading flag, opening flag, stream error,
 * match list and chosen stream. The load effect, the refresh button and the list content all
 * receive these objects. While no stream is chosen, the screen shows a header, the Live and Today
 * chips, status lines and then a spinner, an empty message or a lazy list; once a match and URL
 * are held, it calls playStream, which builds an ExoPlayer per URL and shows it through an
 * AndroidView. matchCard draws one match and filterChip one chip, and each function wraps its work
 * in a restart group and registers a recompose block with its original arguments.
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


public abstract class LiveFootballScreenKt {

   /**
    * Composable entry for the screen: client feeds the remembered FootballApi and onBack drives
    * the header's back button. changed carries the caller's stability bits, which are merged with
    * this function's own checks into dirty, and dirty decides between running the body and
    * skipping to the group end.
    */
   public static final void FootballScreen(ApiClient client, Function0 onBack, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      composer.startRestartGroup(1594928319);
      // Each argument gets two bits: client adds 4 if changedInstance() reports a change and 2 if not, and
      // onBack adds 32 or 16.
      int dirty = (composer.changedInstance(client) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);

      // 0x13 keeps bits 0, 2 and 16. Example: both changedInstance() checks false and changed == 0
      // gives 2 | 16 = 18, so the first argument is false.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Each remember below reads the next slot in sequence, so every composition must make the
         // same remember calls in the same order; adding, removing or moving one shifts every
         // later slot.
         Object apiSlot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The api is built only on the first composition; this slot has no key, so a different
         // client passed later still finds the first FootballApi.
         if (apiSlot == empty) {
            apiSlot = new FootballApi(client);
            composer.updateRememberedValue(apiSlot);
         }

         FootballApi api = (FootballApi) apiSlot;
         Object tabSlot = composer.rememberedValue();
         if (tabSlot == empty) {
            // Tab index starts at 0, which selects the Live chip; 1 selects Today.
            tabSlot = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(tabSlot);
         }

         MutableState selectedTab = (MutableState) tabSlot;
         Object loadingSlot = composer.rememberedValue();
         if (loadingSlot == empty) {
            // Loading starts true, so the first frame shows the spinner rather than the empty
            // message.
            loadingSlot = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(loadingSlot);
         }

         MutableState loading = (MutableState) loadingSlot;
         Object openingSlot = composer.rememberedValue();
         if (openingSlot == empty) {
            openingSlot = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(openingSlot);
         }

         MutableState opening = (MutableState) openingSlot;
         Object errorStateSlot = composer.rememberedValue();
         if (errorStateSlot == empty) {
            // Null means no error message; any non-null string is drawn below the chips.
            errorStateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(errorStateSlot);
         }

         MutableState streamError = (MutableState) errorStateSlot;
         Object matchesSlot = composer.rememberedValue();
         if (matchesSlot == empty) {
            // Starts empty, so with loading false and nothing loaded the empty-message branch is
            // taken.
            matchesSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(matchesSlot);
         }

         MutableState matches = (MutableState) matchesSlot;
         Object streamSlot = composer.rememberedValue();
         if (streamSlot == empty) {
            // Null keeps the list view; a non-null Pair of match and URL switches the whole screen
            // to playStream.
            streamSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(streamSlot);
         }

         MutableState selectedStream = (MutableState) streamSlot;
         Object scopeSlot = composer.rememberedValue();
         if (scopeSlot == empty) {
            // The scope is tied to this composition, so coroutines launched in it are cancelled
            // when the screen leaves composition.
            scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeSlot);
         }

         CoroutineScope scope = (CoroutineScope) scopeSlot;
         Integer tabKey = ((Number) selectedTab.getValue()).intValue();
         // The load effect is rebuilt only if the scope or api instance differs from the last
         // pass; both come from slots that are never replaced, and the refresh and list lambdas
         // further down follow the same rule.
         boolean invalid = composer.changedInstance(scope) | composer.changedInstance(api);
         Object effectSlot = composer.rememberedValue();
         if (invalid || effectSlot == empty) {
            MatchesLoadEffect effect = new MatchesLoadEffect(scope, api, loading, streamError, matches, selectedTab, null);
            composer.updateRememberedValue(effect);
            effectSlot = effect;
         }

         // Reloads the matches whenever the selected tab changes.
         EffectsKt.LaunchedEffect(tabKey, (Function2) effectSlot, composer, 0);
         // A chosen stream replaces the entire list UI, and the function returns early after
         // closing its restart group.
         if (selectedStream.getValue() != null) {
            composer.startReplaceGroup(-712380571);
            Pair stream = (Pair) selectedStream.getValue();
            Intrinsics.checkNotNull(stream);
            // The pair holds the match first and the URL second.
            FootballMatch match = (FootballMatch) stream.getFirst();
            String url = (String) stream.getSecond();
            String title = match.home + " vs " + match.away;
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
               // Built once around selectedStream and handed to playStream as its back action.
               dismissSlot = new StateLambda(selectedStream, 10);
               composer.updateRememberedValue(dismissSlot);
            }

            Function0 onDismiss = (Function0) dismissSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
               // Receives both the error and stream states and becomes the callback that the
               // player's event listener wraps.
               errorSlot = new StatePairLambda(streamError, selectedStream, 1);
               composer.updateRememberedValue(errorSlot);
            }

            // The title is rebuilt on every pass from the match; playStream compares title and url
            // itself with changed().
            playStream(title, url, onDismiss, (Function1) errorSlot, composer, 3456);
            // Ends the group begun by startReplaceGroup(-712380571) before returning, so the
            // two stay paired on this path too.
            composer.endReplaceGroup();
            // The restart group must also close on this early-return path, and the block
            // registered here re-invokes the screen with the same arguments.
            ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
               scopeUpdate.updateScope(new ScreenRecomposeLambda(client, onBack, changed, 2));
            }

            return;
         }

         // This empty replace group stands in for the player branch's group, so both outcomes of
         // the stream check leave a group at the same position.
         composer.startReplaceGroup(-712074973);
         composer.endReplaceGroup();
         // fillMax is reused later for the loading box.
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // Background comes before padding, so the 16 dp inset lies inside the coloured area.
         Modifier screenModifier = PaddingKt.padding(BackgroundKt.background(fillMax, AppColors.background(), RectangleShapeKt.getRectangleShape()), 16);
         // Children stack from the top and align to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // Emits a layout node by hand. It reads the key hash, locals and materialized modifier,
         // then starts a reusable node, creating it on first insertion and reusing the existing
         // node otherwise.
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Each node property is pushed only while inserting or when the remembered copy differs,
         // so unchanged properties cost no apply call on recomposition. These checks also read
         // slots in a fixed order.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash); }
         Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         // Runs the deactivated-node assertion on every pass, not only when something changed.
         composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
         // Header row holding the back button, the weighted title and the refresh button, all
         // centred vertically.
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion modifier = Modifier.Companion;
         Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) { composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerModifier)) { composer.updateRememberedValue(headerModifier); composer.apply(headerModifier, setModifier); }
         // dirty >> 3 & 0xe moves onBack's bits down to Button's first-parameter position. An
         // unchanged onBack contributes 16, and 16 >> 3 = 2; a changed one contributes 32, which
         // gives 4.
         ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, dirty >> 3 & 0xe | 0x30000000, 510);
         TextStyle titleStyle = AppTypography.titleStyle();
         long titleColor = AppColors.textPrimary();
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // A weight of 1 with fill true gives the title all the width the two buttons leave free,
         // which pushes refresh to the end of the row.
         TextKt.Text("\u26bd Live Football", new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
         boolean refreshInvalid = composer.changedInstance(scope) | composer.changedInstance(api);
         Object refreshSlot = composer.rememberedValue();
         if (refreshInvalid || refreshSlot == empty) {
            // Refresh receives the same state objects as the load effect, including selectedTab.
            MatchesLoad refresh = new MatchesLoad(scope, api, loading, streamError, matches, selectedTab, 0);
            composer.updateRememberedValue(refresh);
            refreshSlot = refresh;
         }

         ButtonKt.Button((Function0) refreshSlot, null, false, null, null, null, ComposableSingletons.refreshLabel, composer, 805306368, 510);
         // Closes the header row; each endNode must match the startReusableNode that opened it.
         composer.endNode();
         float spacing = 8;
         // Chips are spaced 8 dp apart.
         MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
         int chipsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
         Modifier chipsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipsPolicy)) { composer.updateRememberedValue(chipsPolicy); composer.apply(chipsPolicy, setMeasurePolicy); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipsLocals)) { composer.updateRememberedValue(chipsLocals); composer.apply(chipsLocals, setLocals); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipsKeyHash)) { composer.updateRememberedValue(chipsKeyHash); composer.apply(chipsKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipsModifier)) { composer.updateRememberedValue(chipsModifier); composer.apply(chipsModifier, setModifier); }
         // A chip is selected when the tab index equals its position, 0 for Live and 1 for Today,
         // so any other value leaves both chips unselected.
         boolean liveSelected = ((Number) selectedTab.getValue()).intValue() == 0;
         Object liveClickSlot = composer.rememberedValue();
         if (liveClickSlot == empty) {
            // Click handlers are remembered once with no key, since selectedTab is itself a
            // remembered state object that never changes identity.
            liveClickSlot = new StateLambda(selectedTab, 11);
            composer.updateRememberedValue(liveClickSlot);
         }

         filterChip("Live", liveSelected, (Function0) liveClickSlot, composer, 390);
         boolean todaySelected = ((Number) selectedTab.getValue()).intValue() == 1;
         Object todayClickSlot = composer.rememberedValue();
         if (todayClickSlot == empty) {
            todayClickSlot = new StateLambda(selectedTab, 12);
            composer.updateRememberedValue(todayClickSlot);
         }

         filterChip("Today", todaySelected, (Function0) todayClickSlot, composer, 390);
         // Closes the chips row; the 8 dp spacer follows under it.
         composer.endNode();
         SpacerKt.Spacer(SizeKt.height(modifier, spacing), composer, 0);
         // Each branch uses its own replace group key, so slots written by one branch are never
         // matched against the other.
         if ((Boolean) opening.getValue()) {
            composer.startReplaceGroup(490744483);
            TextKt.Text("Opening stream\u2026", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 6, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(490827129);
            composer.endReplaceGroup();
         }

         // The error line appears above the content whenever streamError is non-null, whatever the
         // loading flag says.
         if (streamError.getValue() != null) {
            composer.startReplaceGroup(490858904);
            String errorText = (String) streamError.getValue();
            Intrinsics.checkNotNull(errorText);
            TextKt.Text(errorText, null, ColorKt.Color(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 384, 0, 131066);
            SpacerKt.Spacer(SizeKt.height(modifier, spacing), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(490982873);
            composer.endReplaceGroup();
         }

         // Exactly one of spinner, empty message or list follows, checked in that order, so
         // loading wins even when matches are present.
         if ((Boolean) loading.getValue()) {
            composer.startReplaceGroup(-122707752);
            // Centres the spinner inside a box that fills the column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) { composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            ProgressIndicatorKt.CircularProgressIndicator(null, Color.Companion.getWhite(), 0.0F, 0L, 0, 0.0F, composer, 48, 61);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (((List) matches.getValue()).isEmpty()) {
            composer.startReplaceGroup(-122702188);
            String emptyText = (String) streamError.getValue();
            TextKt.Text(emptyText == null ? "No matches" : emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-122699318);
            // Puts 24 dp of padding around the list and 10 dp between items.
            PaddingValues contentPadding = PaddingKt.PaddingValues(24);
            Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.spacedBy(10);
            boolean listInvalid = composer.changedInstance(scope) | composer.changedInstance(api);
            Object listSlot = composer.rememberedValue();
            if (listInvalid || listSlot == empty) {
               // The content lambda carries the match list, the api and scope, and the opening,
               // error and stream states that its rows use.
               ListContentLambda listContent = new ListContentLambda(matches, scope, api, opening, streamError, selectedStream, 2);
               composer.updateRememberedValue(listContent);
               listSlot = listContent;
            }

            LazyDslKt.LazyColumn(null, null, contentPadding, itemSpacing, null, null, false, null, (Function1) listSlot, composer, 24960, 491);
            composer.endReplaceGroup();
         }

         // Closes the outer column started at the top of the body.
         composer.endNode();
      } else {
         // Inputs are unchanged and skipping is allowed, so the UI already emitted is kept and the
         // body does not run.
         composer.skipToGroupEnd();
      }

      // The recompose block re-invokes FootballScreen with the original arguments when state it
      // read changes.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ScreenRecomposeLambda(client, onBack, changed, 3));
      }

   }

   /**
    * Full-screen player with a back bar showing the title above a video view. Neither onBack nor
    * onPlayerEvent is compared with changed(), so their stability bits come only from the caller's
    * changed value.
    */
   public static final void playStream(String title, String url, Function0 onBack, Function1 onPlayerEvent, Composer composer, int changed) {
      composer.startRestartGroup(-2019350025);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(url) ? 32 : 16);

      // 0x493 = 1 + 2 + 16 + 128 + 1024. Example: changed 3456 with both changed() false gives 2 | 16 |
      // 128 | 1024 = 1170.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // The Android Context from composition locals is needed to build the ExoPlayer.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         // 0x70 covers url's bits 16, 32 and 64. The caller's 3456 sets none of them, so here this
         // depends only on changed(url).
         boolean urlChanged = (dirty & 0x70) == 32;
         Object playerSlot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A new player is built whenever the stream URL changes.
         if (urlChanged || playerSlot == empty) {
            // Sets up the HTTP source with a fixed user agent, redirects allowed across http and
            // https, a 20 s connect timeout and a 30 s read timeout.
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setUserAgent("MediaClient/1.0")
                  .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
            Intrinsics.checkNotNullExpressionValue(factory, "setReadTimeoutMs(...)");
            // The player's media source factory is built on that HTTP source, so requests for this
            // stream go through its settings.
            ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                  .setMediaSourceFactory(new DefaultMediaSourceFactory(factory)).build();
            playerSlot = newPlayer;
            // Order matters: the media item is set first, prepare starts loading, and
            // playWhenReady true starts playback once enough data is buffered.
            newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            newPlayer.prepare();
            newPlayer.setPlayWhenReady(true);
            // Registered once per player, so the listener keeps the onPlayerEvent that was passed
            // when this player was built.
            newPlayer.addListener(new PlayerEventListener(onPlayerEvent));
            composer.updateRememberedValue(playerSlot);
         }

         ExoPlayer player = (ExoPlayer) playerSlot;
         Intrinsics.checkNotNull(player);
         // A new player instance rebuilds the dispose lambda so that it refers to the current
         // player.
         boolean playerChanged = composer.changedInstance(player);
         Object disposeSlot = composer.rememberedValue();
         if (playerChanged || disposeSlot == empty) {
            disposeSlot = new PlayerLambda(player, 3);
            composer.updateRememberedValue(disposeSlot);
         }

         // Keyed on url: when the url changes or this call leaves composition, the previous effect
         // is disposed before a new one starts.
         EffectsKt.DisposableEffect(url, (Function1) disposeSlot, composer, 0);
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // Draws a black background behind the whole player screen.
         Modifier screenModifier = BackgroundKt.background(fillMax, Color.Companion.getBlack(), RectangleShapeKt.getRectangleShape());
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash); }
         Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
         // The header row fills the width, with 8 dp of padding on every side.
         Modifier headerSource = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerSource);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) { composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerModifier)) { composer.updateRememberedValue(headerModifier); composer.apply(headerModifier, setModifier); }
         ButtonKt.Button(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, 805306374, 510);
         long titleColor = Color.Companion.getWhite();
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // dirty & 0xe passes title's two bits straight through, since title is the first
         // parameter of both functions; an unchanged title gives 2.
         TextKt.Text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x180, 24576, 245752);
         composer.endNode();
         // The view factory is rebuilt for a new player, the same way as the dispose lambda.
         boolean viewPlayerChanged = composer.changedInstance(player);
         Object viewSlot = composer.rememberedValue();
         if (viewPlayerChanged || viewSlot == empty) {
            viewSlot = new PlayerLambda(player, 2);
            composer.updateRememberedValue(viewSlot);
         }

         // AndroidView hosts the player view below the header, using the fillMax modifier.
         AndroidView_androidKt.AndroidView((Function1) viewSlot, fillMax, null, composer, 48);
         // Closes the outer column; the header row was closed earlier.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The recompose block carries all four arguments plus the caller's changed value.
         scopeUpdate.updateScope(new VideoScreenLambda(title, url, onBack, onPlayerEvent, changed, 1));
      }

   }

   /**
    * Draws one match as a rounded card with a league line, a score line and a status line. A tap
    * calls onClick only when enabled is true and the match has something to watch.
    */
   public static final void matchCard(FootballMatch match, boolean enabled, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(1616745492);
      int dirty = (composer.changed(match) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);

      // 146 = 2 + 16 + 128, the result when changed() reports match, enabled and onClick all
      // unchanged and changed adds none of these bits; only then can the body be skipped.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         boolean hasStream = match.streamAvailable;
         boolean isLive = match.isLive;
         // The card is clickable unless all three are absent: no stream flag, no URL and not live.
         // A live match with no URL still counts as clickable.
         boolean clickable = !hasStream && match.streamUrl == null && !isLive ? false : true;
         Modifier.Companion modifier = Modifier.Companion;
         // Modifier order matters. Width comes first, then the 12 dp clip so the background is
         // rounded, then the click area, then 14 dp of padding inside it, so taps on the padding
         // also count.
         Modifier cardModifier = PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), RoundedCornerShapeKt.RoundedCornerShape(12.0F)), AppColors.surface(), RectangleShapeKt.getRectangleShape()), enabled && clickable, null, onClick, 14), 14);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
         String league = match.competition;
         // A null competition falls back to "Football".
         String title = league == null ? "Football" : league;

         TextKt.Text(title, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131066);
         float spacing = 4;
         SpacerKt.Spacer(SizeKt.height(modifier, spacing), composer, 0);
         String homeTeam = match.home;
         String homeScore = match.homeScore;
         // A missing score shows as a dash: home A, away B, homeScore null and awayScore 1 give "A
         // - – 1  B".
         String homeText = homeScore == null ? "-" : homeScore;
         String awayScore = match.awayScore;
         String awayText = awayScore != null ? awayScore : "-";
         String awayTeam = match.away;
         TextKt.Text(new StringBuilder().append(homeTeam).append("  ").append(homeText).append(" \u2013 ").append(awayText).append("  ").append(awayTeam).toString(),
               null, AppColors.textPrimary(), 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
         SpacerKt.Spacer(SizeKt.height(modifier, spacing), composer, 0);
         // Builds the status line: a live, clickable match with status 2nd half reads "LIVE · 2nd
         // half · Tap to watch".
         StringBuilder stringBuilder = new StringBuilder();
         if (isLive) {
            stringBuilder.append("LIVE \u00b7 ");
         }

         stringBuilder.append(match.status);
         if (clickable) {
            stringBuilder.append(" \u00b7 Tap to watch");
         } else {
            stringBuilder.append(" \u00b7 No stream yet");
         }

         String info = stringBuilder.toString();
         // Live matches draw the status line in a fixed colour; all others use the secondary text
         // colour.
         TextKt.Text(info, null, isLive ? ColorKt.Color(4283096704L) : AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131066);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new MatchCardRecomposeLambda(match, enabled, onClick, changed));
      }

   }

   /**
    * Draws one selectable text chip. Only selected is checked with changed(), so the stability of
    * label and onClick comes only from the caller's changed bits.
    */
   public static final void filterChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1351887775);
      int dirty = changed | (composer.changed(selected) ? 32 : 16);

      // With the caller's 390 and changed(selected) false, dirty & 0x93 = 2 | 16 | 128 = 146.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // A selected chip gets white bold text on a fixed background colour; an unselected one
         // uses the secondary text colour, medium weight and the surface colour.
         long textColor = selected ? Color.Companion.getWhite() : AppColors.textSecondary();
         FontWeight fontWeight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0F);
         long background = selected ? ColorKt.Color(4285287679L) : AppColors.surface();
         // The chip is clipped to the 20 dp rounded shape before the background and the click
         // handler are applied, then padded 16 dp horizontally and 8 dp vertically inside the
         // clickable area.
         Modifier chipModifier = PaddingKt.padding(ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(Modifier.Companion, shape), background, RectangleShapeKt.getRectangleShape()), false, null, onClick, 15), 16, 8);
         TextKt.Text(label, chipModifier, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262072);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The recompose block re-runs the chip with the same label, flag, handler and changed
         // value.
         scopeUpdate.updateScope(new TabButtonLambda(label, selected, onClick, changed, 1));
      }

   }
}
