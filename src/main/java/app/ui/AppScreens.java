package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.List;

public abstract class AppScreens {
   /**
    * Plays url under a title bar. onBack goes to the bar's button and onSwitchStream to the
    * player's listener.
    */
   public static final void videoPlayer(String streamName, String url, wq0 onBack, xq0 onSwitchStream, n00 composer, int i) {
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(1575803710);
      // Bits 1–2 carry streamName (4 changed, 2 not) and bits 4–5 carry url (32 changed, 16 not);
      // all other bits come from i.
      int flags = i | (composerImpl.g(streamName) ? 4 : 2) | (composerImpl.g(url) ? 32 : 16);
      // Example: unchanged streamName and url with i = 3456 give flags 3474, and 3474 & 0x493 =
      // 1170, so the second argument to O is false. Any changed or forced bit makes it true.
      if (composerImpl.O(flags & 1, (flags & 0x493) != 1170)) {
            Context context = (Context) composerImpl.a(AndroidCompositionLocals_androidKt.b);
            // Only url's changed bit (32) rebuilds the player; a new streamName alone keeps the
            // remembered one.
            int urlFlags = flags & 112;
            boolean zChanged = urlFlags == 32;
            Object objRememberedValue = composerImpl.L();
            yr emptyComposerSlot = l00.a;
            // A new player is built whenever the url changes
            if (zChanged || objRememberedValue == emptyComposerSlot) {
                     // Cross-protocol redirects let an http url move to https or back, which the
                     // factory refuses by default. Connecting times out after 20 s and reading
                     // after 30 s.
                     objRememberedValue = new DefaultHttpDataSource.Factory().setUserAgent("SAMPLEAPP/1.0").setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
                     d31.p(objRememberedValue, "setReadTimeoutMs(...)");
                     ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory((DefaultHttpDataSource.Factory) objRememberedValue)).build();
                     objRememberedValue = exoPlayerBuild;
                     // The item is set and prepared before play-when-ready, so playback starts
                     // once enough data is buffered.
                     exoPlayerBuild.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
                     exoPlayerBuild.prepare();
                     exoPlayerBuild.setPlayWhenReady(true);
                     // Every new player gets its own listener bound to onSwitchStream.
                     exoPlayerBuild.addListener(new PlayerListener(onSwitchStream));
                     composerImpl.g0(objRememberedValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) objRememberedValue;
            d31.n(exoPlayer);
            // PlayerAction is rebuilt whenever the player instance changes, so it never holds an
            // older player.
            boolean zChanged2 = composerImpl.i(exoPlayer);
            Object objRememberedValue2 = composerImpl.L();
            if (zChanged2 || objRememberedValue2 == emptyComposerSlot) {
                     objRememberedValue2 = new PlayerAction(exoPlayer, 0);
                     composerImpl.g0(objRememberedValue2);
            }
            c31.e(url, (xq0) objRememberedValue2, composerImpl);
            xk0 fullSize = uq2.b;
            km1 modifierM2 = z50.l(fullSize, ow.b, tw1.g);
            gx measurePolicy = ex.a(ak.c, h6.q, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.T);
            w12 compositionLocalMap = composerImpl.l();
            km1 modifierM = tw1.M(composerImpl, modifierM2);
            f00.c.getClass();
            j10 nodeFactory = e00.b;
            // When S is set the node is created from nodeFactory, otherwise j0 is called. The
            // setters below run in the same order either way.
            composerImpl.Z();
            if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
            } else {
                     composerImpl.j0();
            }
            fd setMeasurePolicy = e00.e;
            e21.L(measurePolicy, composerImpl, setMeasurePolicy);
            fd setCompositionLocalMap = e00.d;
            e21.L(compositionLocalMap, composerImpl, setCompositionLocalMap);
            fd setCompositeKeyHash = e00.f;
            e21.L(Integer.valueOf(iHashCode), composerImpl, setCompositeKeyHash);
            r4 initNode = e00.g;
            e21.J(composerImpl, initNode);
            fd setModifier = e00.c;
            e21.L(modifierM, composerImpl, setModifier);
            km1 modifierM3 = wk1.I(uq2.b(hm1.a, 1.0F), 8);
            jn alignment = h6.p;
            re2 measurePolicyA = qe2.a(ak.a, alignment, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.T);
            w12 compositionLocalMap2 = composerImpl.l();
            km1 modifierM4 = tw1.M(composerImpl, modifierM3);
            composerImpl.Z();
            if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
            } else {
                     composerImpl.j0();
            }
            e21.L(measurePolicyA, composerImpl, setMeasurePolicy);
            e21.L(compositionLocalMap2, composerImpl, setCompositionLocalMap);
            os2.r(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            e21.L(modifierM4, composerImpl, setModifier);
            bk1.h(onBack, null, false, null, null, null, ComposableSingletons.f, composerImpl, 805306374, 510);
            long textColor = ow.c;
            if (!(1.0F > 0.0)) {
                     g01.a("invalid weight; must be greater than zero");
            }
            // flags & 0xe passes streamName's own change bits through as the text's first-argument
            // bits.
            h13.b(streamName, new h91(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, flags & 0xe | 0x180, 24576, 245752);
            // This p(true) closes the row opened above; the column stays open until the next
            // p(true).
            composerImpl.p(true);
            boolean zChanged3 = composerImpl.i(exoPlayer);
            Object objRememberedValue3 = composerImpl.L();
            if (zChanged3 || objRememberedValue3 == emptyComposerSlot) {
                     objRememberedValue3 = new PlayerAction(exoPlayer, 1);
                     composerImpl.g0(objRememberedValue3);
            }
            bk1.a((xq0) objRememberedValue3, fullSize, null, composerImpl, 48);
            composerImpl.p(true);
      } else {
            composerImpl.R();
      }
      m92 scopeUpdateScope = composerImpl.r();
      if (scopeUpdateScope != null) {
            // The stored lambda keeps the caller's i, not the computed flags.
            scopeUpdateScope.d = new VideoScreenLambda(streamName, url, onBack, onSwitchStream, i, 0);
      }
   }

