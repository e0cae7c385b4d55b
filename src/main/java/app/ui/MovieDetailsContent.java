/*
 * Composes one lazy-list item of a movie details screen. It is a padded column holding a row of
 * release date, runtime and rating, then the genres, a row with Play and Download buttons, a
 * download status line, a subtitle hint, the tagline, the synopsis and up to eight lead cast
 * names. The constructor captures the movie, padding, play callback, download view model and
 * download status State, and invoke reads them on each composition. Three layout nodes are
 * started, filled through the same property setters and ended in strict nesting order. Every
 * optional text sits in its own keyed replaceable group, so the composer's slots stay aligned when
 * content appears or disappears.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.DownloadStatus.Downloading;
import app.ui.DownloadStatus.Idle;

import com.galterel.tv.data.Genre;
import com.galterel.tv.data.MovieDetails;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Used as item content for a lazy list: invoke takes the item scope, the composer and a change
 * bitmask, in that order.
 */
public final class MovieDetailsContent implements Function3 {
    /**
     * Horizontal padding applied on both sides of the outer column. Vertical padding is zero.
     */
    public final float horizontalPadding;
    public final MovieDetails movie;
    /**
     * Receives the movie when Play is pressed, through a remembered ClickLambda built with this
     * callback and the movie.
     */
    public final Function1 onPlayClick;
    /**
     * Its downloadMovie method is what the Download button calls.
     */
    public final DownloadViewModel viewModel;
    /**
     * Holds the current DownloadStatus. Because it is read during composition, a new value makes
     * this item compose again.
     */
    public final State status;

    public MovieDetailsContent(float horizontalPadding, MovieDetails movie, Function1 onPlayClick, DownloadViewModel viewModel, State status) {
        this.horizontalPadding = horizontalPadding;
        this.movie = movie;
        this.onPlayClick = onPlayClick;
        this.viewModel = viewModel;
        this.status = status;
    }

