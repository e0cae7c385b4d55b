package app.ui;

import com.galterel.tv.data.Genre;
import com.galterel.tv.data.MovieDetails;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Item body of a lazy list. Column order: date, runtime and rating row; genres; play and download
 * row; download status; subtitles hint; tagline; story; cast.
 */
public final class MovieDetailsContent implements Function3 {
    public final float weight;
    public final MovieDetails movie;
    public final Function1 onGenreClick;
    public final DownloadViewModel viewModel;
    public final ActionHolder state;

    public MovieDetailsContent(float weight, MovieDetails movie, Function1 onGenreClick, DownloadViewModel viewModel, ActionHolder state) {
        this.weight = weight;
        this.movie = movie;
        this.onGenreClick = onGenreClick;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Checks.checkNotNullParameter(item, "$this$item");
        // Composition can be skipped only when intValue & 0x11 equals 16. For example, 16 may
        // skip, while 17 or 0 must compose. If skipped, skipToGroupEnd runs instead.
        boolean needsCompose = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Applier applier = composerImpl.applier;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer column is padded by this.weight, and its children are spaced 16 apart.
            Modifier paddedModifier = ModifierKt.padding(companion, this.weight, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16), ComposeDefaults.columnAlignment, composer, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = StateCollector.materialize(composer, paddedModifier);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeCompanion.constructor;
            // Every node repeats the same steps: start the reusable node, create it when inserting
            // or reuse it otherwise, then set the measure policy, locals, key hash and modifier,
            // in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap;
            Updater.set(currentCompositionLocalMap, composer, setCompositionLocalMap);
            Integer keyHashValue = compoundKeyHash;
            NodeSetter setCompoundKeyHash = UiNodeCompanion.setCompoundKeyHash;
            Updater.set(keyHashValue, composer, setCompoundKeyHash);
            NodeUpdate applyCompoundKeyHash = UiNodeCompanion.applyCompoundKeyHash;
            Updater.apply(composer, applyCompoundKeyHash);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updater.set(materialize, composer, setModifier);
            // The value 14 serves as the row spacing and also as the corner radius of both
            // buttons.
            float smallSpacing = 14;
            SpacedAligned rowSpacing = Arrangement.spacedBy(smallSpacing);
            VerticalAlignment rowAlignment = ComposeDefaults.rowAlignment;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialize2 = StateCollector.materialize(composer, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(currentCompositionLocalMap2, composer, setCompositionLocalMap);
            Updater.set(compoundKeyHash2, composer, setCompoundKeyHash);
            Updater.apply(composer, applyCompoundKeyHash);
            Updater.set(materialize2, composer, setModifier);
            MovieDetails movie = this.movie;
            String formatDate = Formats.formatDate(movie.getReleaseDate());
            // Each branch opens its own group key, even when it renders nothing. This keeps the
            // group structure the same whether or not a date is present.
            if (formatDate == null) {
                composerImpl.startReplaceableGroup(-426138560);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-426138559);
                long fontSize = TextUnits.sp(14);
                FontWeight fontWeight = FontWeight.detailWeight;
                long color = Colors.contentColor();
                TextKt.Text(formatDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(color, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer,
                        0, 0, 131070);
                composerImpl.endGroup(false);
            }
            Integer runtime = movie.getRuntime();
            String duration;
            // Converts runtime minutes to a label. For example, 135 gives "2h 15m", 120 gives "2h
            // 0m" and 45 gives "45m". A null, zero or negative runtime gives no label.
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
            // Both branches share the endGroup below.
            if (duration == null) {
                composerImpl.startReplaceableGroup(-426039360);
            } else {
                composerImpl.startReplaceableGroup(-426039359);
                long fontSize = TextUnits.sp(14);
                FontWeight fontWeight = FontWeight.detailWeight;
                long color = Colors.contentColor();
                TextKt.Text(duration, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(color, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer,
                        0, 0, 131070);
            }
            composerImpl.endGroup(false);
            // The rating is shown only when it is above zero. Locale.US keeps a dot separator, so
            // 7.46 renders as "★ 7.5".
            if (movie.getVoteAverage() > 0.0) {
                composerImpl.startReplaceableGroup(-1953402765);
                TextKt.Text("\u2605 "
                        .concat(String.format(Locale.US, "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(movie.getVoteAverage())}, 1))), null, Colors.Transparent, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composerImpl.startReplaceableGroup(-425858040);
            }
            composerImpl.endGroup(false);
            // Closes the date, runtime and rating row.
            composerImpl.endGroup(true);
            List<Genre> genres = movie.getGenres();
            // The genre label selector is created once, when the slot still holds EMPTY, and is
            // reused on later compositions.
            Object genreLabel = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (genreLabel == empty) {
                genreLabel = new NameSelector(14);
                composerImpl.updateRememberedValue(genreLabel);
            }
            // Genre labels are joined with " · ".
            TextKt.Text(CollectionsKt.joinToString(genres, "  \u00b7  ", null, null, (Function1) genreLabel, 30), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, Updater.defaultTextStyle(), composer, 0, 0, 131070);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), rowAlignment, composer, 6);
            int compoundKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier materialize3 = StateCollector.materialize(composer, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(buttonRowPolicy, composer, setMeasurePolicy);
            Updater.set(currentCompositionLocalMap3, composer, setCompositionLocalMap);
            Updater.set(compoundKeyHash3, composer, setCompoundKeyHash);
            Updater.apply(composer, applyCompoundKeyHash);
            Updater.set(materialize3, composer, setModifier);
            Function1 function1 = this.onGenreClick;
            // Uses the non-short-circuit | so both change checks always run. The click lambda is
            // rebuilt only when onGenreClick or the movie instance changes.
            boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(movie);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ClickLambda(function1, 8, movie);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Weight must be above zero. Both buttons take weight 1, so they split the row evenly.
            double buttonWeight = 1.0F;
            if (!(buttonWeight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            // Both buttons are at least 52 tall.
            float buttonHeight = 52;
            Modifier playModifier = SizeKt.heightIn(weightModifier, buttonHeight, 0.0F, 2);
            RoundedShape playShape = Shapes.rounded(smallSpacing);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            long accent = Colors.Transparent;
            ButtonKt.button(function0, playModifier, false, playShape, ButtonDefaults.buttonColors(accent, ModifierKt.color(4278652957L), composer), null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 484);
            DownloadViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object downloadAction = composerImpl.rememberedValue();
            if (viewModelChanged || downloadAction == empty) {
                // Rebuilt only when the viewModel instance changes; otherwise the remembered
                // reference to downloadMovie is reused.
                downloadAction = new MethodReference(0, viewModel, DownloadViewModel.class, "downloadMovie", "downloadMovie()V", 0, 3);
                composerImpl.updateRememberedValue(downloadAction);
            }
            CallableReference onDownload = (CallableReference) downloadAction;
            ActionHolder state = this.state;
            // Download is disabled while Downloading or after Completed. It is enabled for Idle,
            // Failed and DownloadError.
            boolean downloadEnabled = !((DownloadStatus) state.getValue() instanceof Downloading) && !((DownloadStatus) state.getValue() instanceof Completed);
            if (!(buttonWeight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier downloadModifier = SizeKt.heightIn(new WeightModifier(1.0F, true), buttonHeight, 0.0F, 2);
            RoundedShape downloadShape = Shapes.rounded(smallSpacing);
            ButtonKt.outlinedButton((Function0) onDownload, downloadModifier, downloadEnabled, downloadShape, null, null, null, ComposableLambdas.composableLambda(-850881103, new StateContent(2, state), composer), composer, 805306368, 496);
            // Closes the button row.
            composerImpl.endGroup(true);
            // Exactly one status branch runs, each under its own group key. An unrecognised status
            // closes its group before throwing.
            DownloadStatus downloadStatus = (DownloadStatus) state.getValue();
            if (downloadStatus instanceof Completed) {
                composerImpl.startReplaceableGroup(1315589076);
                TextKt.Text(((Completed) downloadStatus).message, null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, Updater.defaultTextStyle(), composer, 384, 0, 131066);
                composerImpl.endGroup(false);
            } else if (downloadStatus instanceof Failed) {
                composerImpl.startReplaceableGroup(1315592721);
                TextKt.Text(((Failed) downloadStatus).message, null, Colors.colorOf(4286447539L, 4279142991L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Updater.defaultTextStyle(), composer, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else if (downloadStatus instanceof DownloadError) {
                composerImpl.startReplaceableGroup(1315596210);
                TextKt.Text(((DownloadError) downloadStatus).message, null, Colors.colorOf(4294937216L, 4291176488L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Updater.defaultTextStyle(), composer, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else if (Checks.areEqual(downloadStatus, Downloading.INSTANCE)) {
                composerImpl.startReplaceableGroup(1315599741);
                ProgressKt.progressIndicator(SizeKt.fillMaxWidth(companion, 1.0F), accent, 0L, 0, 0.0F, composer, 54);
                composerImpl.endGroup(false);
            } else {
                if (!Checks.areEqual(downloadStatus, Idle.INSTANCE)) {
                    composerImpl.startReplaceableGroup(1315586897);
                    composerImpl.endGroup(false);
                    throw new IllegalPlayerStateException();
                }
                composerImpl.startReplaceableGroup(1315603394);
                composerImpl.endGroup(false);
            }
            TextKt.Text("Subtitles: use CC during playback, or load an SRT / VTT file.", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, Updater.defaultTextStyle(), composer, 6, 0, 131070);
            String tagline = movie.getTagline();
            // A blank tagline is treated the same as a missing one, and no text is emitted.
            if (tagline == null || StringUtils.isBlank(tagline)) {
                tagline = null;
            }
            if (tagline == null) {
                composerImpl.startReplaceableGroup(2129215032);
            } else {
                composerImpl.startReplaceableGroup(2129215033);
                TextKt.Text(tagline, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Updater.titleTextStyle(), composer, 0, 0, 131070);
            }
            composerImpl.endGroup(false);
            TextKt.Text("The story", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Updater.titleTextStyle(), composer, 6, 0, 131070);
            String overview = movie.getOverview();
            // A blank overview shows a fixed placeholder instead.
            TextKt.Text(StringUtils.isBlank(overview) ? "No synopsis available." : overview, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, TextStyle.copy(Updater.bodyTextStyle(), Colors.colorOf(4292074480L, 4280955732L), 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0,
                    131070);
            // Takes the last eight cast entries, or all of them if there are fewer. For example,
            // 12 entries give entries 5 through 12. If the cast is empty, the whole Starring
            // section is skipped.
            Collection takeLast = CollectionsKt.takeLast(movie.getCredits().getCast(), 8);
            if (!takeLast.isEmpty()) {
                composerImpl.startReplaceableGroup(2129566945);
                TextKt.Text("Starring", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Updater.titleTextStyle(), composer, 6, 0, 131070);
                Object castLabel = composerImpl.rememberedValue();
                if (castLabel == empty) {
                    castLabel = new NameSelector(15);
                    composerImpl.updateRememberedValue(castLabel);
                }
                TextKt.Text(CollectionsKt.joinToString(takeLast, "  \u00b7  ", null, null, (Function1) castLabel, 30), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, Updater.bodyTextStyle(), composer, 0, 0, 131070);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(2129754340);
                composerImpl.endGroup(false);
            }
            // Closes the outer column.
            composerImpl.endGroup(true);
        } else {
            // Nothing requires recomposition, so the output already written for this group is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
