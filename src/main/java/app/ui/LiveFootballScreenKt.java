package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.List;

import app.ui.ak;
import app.ui.bk1;
import app.ui.br0;
import app.ui.c31;
import app.ui.d31;
import app.ui.dp0;
import app.ui.e00;
import app.ui.e21;
import app.ui.e50;
import app.ui.ex;
import app.ui.f00;
import app.ui.f82;
import app.ui.fd;
import app.ui.fi0;
import app.ui.g01;
import app.ui.gx;
import app.ui.h13;
import app.ui.h6;
import app.ui.h91;
import app.ui.hm1;
import app.ui.j10;
import app.ui.j8;
import app.ui.jk1;
import app.ui.jn;
import app.ui.ke2;
import app.ui.km1;
import app.ui.l00;
import app.ui.le2;
import app.ui.m92;
import app.ui.n00;
import app.ui.os2;
import app.ui.ow;
import app.ui.po;
import app.ui.pz0;
import app.ui.pz1;
import app.ui.q11;
import app.ui.qe2;
import app.ui.qp1;
import app.ui.r4;
import app.ui.re2;
import app.ui.tw1;
import app.ui.uq2;
import app.ui.ur0;
import app.ui.w12;
import app.ui.wk1;
import app.ui.wq0;
import app.ui.wz1;
import app.ui.xk0;
import app.ui.xq0;
import app.ui.y13;
import app.ui.yj;
import app.ui.yr;
import app.ui.yz0;
import app.ui.z50;

/**
 * Composables for the live football list, the stream player, a match card and a filter chip. Every
 * function ends by registering a restart lambda with its original arguments and changed flags.
 */
public abstract class LiveFootballScreenKt {