   /**
    * Screen with Trending, Popular and Search tabs. A chosen stream swaps the whole screen for
    * videoPlayer.
    */
   public static final void browseScreen(wv1 client, wq0 onBack, n00 composer, int i) {
      d31.q(client, "client");
      d31.q(onBack, "onBack");
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(-711637973);
      // Example: client and onBack both unchanged with i = 0 give flags 18, and 18 & 0x13 = 18, so
      // the second argument to O is false.
      int flags = (composerImpl.i(client) ? 4 : 2) | i | (composerImpl.i(onBack) ? 32 : 16);
      if (composerImpl.O(flags & 1, (flags & 0x13) != 18)) {
            Object objRememberedValue = composerImpl.L();
            yr emptyComposerSlot = l00.a;
            // Created on first composition only; a different client passed later is not picked up.
            if (objRememberedValue == emptyComposerSlot) {
                     objRememberedValue = new AnimeApiClient(client);
                     composerImpl.g0(objRememberedValue);
            }
            AnimeApiClient animeApiClient = (AnimeApiClient) objRememberedValue;
            Object objRememberedValue2 = composerImpl.L();
            if (objRememberedValue2 == emptyComposerSlot) {
                     // Tab index: 0 is Trending, 1 is Popular, 2 is Search.
                     objRememberedValue2 = pz0.X(0);
                     composerImpl.g0(objRememberedValue2);
            }
            qp1 mutableState = (qp1) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.L();
            if (objRememberedValue3 == emptyComposerSlot) {
                     objRememberedValue3 = pz0.X("");
                     composerImpl.g0(objRememberedValue3);
            }
            qp1 mutableState2 = (qp1) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.L();
            if (objRememberedValue4 == emptyComposerSlot) {
                     // Loading flag, true from the start so the spinner shows before the first
                     // load ends.
                     objRememberedValue4 = pz0.X(Boolean.TRUE);
                     composerImpl.g0(objRememberedValue4);
            }
            qp1 mutableState3 = (qp1) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.L();
            if (objRememberedValue5 == emptyComposerSlot) {
                     // While true, "Opening stream…" is shown.
                     objRememberedValue5 = pz0.X(Boolean.FALSE);
                     composerImpl.g0(objRememberedValue5);
            }
            qp1 mutableState4 = (qp1) objRememberedValue5;
            Object objRememberedValue6 = composerImpl.L();
            if (objRememberedValue6 == emptyComposerSlot) {
                     // Error text; null means no error.
                     objRememberedValue6 = pz0.X(null);
                     composerImpl.g0(objRememberedValue6);
            }
            qp1 mutableState5 = (qp1) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.L();
            if (objRememberedValue7 == emptyComposerSlot) {
                     objRememberedValue7 = pz0.X(fi0.e);
                     composerImpl.g0(objRememberedValue7);
            }
            qp1 mutableState6 = (qp1) objRememberedValue7;
            Object objRememberedValue8 = composerImpl.L();
            if (objRememberedValue8 == emptyComposerSlot) {
                     // Selected pair of StreamInfo (e) and stream url (f). Non-null replaces the
                     // screen with the player.
                     objRememberedValue8 = pz0.X(null);
                     composerImpl.g0(objRememberedValue8);
            }
            qp1 mutableState7 = (qp1) objRememberedValue8;
            Object objRememberedValue9 = composerImpl.L();
            if (objRememberedValue9 == emptyComposerSlot) {
                     objRememberedValue9 = c31.y(composerImpl);
                     composerImpl.g0(objRememberedValue9);
            }
            e50 coroutineScope = (e50) objRememberedValue9;
            // The tab index is read here, so changing tabs recomposes and passes the new index
            // with SearchLambda.
            Integer numValueOf = Integer.valueOf(((Number) mutableState.getValue()).intValue());
            // Lambdas are rebuilt only when the scope or the API client changes. The state holders
            // they capture are remembered for the screen's lifetime.
            boolean zChanged = composerImpl.i(coroutineScope) | composerImpl.i(animeApiClient);
            Object objRememberedValue10 = composerImpl.L();
            if (zChanged || objRememberedValue10 == emptyComposerSlot) {
                     SearchLambda searchLambda = new SearchLambda(mutableState, coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState2, null);
                     objRememberedValue10 = searchLambda;
                     composerImpl.g0(objRememberedValue10);
            }
            c31.i(numValueOf, composerImpl, (br0) objRememberedValue10);
            // A selected stream replaces the browser with the player
            if (((wz1) mutableState7.getValue()) != null) {
                     // Each W(key) is matched by p(false) on the same path. The different keys
                     // keep the two branches' remembered slots apart.
                     composerImpl.W(-446735979);
                     wz1 selection = (wz1) mutableState7.getValue();
                     d31.n(selection);
                     StreamInfo streamInfo = (StreamInfo) selection.e;
                     String streamUrl = (String) selection.f;
                     String title = streamInfo.title;
                     Object objRememberedValue11 = composerImpl.L();
                     if (objRememberedValue11 == emptyComposerSlot) {
                              objRememberedValue11 = new TabSelectLambda(mutableState7, 1);
                              composerImpl.g0(objRememberedValue11);
                     }
                     wq0 closePlayer = (wq0) objRememberedValue11;
                     Object objRememberedValue12 = composerImpl.L();
                     if (objRememberedValue12 == emptyComposerSlot) {
                              objRememberedValue12 = new StreamSelectLambda(mutableState5, mutableState7, 0);
                              composerImpl.g0(objRememberedValue12);
                     }
                     // 3456 leaves the bits for title and url clear, so videoPlayer sets them from
                     // its own comparisons. It sets bits only for the two lambdas.
                     videoPlayer(title, streamUrl, closePlayer, (xq0) objRememberedValue12, composerImpl, 3456);
                     composerImpl.p(false);
                     m92 scopeUpdateScope = composerImpl.r();
                     if (scopeUpdateScope != null) {
                              // This path returns early, so the update scope is registered here
                              // with variant 1 instead of at the end.
                              scopeUpdateScope.d = new BrowseScreenLambda(client, onBack, i, 1);
                              return;
                     }
                     return;
            }
            composerImpl.W(-446457289);
            composerImpl.p(false);
            xk0 fullSize = uq2.b;
            km1 modifierM2 = wk1.I(z50.l(fullSize, AppColors.background(), tw1.g), 16);
            gx measurePolicy = ex.a(ak.c, h6.q, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.T);
            w12 compositionLocalMap = composerImpl.l();
            km1 modifierM = tw1.M(composerImpl, modifierM2);
            f00.c.getClass();
            j10 nodeFactory = e00.b;
            composerImpl.Z();
            if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
            } else {
                     composerImpl.j0();
            }
            fd setMeasurePolicy = e00.e;
            e21.L(measurePolicy, composerImpl, setMeasurePolicy);
            fd setCompositionLocalMap = e00.d;
            e21.L(compositionLocalMap, composerImpl, setCompositionLocalMap);
            fd setCompositeKeyHash = e00.f;
            e21.L(Integer.valueOf(iHashCode), composerImpl, setCompositeKeyHash);
            r4 initNode = e00.g;
            e21.J(composerImpl, initNode);
            fd setModifier = e00.c;
            e21.L(modifierM, composerImpl, setModifier);
            jn alignment = h6.p;
            re2 measurePolicyA = qe2.a(ak.a, alignment, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.T);
            w12 compositionLocalMap2 = composerImpl.l();
            hm1 modifier = hm1.a;
            km1 modifierM4 = tw1.M(composerImpl, modifier);
            composerImpl.Z();
            if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
            } else {
                     composerImpl.j0();
            }
            e21.L(measurePolicyA, composerImpl, setMeasurePolicy);
            e21.L(compositionLocalMap2, composerImpl, setCompositionLocalMap);
            os2.r(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            e21.L(modifierM4, composerImpl, setModifier);
            // flags >> 3 & 0xe moves onBack's bits (3–5) into the first-argument bits (1–3). For
            // example, a changed onBack, 32, becomes 4.
            bk1.h(onBack, null, false, null, null, null, ComposableSingletons.b, composerImpl, flags >> 3 & 0xe | 0x30000000, 510);
            y13 textStyle = e21.y();
            long titleColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                     g01.a("invalid weight; must be greater than zero");
            }
            h13.b("🎌 Anime", new h91(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131064);
            boolean zChanged2 = composerImpl.i(coroutineScope) | composerImpl.i(animeApiClient);
            Object objRememberedValue13 = composerImpl.L();
            if (zChanged2 || objRememberedValue13 == emptyComposerSlot) {
                     // Variant 0 serves the header button. The search button builds variant 1 from
                     // the same states.
                     LoadLambda loadLambda = new LoadLambda(coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState, mutableState2, 0);
                     objRememberedValue13 = loadLambda;
                     composerImpl.g0(objRememberedValue13);
            }
            bk1.h((wq0) objRememberedValue13, null, false, null, null, null, ComposableSingletons.c, composerImpl, 805306368, 510);
            composerImpl.p(true);
            float spacing = 8;
            re2 measurePolicyA2 = qe2.a(ak.g(spacing), h6.o, composerImpl, 6);
            int iHashCode3 = Long.hashCode(composerImpl.T);
            w12 compositionLocalMap3 = composerImpl.l();
            km1 modifierM5 = tw1.M(composerImpl, modifier);
            composerImpl.Z();
            if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
            } else {
                     composerImpl.j0();
            }
            e21.L(measurePolicyA2, composerImpl, setMeasurePolicy);
            e21.L(compositionLocalMap3, composerImpl, setCompositionLocalMap);
            os2.r(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            e21.L(modifierM5, composerImpl, setModifier);
            boolean isTrending = ((Number) mutableState.getValue()).intValue() == 0;
            Object objRememberedValue14 = composerImpl.L();
            if (objRememberedValue14 == emptyComposerSlot) {
                     objRememberedValue14 = new TabSelectLambda(mutableState, 2);
                     composerImpl.g0(objRememberedValue14);
            }
            tabButton("Trending", isTrending, (wq0) objRememberedValue14, composerImpl, 390);
            boolean isPopular = ((Number) mutableState.getValue()).intValue() == 1;
            Object objRememberedValue15 = composerImpl.L();
            if (objRememberedValue15 == emptyComposerSlot) {
                     objRememberedValue15 = new TabSelectLambda(mutableState, 3);
                     composerImpl.g0(objRememberedValue15);
            }
            tabButton("Popular", isPopular, (wq0) objRememberedValue15, composerImpl, 390);
            boolean isSearch = ((Number) mutableState.getValue()).intValue() == 2;
            Object objRememberedValue16 = composerImpl.L();
            if (objRememberedValue16 == emptyComposerSlot) {
                     objRememberedValue16 = new TabSelectLambda(mutableState, 4);
                     composerImpl.g0(objRememberedValue16);
            }
            tabButton("Search", isSearch, (wq0) objRememberedValue16, composerImpl, 390);
            composerImpl.p(true);
            // The search field and its button appear only on tab 2.
            if (((Number) mutableState.getValue()).intValue() == 2) {
                     composerImpl.W(1899601692);
                     q11.c(composerImpl, uq2.c(modifier, spacing));
                     String query = (String) mutableState2.getValue();
                     km1 modifierFill = uq2.b(modifier, 1.0F);
                     fz2 textFieldColors = gb2.q(AppColors.textPrimary(), AppColors.textPrimary(), AppColors.surface(), AppColors.surface(), composerImpl);
                     Object objRememberedValue17 = composerImpl.L();
                     if (objRememberedValue17 == emptyComposerSlot) {
                              objRememberedValue17 = new SearchTextLambda(mutableState2, 1);
                              composerImpl.g0(objRememberedValue17);
                     }
                     wy1.a(query, (xq0) objRememberedValue17, modifierFill, false, null, null, ComposableSingletons.d, null, null, null, null, null, true, 0, 0, null, textFieldColors, composerImpl, 12583344, 12582912, 4063096);
                     boolean zChanged3 = composerImpl.i(coroutineScope) | composerImpl.i(animeApiClient);
                     Object objRememberedValue18 = composerImpl.L();
                     if (zChanged3 || objRememberedValue18 == emptyComposerSlot) {
                              LoadLambda loadLambda2 = new LoadLambda(coroutineScope, animeApiClient, mutableState3, mutableState5, mutableState6, mutableState, mutableState2, 1);
                              objRememberedValue18 = loadLambda2;
                              composerImpl.g0(objRememberedValue18);
                     }
                     bk1.h((wq0) objRememberedValue18, null, false, null, null, null, ComposableSingletons.e, composerImpl, 805306368, 510);
                     composerImpl.p(false);
            } else {
                     composerImpl.W(1900263821);
                     composerImpl.p(false);
            }
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                     composerImpl.W(199846995);
                     h13.b("Opening stream…", null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 6, 0, 131066);
            } else {
                     composerImpl.W(1900349133);
            }
            composerImpl.p(false);
            // The error line sits above the content; with an empty list the same text also
            // replaces "Empty".
            if (((String) mutableState5.getValue()) != null) {
                     composerImpl.W(1900380908);
                     String errorText = (String) mutableState5.getValue();
                     d31.n(errorText);
                     h13.b(errorText, null, wk1.e(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 384, 0, 131066);
                     q11.c(composerImpl, uq2.c(modifier, 6));
                     composerImpl.p(false);
            } else {
                     composerImpl.W(1900504877);
                     composerImpl.p(false);
            }
            // Loading wins over an empty list, and an empty list wins over the grid.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                     composerImpl.W(199855332);
                     jk1 boxMeasurePolicy = po.d(h6.j, false);
                     int iHashCode4 = Long.hashCode(composerImpl.T);
                     w12 compositionLocalMap4 = composerImpl.l();
                     km1 modifierM6 = tw1.M(composerImpl, fullSize);
                     composerImpl.Z();
                     if (composerImpl.S) {
                              composerImpl.k(nodeFactory);
                     } else {
                              composerImpl.j0();
                     }
                     e21.L(boxMeasurePolicy, composerImpl, setMeasurePolicy);
                     e21.L(compositionLocalMap4, composerImpl, setCompositionLocalMap);
                     os2.r(iHashCode4, composerImpl, setCompositeKeyHash, composerImpl, initNode);
                     e21.L(modifierM6, composerImpl, setModifier);
                     f82.a(null, ow.c, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                     composerImpl.p(true);
                     composerImpl.p(false);
            } else if (((List) mutableState6.getValue()).isEmpty()) {
                     composerImpl.W(199860827);
                     String emptyText = (String) mutableState5.getValue();
                     if (emptyText == null) {
                              emptyText = "Empty";
                     }
                     h13.b(emptyText, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                     composerImpl.p(false);
            } else {
                     composerImpl.W(1900861811);
                     gt0 adaptive = new gt0(120);
                     pz1 paddingValues = wk1.j(24);
                     float gridSpacing = 10;
                     yj verticalArrangement = ak.g(gridSpacing);
                     yj horizontalArrangement = ak.g(gridSpacing);
                     boolean zChanged4 = composerImpl.i(coroutineScope) | composerImpl.i(animeApiClient);
                     Object objRememberedValue19 = composerImpl.L();
                     if (zChanged4 || objRememberedValue19 == emptyComposerSlot) {
                              // Captures the opening flag, error and selection states, so these
                              // are the ones a grid action can change.
                              ResultsLambda resultsLambda = new ResultsLambda(mutableState6, coroutineScope, animeApiClient, mutableState4, mutableState5, mutableState7, 0);
                              objRememberedValue19 = resultsLambda;
                              composerImpl.g0(objRememberedValue19);
                     }
                     n01.c(adaptive, null, null, paddingValues, horizontalArrangement, verticalArrangement, null, false, null, (xq0) objRememberedValue19, composerImpl, 1772544);
                     composerImpl.p(false);
            }
            composerImpl.p(true);
      } else {
            composerImpl.R();
      }
      // Registered on the normal path with variant 0; the player path registers variant 1 before
      // returning.
      m92 scopeUpdateScope2 = composerImpl.r();
      if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.d = new BrowseScreenLambda(client, onBack, i, 0);
      }
   }

   /**
    * Clickable tab label. Selection changes the text color, font weight and background.
    */
   public static final void tabButton(String label, boolean selected, wq0 onClick, n00 composer, int i) {
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(-395847743);
      // Only selected's bits are computed here (32 changed, 16 not); label and onClick bits come
      // only from i.
      int flags = i | (composerImpl.h(selected) ? 32 : 16);
      // Example: i = 390 with an unchanged selected gives 406, and 406 & 0x93 = 146, so the body
      // is skipped. A changed selected gives 422 instead, and 422 & 0x93 = 130, so it runs.
      if (composerImpl.O(flags & 1, (flags & 0x93) != 146)) {
            long textColor = selected ? ow.c : AppColors.textSecondary();
            dp0 fontWeight = selected ? dp0.j : dp0.g;
            ke2 shape = le2.a(20);
            h13.b(label, wk1.J(tw1.r(z50.l(j8.o(hm1.a, shape), selected ? wk1.e(4285287679L) : AppColors.surface(), tw1.g), false, null, onClick, 15), 14, 8), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262072);
      } else {
            composerImpl.R();
      }
      m92 scopeUpdateScope = composerImpl.r();
      if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TabButtonLambda(label, selected, onClick, i, 0);
      }
   }
}