    /**
     * Arguments arrive as Object and are cast, so a wrong type fails with ClassCastException. A
     * null scope fails the not-null check before anything is emitted. The result is Unit whether
     * the item composed or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Composition can be skipped only when changed & 0x11 equals 16. For example, 16 may
        // skip, while 17 or 0 must compose. If skipped, skipToGroupEnd runs instead.
        boolean needsCompose = (changed & 0x11) != 16;
        // Bit 0 of the change mask is passed to shouldExecute together with needsCompose.
        int forceFlag = changed & 1;
        if (composer.shouldExecute(needsCompose, forceFlag)) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column is padded by this.horizontalPadding, and its children are spaced 16 apart.
            Modifier paddedModifier = PaddingKt.padding(companion, this.horizontalPadding, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(16), Alignment.Companion.getStart(), composer, 6);
            // The key hash, current composition locals and materialized modifier are read before
            // the node starts, then pushed into it by the setters that follow.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, as on first composition, a new layout node is made from the factory;
            // otherwise the existing node is reused. Each startReusableNode here is matched by an
            // endNode further down, so the nesting must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter runs only when inserting or when the remembered slot differs, so an
            // unchanged measure policy, locals map, key hash or modifier is not applied again.
            // rememberedValue reads successive slots, so these steps must keep the same order in
            // every composition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocalMap)) { composer.updateRememberedValue(columnLocalMap); composer.apply(columnLocalMap, setCompositionLocalMap); }
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setCompoundKeyHash); }
            Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Unlike the other setters, the deactivated-node assertion is applied on every
            // composition without a remembered-value guard.
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedColumn)) { composer.updateRememberedValue(materializedColumn); composer.apply(materializedColumn, setModifier); }
            // The value 14 is the spacing of the first row and also the corner radius of both
            // buttons.
            float smallSpacing = 14;
            Arrangement.HorizontalOrVertical rowSpacing = Arrangement.INSTANCE.spacedBy(smallSpacing);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // The row gets the bare Modifier, so it has no padding or size of its own beyond what
            // the column gives it.
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, setCompositionLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) { composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setCompoundKeyHash); }
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedRow)) { composer.updateRememberedValue(materializedRow); composer.apply(materializedRow, setModifier); }
            MovieDetails movie = this.movie;
            String formatDate = Formats.formatDate(movie.getReleaseDate());
            // A null date still emits an empty group, whose key differs by one from the filled
            // branch. This keeps the same group structure for the slots after it either way.
            if (formatDate == null) {
                composer.startReplaceableGroup(-426138560);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-426138559);
                // Date and runtime share one look: 14 sp, medium weight, secondary text colour.
                long fontSize = TextUnitKt.getSp(14);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                long color = AppColors.textSecondary();
                TextKt.Text(formatDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(color, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer,
                        0, 0, 131070);
                composer.endReplaceableGroup();
            }
            Integer runtime = movie.getRuntime();
            String duration;
            // A null, zero or negative runtime gives no duration. Otherwise the minutes split into
            // hours and remainder: 135 gives 2h 15m, 60 gives 1h 0m, and 45 gives 45m with the
            // hour part dropped.
            if (runtime != null) {
                int totalMinutes = runtime;
                if (totalMinutes > 0) {
                    int hours = totalMinutes / 60;
                    int minutes = totalMinutes % 60;
                    if (hours > 0) {
                        duration = hours + "h " + minutes + "m";
                    } else {
                        duration = minutes + "m";
                    }
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
            // Both branches open one group and share the endReplaceableGroup after the if, so the
            // runtime text, when present, sits inside that group.
            if (duration == null) {
                composer.startReplaceableGroup(-426039360);
            } else {
                composer.startReplaceableGroup(-426039359);
                long fontSize = TextUnitKt.getSp(14);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                long color = AppColors.textSecondary();
                TextKt.Text(duration, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(color, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer,
                        0, 0, 131070);
            }
            composer.endReplaceableGroup();
            // The rating shows only above zero. It is formatted with Locale.US to one decimal, so
            // the separator is a dot on any device: 7.46 becomes 7.5 after the star prefix.
            if (movie.getVoteAverage() > 0.0) {
                composer.startReplaceableGroup(-1953402765);
                TextKt.Text("\u2605 "
                        .concat(String.format(Locale.US, "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(movie.getVoteAverage())}, 1))), null, AppColors.accent, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composer.startReplaceableGroup(-425858040);
            }
            composer.endReplaceableGroup();
            // Ends the date, runtime and rating row. The genre text that follows is a direct child
            // of the column.
            composer.endNode();
            List<Genre> genres = movie.getGenres();
            // The label function for the genre join is created once, when the slot still holds
            // Composer's empty marker, and reused on later compositions.
            Object genreLabel = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (genreLabel == empty) {
                genreLabel = new NameSelector(14);
                composer.updateRememberedValue(genreLabel);
            }
            // Genres are joined with a spaced middle dot, no prefix or postfix, and no limit (-1),
            // so the "..." truncation text is not reached. An empty list yields an empty string,
            // but the Text is still emitted.
            TextKt.Text(CollectionsKt.joinToString(genres, "  \u00b7  ", "", "", -1, "...", (Function1) genreLabel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, AppTypography.defaultTextStyle(), composer, 0, 0, 131070);
            // The button row fills the column's width, spaces its children 12 apart and reuses the
            // top alignment of the first row.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), rowAlignment, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedButtonRow = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowPolicy)) { composer.updateRememberedValue(buttonRowPolicy); composer.apply(buttonRowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowLocalMap)) { composer.updateRememberedValue(buttonRowLocalMap); composer.apply(buttonRowLocalMap, setCompositionLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) { composer.updateRememberedValue(buttonRowKeyHash); composer.apply(buttonRowKeyHash, setCompoundKeyHash); }
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedButtonRow)) { composer.updateRememberedValue(materializedButtonRow); composer.apply(materializedButtonRow, setModifier); }
            Function1 onPlayClick = this.onPlayClick;
            // Uses the non-short-circuit | so both change checks always run. The click lambda is
            // rebuilt only when onPlayClick or the movie instance changes.
            boolean playChanged = composer.changed(onPlayClick) | composer.changedInstance(movie);
            Object rememberedOnPlay = composer.rememberedValue();
            // The slot is also filled when it still holds the empty marker, which covers the first
            // composition.
            if (playChanged || rememberedOnPlay == empty) {
                rememberedOnPlay = new ClickLambda(onPlayClick, 8, movie);
                composer.updateRememberedValue(rememberedOnPlay);
            }
            Function0 onPlay = (Function0) rememberedOnPlay;
            double buttonWeight = 1.0F;
            // Repeats the positivity check that a weight modifier makes: 1 passes, while 0 or a
            // negative weight would throw IllegalArgumentException before the modifier is built.
            if (!(buttonWeight > 0.0)) {
                PreconditionsKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill on each button splits the row equally. In a 412-wide row
            // with 12 spacing, each button gets (412 - 12) / 2 = 200.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            float buttonHeight = 52;
            // NaN as the maximum leaves the height unbounded above, so only a minimum of 52 is
            // set.
            Modifier playModifier = SizeKt.heightIn(weightModifier, buttonHeight, Float.NaN);
            RoundedCornerShape playShape = RoundedCornerShapeKt.RoundedCornerShape(smallSpacing);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long accent = AppColors.accent;
            // The Play button uses the accent colour for its container, and its label comes from
            // the shared ComposableLambdas.buttonContent.
            ButtonKt.Button(onPlay, playModifier, false, playShape, ButtonDefaults.INSTANCE.buttonColors(accent, ColorKt.Color(4278652957L), composer, 0), null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 484);
            DownloadViewModel viewModel = this.viewModel;
            // The download action is a bound reference to viewModel.downloadMovie. It is rebuilt
            // only when a different view model instance arrives or the slot is empty.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object downloadAction = composer.rememberedValue();
            if (viewModelChanged || downloadAction == empty) {
                downloadAction = new MethodReference(0, viewModel, DownloadViewModel.class, "downloadMovie", "downloadMovie()V", 0, 3);
                composer.updateRememberedValue(downloadAction);
            }
            Function0 onDownload = (Function0) downloadAction;
            State status = this.status;
            // Download is disabled while Downloading or in Progress. It is enabled for Idle,
            // Success and Error.
            boolean downloadEnabled = !(status.getValue() instanceof Downloading) && !(status.getValue() instanceof DownloadStatus.Progress);
            if (!(buttonWeight > 0.0)) {
                PreconditionsKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier downloadModifier = SizeKt.heightIn(new LayoutWeightElement(1.0F, true), buttonHeight, Float.NaN);
            RoundedCornerShape downloadShape = RoundedCornerShapeKt.RoundedCornerShape(smallSpacing);
            // The outlined button's content is a remembered composable lambda built from
            // StateContent over the same status State.
            ButtonKt.OutlinedButton(onDownload, downloadModifier, downloadEnabled, downloadShape, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-850881103, true, new StateContent(2, status), composer, 54), composer, 805306368, 496);
            // Ends the button row. The status line below belongs to the column again.
            composer.endNode();
            // Status is read once into a local so every branch tests the same value. Each outcome
            // has its own group key, so a state change swaps only this part.
            DownloadStatus downloadStatus = (DownloadStatus) status.getValue();
            // Progress shows its message in the accent colour, while Downloading below shows a
            // full-width linear progress bar instead.
            if (downloadStatus instanceof DownloadStatus.Progress) {
                composer.startReplaceableGroup(1315589076);
                TextKt.Text(((DownloadStatus.Progress) downloadStatus).message, null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.defaultTextStyle(), composer, 384, 0, 131066);
                composer.endReplaceableGroup();
            } else if (downloadStatus instanceof DownloadStatus.Success) {
                composer.startReplaceableGroup(1315592721);
                TextKt.Text(((DownloadStatus.Success) downloadStatus).message, null, Colors.colorOf(4286447539L, 4279142991L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.defaultTextStyle(), composer, 0, 0, 131066);
                composer.endReplaceableGroup();
            } else if (downloadStatus instanceof DownloadStatus.Error) {
                composer.startReplaceableGroup(1315596210);
                TextKt.Text(((DownloadStatus.Error) downloadStatus).message, null, Colors.colorOf(4294937216L, 4291176488L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.defaultTextStyle(), composer, 0, 0, 131066);
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(downloadStatus, Downloading.INSTANCE)) {
                composer.startReplaceableGroup(1315599741);
                ProgressIndicatorKt.LinearProgressIndicator(SizeKt.fillMaxWidth(companion, 1.0F), accent, 0L, 0, 0.0F, composer, 54);
                composer.endReplaceableGroup();
            } else {
                // Idle shows nothing but still opens and closes its own group. A status matching
                // none of the five handled cases closes an empty group, keeping groups balanced,
                // and then throws NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(downloadStatus, Idle.INSTANCE)) {
                    composer.startReplaceableGroup(1315586897);
                    composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(1315603394);
                composer.endReplaceableGroup();
            }
            TextKt.Text("Subtitles: use CC during playback, or load an SRT / VTT file.", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, AppTypography.defaultTextStyle(), composer, 6, 0, 131070);
            String tagline = movie.getTagline();
            // A null or whitespace-only tagline counts as absent, so "   " shows nothing. The
            // endReplaceableGroup after the if closes whichever group was opened.
            if (tagline == null || StringsKt.isBlank(tagline)) {
                tagline = null;
            }
            if (tagline == null) {
                composer.startReplaceableGroup(2129215032);
            } else {
                composer.startReplaceableGroup(2129215033);
                TextKt.Text(tagline, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), composer, 0, 0, 131070);
            }
            composer.endReplaceableGroup();
            TextKt.Text("The story", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), composer, 6, 0, 131070);
            String overview = movie.getOverview();
            // A blank synopsis, including an empty one, is replaced by a fixed fallback. The body
            // style is copied with a different colour.
            TextKt.Text(StringsKt.isBlank(overview) ? "No synopsis available." : overview, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, TextStyle.copy(AppTypography.bodyStyle(), Colors.colorOf(4292074480L, 4280955732L), 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0,
                    131070);
            // Takes the first eight cast entries (the leads, in billing order), or all of them if
            // there are fewer. For example, 12 entries give entries 1 through 8. If the cast is
            // empty, the whole Starring section is skipped.
            Collection leads = CollectionsKt.take(movie.getCredits().getCast(), 8);
            // The Starring heading and the joined names share one group, so they appear or vanish
            // together. The names use a remembered NameSelector(15) label function, created the
            // same way as the genre one.
            if (!leads.isEmpty()) {
                composer.startReplaceableGroup(2129566945);
                TextKt.Text("Starring", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle(), composer, 6, 0, 131070);
                Object castLabel = composer.rememberedValue();
                if (castLabel == empty) {
                    castLabel = new NameSelector(15);
                    composer.updateRememberedValue(castLabel);
                }
                TextKt.Text(CollectionsKt.joinToString(leads, "  \u00b7  ", "", "", -1, "...", (Function1) castLabel), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131070);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2129754340);
                composer.endReplaceableGroup();
            }
            // Closes the outer column. The three endNode calls match the three startReusableNode
            // calls above.
            composer.endNode();
        } else {
            // When skipping, the composer reuses what this item emitted last time, and movie and
            // status are not read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