   /**
    * Shows either the player for selectedStream or the match list. The player branch returns
    * early, so the two never render together.
    */
   public static final void FootballScreen(ApiClient client, wq0 onBack, n00 composer, int changed) {
      d31.q(client, "client");
      d31.q(onBack, "onBack");
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(1594928319);
      // Each argument gets two bits: client adds 4 if i() reports a change and 2 if not, and
      // onBack adds 32 or 16.
      int dirty = (composerImpl.i(client) ? 4 : 2) | changed | (composerImpl.i(onBack) ? 32 : 16);

      // 0x13 keeps bits 0, 2 and 16. Example: both i() checks false and changed == 0 gives 2 | 16
      // = 18, so the second argument is false.
      if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
         Object apiSlot = composerImpl.L();
         yr empty = l00.a;
         // Each value below is created only when its slot reads back as empty. Later passes reuse
         // the stored object.
         if (apiSlot == empty) {
            apiSlot = new FootballApi(client);
            composerImpl.g0(apiSlot);
         }

         FootballApi api = (FootballApi) apiSlot;
         Object tabSlot = composerImpl.L();
         if (tabSlot == empty) {
            // Tab index: 0 is Live and 1 is Today, matching the two chips below.
            tabSlot = pz0.X(0);
            composerImpl.g0(tabSlot);
         }

         qp1 selectedTab = (qp1) tabSlot;
         Object loadingSlot = composerImpl.L();
         if (loadingSlot == empty) {
            // Starts true, so the first pass takes the spinner branch instead of showing "No
            // matches".
            loadingSlot = pz0.X(true);
            composerImpl.g0(loadingSlot);
         }

         qp1 loading = (qp1) loadingSlot;
         Object openingSlot = composerImpl.L();
         if (openingSlot == empty) {
            // Read below to decide whether the "Opening stream…" line is shown.
            openingSlot = pz0.X(false);
            composerImpl.g0(openingSlot);
         }

         qp1 opening = (qp1) openingSlot;
         Object errorStateSlot = composerImpl.L();
         if (errorStateSlot == empty) {
            // Null means no error. A string here is shown in the error line and also as the
            // empty-list text.
            errorStateSlot = pz0.X(null);
            composerImpl.g0(errorStateSlot);
         }

         qp1 streamError = (qp1) errorStateSlot;
         Object matchesSlot = composerImpl.L();
         if (matchesSlot == empty) {
            matchesSlot = pz0.X(fi0.e);
            composerImpl.g0(matchesSlot);
         }

         qp1 matches = (qp1) matchesSlot;
         Object streamSlot = composerImpl.L();
         if (streamSlot == empty) {
            // While this is non-null, the screen renders only the player.
            streamSlot = pz0.X(null);
            composerImpl.g0(streamSlot);
         }

         qp1 selectedStream = (qp1) streamSlot;
         Object scopeSlot = composerImpl.L();
         if (scopeSlot == empty) {
            scopeSlot = c31.y(composerImpl);
            composerImpl.g0(scopeSlot);
         }

         e50 scope = (e50) scopeSlot;
         Integer tabKey = ((Number) selectedTab.getValue()).intValue();
         // The effect is rebuilt only when scope or api change. The other values reach it through
         // their state holders, so their changes never rebuild it.
         boolean invalid = composerImpl.i(scope) | composerImpl.i(api);
         Object effectSlot = composerImpl.L();
         if (invalid || effectSlot == empty) {
            EffectWrapper effect = new EffectWrapper(scope, api, loading, streamError, matches, selectedTab, null);
            composerImpl.g0(effect);
            effectSlot = effect;
         }

         // Reloads the matches whenever the selected tab changes.
         c31.i(tabKey, composerImpl, (br0) effectSlot);
         // In the player branch none of the list UI is emitted.
         if ((wz1) selectedStream.getValue() != null) {
            composerImpl.W(-712380571);
            wz1 stream = (wz1) selectedStream.getValue();
            d31.n(stream);
            // The pair holds the match in e and the URL in f.
            MatchItem2 match = (MatchItem2) stream.e;
            String url = (String) stream.f;
            String title = match.homeTeam + " vs " + match.awayTeam;
            Object dismissSlot = composerImpl.L();
            if (dismissSlot == empty) {
               dismissSlot = new StateLambda(selectedStream, 10);
               composerImpl.g0(dismissSlot);
            }

            wq0 onDismiss = (wq0) dismissSlot;
            Object errorSlot = composerImpl.L();
            if (errorSlot == empty) {
               errorSlot = new StatePairLambda(streamError, selectedStream, 1);
               composerImpl.g0(errorSlot);
            }

            // 3456 = 0x800 | 0x400 | 0x100 | 0x80 supplies the onBack and onPlayerEvent bits. The
            // title and URL bits come from playStream's own checks.
            playStream(title, url, onDismiss, (xq0) errorSlot, composerImpl, 3456);
            // Ends the group begun by W(-712380571) before returning, so W and p(false) stay
            // paired on this path too.
            composerImpl.p(false);
            // The early return skips the registration at the end, so this path registers its own
            // restart lambda, variant 2.
            m92 scopeUpdate = composerImpl.r();
            if (scopeUpdate != null) {
               scopeUpdate.d = new ScreenRecomposeLambda(client, onBack, changed, 2);
            }

            return;
         }

         composerImpl.W(-712074973);
         composerImpl.p(false);
         xk0 fillMax = uq2.b;
         km1 screenModifier = wk1.I(z50.l(fillMax, ThemeColors.background(), tw1.g), 16);
         gx columnPolicy = ex.a(ak.c, h6.q, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         w12 columnLocals = composerImpl.l();
         km1 columnModifier = tw1.M(composerImpl, screenModifier);
         f00.c.getClass();
         j10 nodeFactory = e00.b;
         composerImpl.Z();
         // Both branches are followed by the same setters, so the node is configured the same way
         // either way.
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         fd setMeasurePolicy = e00.e;
         // Setters run in the order measure policy, locals, key hash, then modifier. Every node in
         // this file repeats that order.
         e21.L(columnPolicy, composerImpl, setMeasurePolicy);
         fd setLocals = e00.d;
         e21.L(columnLocals, composerImpl, setLocals);
         Integer columnHash = columnKeyHash;
         fd setKeyHash = e00.f;
         e21.L(columnHash, composerImpl, setKeyHash);
         r4 applyKeyHash = e00.g;
         e21.J(composerImpl, applyKeyHash);
         fd setModifier = e00.c;
         e21.L(columnModifier, composerImpl, setModifier);
         jn verticalAlignment = h6.p;
         re2 headerPolicy = qe2.a(ak.a, verticalAlignment, composerImpl, 48);
         int headerKeyHash = Long.hashCode(composerImpl.T);
         w12 headerLocals = composerImpl.l();
         hm1 modifier = hm1.a;
         km1 headerModifier = tw1.M(composerImpl, modifier);
         composerImpl.Z();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         e21.L(headerPolicy, composerImpl, setMeasurePolicy);
         e21.L(headerLocals, composerImpl, setLocals);
         os2.r(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         e21.L(headerModifier, composerImpl, setModifier);
         // dirty >> 3 & 0xe moves onBack's bits down by three (16 to 2, 32 to 4), the position of
         // the button's first argument.
         bk1.h(onBack, null, false, null, null, null, bk1.b, composerImpl, dirty >> 3 & 0xe | 0x30000000, 510);
         y13 titleStyle = e21.y();
         long titleColor = ThemeColors.textPrimary();
         if (!(1.0F > 0.0)) {
            g01.a("invalid weight; must be greater than zero");
         }
         h13.b("\u26bd Live Football", new h91(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131064);
         // Follows the same rebuild rule as the tab effect and depends only on scope and api.
         boolean refreshInvalid = composerImpl.i(scope) | composerImpl.i(api);
         Object refreshSlot = composerImpl.L();
         if (refreshInvalid || refreshSlot == empty) {
            EffectWrapper2 refresh = new EffectWrapper2(scope, api, loading, streamError, matches, selectedTab, 0);
            composerImpl.g0(refresh);
            refreshSlot = refresh;
         }

         bk1.h((wq0) refreshSlot, null, false, null, null, null, bk1.c, composerImpl, 805306368, 510);
         composerImpl.p(true);
         float spacing = 8;
         // A row with 8 units between the Live and Today chips.
         re2 chipsPolicy = qe2.a(ak.g(spacing), h6.o, composerImpl, 6);
         int chipsKeyHash = Long.hashCode(composerImpl.T);
         w12 chipsLocals = composerImpl.l();
         km1 chipsModifier = tw1.M(composerImpl, modifier);
         composerImpl.Z();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         e21.L(chipsPolicy, composerImpl, setMeasurePolicy);
         e21.L(chipsLocals, composerImpl, setLocals);
         os2.r(chipsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         e21.L(chipsModifier, composerImpl, setModifier);
         boolean liveSelected = ((Number) selectedTab.getValue()).intValue() == 0;
         Object liveClickSlot = composerImpl.L();
         if (liveClickSlot == empty) {
            // Created once and keyed 11; Today uses key 12 on the same selectedTab.
            liveClickSlot = new StateLambda(selectedTab, 11);
            composerImpl.g0(liveClickSlot);
         }

         // 390 = 0x100 | 0x80 | 0x4 | 0x2 supplies the label and onClick bits, because filterChip
         // checks only selected itself.
         filterChip("Live", liveSelected, (wq0) liveClickSlot, composerImpl, 390);
         boolean todaySelected = ((Number) selectedTab.getValue()).intValue() == 1;
         Object todayClickSlot = composerImpl.L();
         if (todayClickSlot == empty) {
            todayClickSlot = new StateLambda(selectedTab, 12);
            composerImpl.g0(todayClickSlot);
         }

         filterChip("Today", todaySelected, (wq0) todayClickSlot, composerImpl, 390);
         composerImpl.p(true);
         q11.c(composerImpl, uq2.c(modifier, spacing));
         if ((Boolean) opening.getValue()) {
            composerImpl.W(490744483);
            h13.b("Opening stream\u2026", null, ThemeColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 6, 0, 131066);
            composerImpl.p(false);
         } else {
            composerImpl.W(490827129);
            composerImpl.p(false);
         }

         // The error line and its spacer are emitted only while streamError is non-null.
         if ((String) streamError.getValue() != null) {
            composerImpl.W(490858904);
            String errorText = (String) streamError.getValue();
            d31.n(errorText);
            h13.b(errorText, null, wk1.e(4294937216L), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 384, 0, 131066);
            q11.c(composerImpl, uq2.c(modifier, spacing));
            composerImpl.p(false);
         } else {
            composerImpl.W(490982873);
            composerImpl.p(false);
         }

         // Loading takes precedence. While it is true, neither the list nor the empty text is
         // shown, even if matches is non-empty.
         if ((Boolean) loading.getValue()) {
            composerImpl.W(-122707752);
            jk1 boxPolicy = po.d(h6.j, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            w12 boxLocals = composerImpl.l();
            km1 boxModifier = tw1.M(composerImpl, fillMax);
            composerImpl.Z();
            if (composerImpl.S) {
               composerImpl.k(nodeFactory);
            } else {
               composerImpl.j0();
            }

            e21.L(boxPolicy, composerImpl, setMeasurePolicy);
            e21.L(boxLocals, composerImpl, setLocals);
            os2.r(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            e21.L(boxModifier, composerImpl, setModifier);
            f82.a(null, ow.c, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
            composerImpl.p(true);
            composerImpl.p(false);
         } else if (((List) matches.getValue()).isEmpty()) {
            composerImpl.W(-122702188);
            String emptyText = (String) streamError.getValue();
            h13.b(emptyText == null ? "No matches" : emptyText, null, ThemeColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
            composerImpl.p(false);
         } else {
            composerImpl.W(-122699318);
            pz1 contentPadding = wk1.j(24);
            yj itemSpacing = ak.g(10);
            // Rebuilt only when scope or api change. matches and the other values are read through
            // their holders.
            boolean listInvalid = composerImpl.i(scope) | composerImpl.i(api);
            Object listSlot = composerImpl.L();
            if (listInvalid || listSlot == empty) {
               ListContentLambda listContent = new ListContentLambda(matches, scope, api, opening, streamError, selectedStream, 2);
               composerImpl.g0(listContent);
               listSlot = listContent;
            }

            yz0.a(null, null, contentPadding, itemSpacing, null, null, false, null, (xq0) listSlot, composerImpl, 24960, 491);
            composerImpl.p(false);
         }

         composerImpl.p(true);
      } else {
         composerImpl.R();
      }

      // Restart lambda for the list path; variant 3 distinguishes it from the player path's 2.
      m92 scopeUpdate = composerImpl.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ScreenRecomposeLambda(client, onBack, changed, 3);
      }

   }

   /**
    * Plays url under a header holding a back button and the title. The player is kept in a slot
    * across passes.
    */
   public static final void playStream(String title, String url, wq0 onBack, xq0 onPlayerEvent, n00 composer, int changed) {
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(-2019350025);
      // title adds 4 or 2 and url adds 32 or 16. The two callbacks get no check here, so their
      // bits come only from changed.
      int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(url) ? 32 : 16);

      // 0x493 = 1 + 2 + 16 + 128 + 1024. Example: changed 3456 with both g() false gives 2 | 16 |
      // 128 | 1024 = 1170.
      if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
         Context context = (Context) composerImpl.a(AndroidCompositionLocals_androidKt.b);
         // 0x70 covers url's bits 16, 32 and 64. The caller's 3456 sets none of them, so here this
         // depends only on g(url).
         boolean urlChanged = (dirty & 0x70) == 32;
         Object playerSlot = composerImpl.L();
         yr empty = l00.a;
         // A new player is built whenever the stream URL changes.
         if (urlChanged || playerSlot == empty) {
            // Redirects between http and https are followed. Every request uses a 20 000 ms
            // connect timeout and a 30 000 ms read timeout.
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setUserAgent("MediaClient/1.0")
                  .setAllowCrossProtocolRedirects(true).setConnectTimeoutMs(20000).setReadTimeoutMs(30000);
            d31.p(factory, "setReadTimeoutMs(...)");
            ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                  .setMediaSourceFactory(new DefaultMediaSourceFactory(factory)).build();
            playerSlot = newPlayer;
            // Playback starts without user action because playWhenReady is set right after
            // prepare.
            newPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            newPlayer.prepare();
            newPlayer.setPlayWhenReady(true);
            // The listener wraps onPlayerEvent and is attached after prepare.
            newPlayer.addListener(new StreamPlayerListener(onPlayerEvent));
            // Stored only in this branch; otherwise the player already in the slot is reused.
            composerImpl.g0(playerSlot);
         }

         ExoPlayer player = (ExoPlayer) playerSlot;
         d31.n(player);
         // A new player instance gets a new lambda, so the lambda never holds a previous player.
         boolean playerChanged = composerImpl.i(player);
         Object disposeSlot = composerImpl.L();
         if (playerChanged || disposeSlot == empty) {
            disposeSlot = new PlayerLambda(player, 3);
            composerImpl.g0(disposeSlot);
         }

         // Keyed by url, the same value that causes a new player to be built above.
         c31.e(url, (xq0) disposeSlot, composerImpl);
         xk0 fillMax = uq2.b;
         km1 screenModifier = z50.l(fillMax, ow.b, tw1.g);
         gx columnPolicy = ex.a(ak.c, h6.q, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         w12 columnLocals = composerImpl.l();
         km1 columnModifier = tw1.M(composerImpl, screenModifier);
         f00.c.getClass();
         j10 nodeFactory = e00.b;
         composerImpl.Z();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         fd setMeasurePolicy = e00.e;
         e21.L(columnPolicy, composerImpl, setMeasurePolicy);
         fd setLocals = e00.d;
         e21.L(columnLocals, composerImpl, setLocals);
         Integer columnHash = columnKeyHash;
         fd setKeyHash = e00.f;
         e21.L(columnHash, composerImpl, setKeyHash);
         r4 applyKeyHash = e00.g;
         e21.J(composerImpl, applyKeyHash);
         fd setModifier = e00.c;
         e21.L(columnModifier, composerImpl, setModifier);
         km1 headerSource = wk1.I(uq2.b(hm1.a, 1.0F), 8);
         jn verticalAlignment = h6.p;
         re2 headerPolicy = qe2.a(ak.a, verticalAlignment, composerImpl, 48);
         int headerKeyHash = Long.hashCode(composerImpl.T);
         w12 headerLocals = composerImpl.l();
         km1 headerModifier = tw1.M(composerImpl, headerSource);
         composerImpl.Z();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         e21.L(headerPolicy, composerImpl, setMeasurePolicy);
         e21.L(headerLocals, composerImpl, setLocals);
         os2.r(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
         e21.L(headerModifier, composerImpl, setModifier);
         bk1.h(onBack, null, false, null, null, null, bk1.d, composerImpl, 805306374, 510);
         long titleColor = ow.c;
         if (!(1.0F > 0.0)) {
            g01.a("invalid weight; must be greater than zero");
         }
         // dirty & 0xe passes title's own bits (2 or 4) to the text call, combined with 0x180.
         h13.b(title, new h91(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0x180, 24576, 245752);
         composerImpl.p(true);
         boolean viewPlayerChanged = composerImpl.i(player);
         Object viewSlot = composerImpl.L();
         if (viewPlayerChanged || viewSlot == empty) {
            // Rebuilt whenever the player instance changes, so it always captures the current
            // player.
            viewSlot = new PlayerLambda(player, 2);
            composerImpl.g0(viewSlot);
         }

         bk1.a((xq0) viewSlot, fillMax, null, composerImpl, 48);
         composerImpl.p(true);
      } else {
         composerImpl.R();
      }

      m92 scopeUpdate = composerImpl.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new StreamRecomposeLambda(title, url, onBack, onPlayerEvent, changed, 1);
      }

   }

   /**
    * A card for one match. It responds to clicks only when enabled is true and a stream may exist.
    */
   public static final void matchCard(MatchItem2 match, boolean enabled, wq0 onClick, n00 composer, int changed) {
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(1616745492);
      // match adds 4 or 2, enabled adds 32 or 16, and onClick adds 256 or 128.
      int dirty = (composerImpl.g(match) ? 4 : 2) | changed | (composerImpl.h(enabled) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);

      // 0x93 = 1 + 2 + 16 + 128. When all three checks are false and changed == 0, the masked
      // value is 146.
      if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
         boolean hasStream = match.hasStream;
         boolean isLive = match.live;
         // Clickable if hasStream is set, streamUrl is non-null, or the match is live. False, null
         // and false give false.
         boolean clickable = !hasStream && match.streamUrl == null && !isLive ? false : true;
         hm1 modifier = hm1.a;
         // onClick is always passed, but it is active only when enabled && clickable is true.
         km1 cardModifier = wk1.I(tw1.r(z50.l(j8.o(uq2.b(modifier, 1.0F), le2.a(12)), ThemeColors.surface(), tw1.g), enabled && clickable, null, onClick, 14), 14);
         gx columnPolicy = ex.a(ak.c, h6.q, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         w12 columnLocals = composerImpl.l();
         km1 columnModifier = tw1.M(composerImpl, cardModifier);
         f00.c.getClass();
         j10 nodeFactory = e00.b;
         composerImpl.Z();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.j0();
         }

         e21.L(columnPolicy, composerImpl, e00.e);
         e21.L(columnLocals, composerImpl, e00.d);
         e21.L(columnKeyHash, composerImpl, e00.f);
         e21.J(composerImpl, e00.g);
         e21.L(columnModifier, composerImpl, e00.c);
         String league = match.league;
         // A null league falls back to "Football".
         String title = league == null ? "Football" : league;

         h13.b(title, null, ThemeColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 0, 0, 131066);
         float spacing = 4;
         q11.c(composerImpl, uq2.c(modifier, spacing));
         String homeTeam = match.homeTeam;
         String homeScore = match.homeScore;
         // A null score is shown as "-".
         String homeText = homeScore == null ? "-" : homeScore;
         String awayScore = match.awayScore;
         String awayText = awayScore != null ? awayScore : "-";
         String awayTeam = match.awayTeam;
         h13.b(os2.h(new StringBuilder().append(homeTeam).append("  ").append(homeText).append(" \u2013 ").append(awayText), "  ", awayTeam),
               null, ThemeColors.textPrimary(), 0L, dp0.i, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262074);
         q11.c(composerImpl, uq2.c(modifier, spacing));
         StringBuilder stringBuilder = new StringBuilder();
         // Example info line: live, status "45'" and clickable gives "LIVE · 45' · Tap to watch".
         if (isLive) {
            stringBuilder.append("LIVE \u00b7 ");
         }

         stringBuilder.append(match.status);
         // The hint depends only on clickable. enabled does not change the text.
         if (clickable) {
            stringBuilder.append(" \u00b7 Tap to watch");
         } else {
            stringBuilder.append(" \u00b7 No stream yet");
         }

         String info = stringBuilder.toString();
         // Live matches use a fixed colour; other matches use the secondary text colour.
         h13.b(info, null, isLive ? wk1.e(4283096704L) : ThemeColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, e21.u(), composerImpl, 0, 0, 131066);
         composerImpl.p(true);
      } else {
         composerImpl.R();
      }

      m92 scopeUpdate = composerImpl.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new MatchCardRecomposeLambda(match, enabled, onClick, changed);
      }

   }

   /**
    * A pill-shaped label. selected changes its text colour, font weight and background.
    */
   public static final void filterChip(String label, boolean selected, wq0 onClick, n00 composer, int changed) {
      ur0 composerImpl = (ur0) composer;
      composerImpl.X(-1351887775);
      // Only selected is checked here, so the label and onClick bits must come from changed.
      int dirty = changed | (composerImpl.h(selected) ? 32 : 16);

      // With the caller's 390 and h(selected) false, dirty & 0x93 = 2 | 16 | 128 = 146.
      if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
         long textColor = selected ? ow.c : ThemeColors.textSecondary();
         dp0 fontWeight = selected ? dp0.j : dp0.g;
         ke2 shape = le2.a(20);
         long background = selected ? wk1.e(4285287679L) : ThemeColors.surface();
         km1 chipModifier = wk1.J(tw1.r(z50.l(j8.o(hm1.a, shape), background, tw1.g), false, null, onClick, 15), 16, 8);
         h13.b(label, chipModifier, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262072);
      } else {
         composerImpl.R();
      }

      m92 scopeUpdate = composerImpl.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ChipRecomposeLambda(label, selected, onClick, changed, 1);
      }

   }
}
