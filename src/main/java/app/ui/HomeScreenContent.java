/*
 * Composable body, run inside a BoxWithConstraints, that lays out the home screen as one
 * focus-group column. The column holds a top bar with a logo, a title and two icon buttons, then a
 * search field bound to the view model, a horizontally scrolling row of eight filter chips, and a
 * content area. The available width sets compact or wide padding and the column count of the
 * search grid. The content area depends on the query: a non-blank query shows a spinner, an
 * empty-results message or a results grid. A blank query switches on the movies state. Callbacks
 * built from the view model are cached in composer slots, and every node or group opened must be
 * closed in reverse order.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.galterel.tv.data.MovieSummary;
import com.galterel.tv.data.WatchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

/**
 * Invoked with the BoxWithConstraints scope, the composer and the changed bit mask. Each State
 * field is read during composition, so a change to any of those holders recomposes this body.
 */
public final class HomeScreenContent implements Function3 {
    /**
     * Supplies the setQuery, clearQuery and load references and scrollPosition, and is passed into
     * HomeRowsGrid.
     */
    public final HomeViewModel viewModel;
    /**
     * Handed to the search action, which is rebuilt whenever this instance differs from the one
     * the composer last saw.
     */
    public final SoftwareKeyboardController keyboardController;
    /**
     * List shown as the search grid when a query is present and no search is running; an empty
     * list shows a message instead.
     */
    public final State searchResults;
    /**
     * Click handler passed to both the search results grid and the home rows grid.
     */
    public final Function1 onMovieClick;
    /**
     * List of WatchItem; when non-empty it becomes a leading row of the home rows.
     */
    public final State continueWatching;
    /**
     * Click handlers of the two top-bar icon buttons, in this order.
     */
    public final Function0 onBadgeActionClick;
    public final Function0 onTopBarActionClick;
    /**
     * Passed to TopBarIcon as the content of the first icon button.
     */
    public final boolean showBadge;
    /**
     * Text of the search field; a blank value selects the home content instead of search results.
     */
    public final State query;
    /**
     * Click handlers of chips two to eight in order; the first chip runs the view model's
     * clearQuery reference instead.
     */
    public final Function0 onSecondChipClick;
    public final Function0 onThirdChipClick;
    public final Function0 onFourthChipClick;
    public final Function0 onFifthChipClick;
    public final Function0 onSixthChipClick;
    public final Function0 onSeventhChipClick;
    public final Function0 onEighthChipClick;
    /**
     * When true, a centered spinner replaces the search results whatever they hold.
     */
    public final State isSearching;
    /**
     * Text of the empty-results message; null falls back to a fixed hint.
     */
    public final State searchMessage;
    /**
     * Home content state, matched against MoviesLoading, MoviesUnavailable, MoviesError and
     * MoviesLoaded.
     */
    public final State moviesState;

    /**
     * Stores each argument in its field; the MutableState parameters are held through the
     * read-only State type, and this class only calls getValue on them.
     */
    public HomeScreenContent(HomeViewModel viewModel, SoftwareKeyboardController keyboardController, MutableState searchResults, Function1 onMovieClick,
            MutableState continueWatching, Function0 onBadgeActionClick, Function0 onTopBarActionClick, boolean showBadge, MutableState query,
            Function0 onSecondChipClick, Function0 onThirdChipClick, Function0 onFourthChipClick, Function0 onFifthChipClick,
            Function0 onSixthChipClick, Function0 onSeventhChipClick, Function0 onEighthChipClick, MutableState isSearching,
            MutableState searchMessage, MutableState moviesState) {
        this.viewModel = viewModel;
        this.keyboardController = keyboardController;
        this.searchResults = searchResults;
        this.onMovieClick = onMovieClick;
        this.continueWatching = continueWatching;
        this.onBadgeActionClick = onBadgeActionClick;
        this.onTopBarActionClick = onTopBarActionClick;
        this.showBadge = showBadge;
        this.query = query;
        this.onSecondChipClick = onSecondChipClick;
        this.onThirdChipClick = onThirdChipClick;
        this.onFourthChipClick = onFourthChipClick;
        this.onFifthChipClick = onFifthChipClick;
        this.onSixthChipClick = onSixthChipClick;
        this.onSeventhChipClick = onSeventhChipClick;
        this.onEighthChipClick = onEighthChipClick;
        this.isSearching = isSearching;
        this.searchMessage = searchMessage;
        this.moviesState = moviesState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The scope is the receiver of the BoxWithConstraints content and must be non-null.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, the caller gave no stability information for the
        // scope, so the composer compares it: 4 marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 0x13 equal 18, that is bits 1 and 4
        // set and bit 0 clear. A scope marked changed (4, with bit 1 clear) or the force bit 0
        // makes the masked value differ, so the body runs.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            BoxWithConstraintsScopeImpl constraints = (BoxWithConstraintsScopeImpl) scope;
            boolean compact;
            // Widths below 700 dp count as compact; exactly 700 is wide.
            if (Float.compare(constraints.getMaxWidth(), 700) < 0) {
                compact = true;
            } else {
                compact = false;
            }
            float horizontalPadding = compact ? 20 : 44;
            // Grid column count from the available width, at least one.
            int columns = (int) ((constraints.getMaxWidth() - 2 * horizontalPadding + 14) / 144);
            // Example: a wide 1280 dp box gives (1280 - 88 + 14) / 144 = 8.37, so 8 columns. A
            // compact 360 dp box gives 334 / 144, so 2. A 100 dp box gives 0, which is raised to
            // 1.
            if (columns < 1) {
                columns = 1;
            }
            // Also reused later as the modifier of the spinner box.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Groups the whole column so focus moves among its children as one group.
            Modifier rootModifier = FocusableKt.focusGroup(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory and the setter functions below are fetched once and reused for
            // every node in this body.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node below repeats this sequence: startReusableNode opens it, getInserting picks
            // between creating and reusing, then policy, local map, hash and modifier are set in
            // this order, and a later endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is sent to the node only while inserting or when it differs from the
            // value remembered in the slot, and the new value is stored first so the next pass
            // compares against it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootLocalMap)) { composer.updateRememberedValue(rootLocalMap); composer.apply(rootLocalMap, setLocalMap); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) { composer.updateRememberedValue(rootKeyHash); composer.apply(rootKeyHash, setHash); }
            Function1 deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The deactivated-node assertion runs on every pass, not only on changes.
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootMaterialized)) { composer.updateRememberedValue(rootMaterialized); composer.apply(rootMaterialized, setModifier); }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float topBarPadding = 10;
            // The top bar uses the shared horizontal padding and 10 dp above and below.
            Modifier topBarModifier = PaddingKt.padding(fullWidth, horizontalPadding, topBarPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children start at the left and are centered vertically.
            MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int topBarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarPolicy)) { composer.updateRememberedValue(topBarPolicy); composer.apply(topBarPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarLocalMap)) { composer.updateRememberedValue(topBarLocalMap); composer.apply(topBarLocalMap, setLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarKeyHash)) { composer.updateRememberedValue(topBarKeyHash); composer.apply(topBarKeyHash, setHash); }
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarMaterialized)) { composer.updateRememberedValue(topBarMaterialized); composer.apply(topBarMaterialized, setModifier); }
            // Logo tile: a 34 dp square clipped to corners of radius 10 (the same value as the bar
            // padding) and filled with the accent color.
            Modifier logoModifier = BackgroundKt.background(ClipKt.clip(SizeKt.size(modifier, 34), RoundedCornerShapeKt.RoundedCornerShape(topBarPadding)), AppColors.accent, RectangleShapeKt.getRectangleShape());
            Alignment center = Alignment.Companion.getCenter();
            // Box that centers its single child, without passing its minimum size on to it.
            MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int logoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap logoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoPolicy)) { composer.updateRememberedValue(logoPolicy); composer.apply(logoPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoLocalMap)) { composer.updateRememberedValue(logoLocalMap); composer.apply(logoLocalMap, setLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoKeyHash)) { composer.updateRememberedValue(logoKeyHash); composer.apply(logoKeyHash, setHash); }
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoMaterialized)) { composer.updateRememberedValue(logoMaterialized); composer.apply(logoMaterialized, setModifier); }
            long logoColor = ColorKt.Color(4278652957L);
            FontWeight logoWeight = FontWeight.Companion.getExtraBold();
            // Single letter centered in the logo tile; the box node is closed right after it.
            TextKt.Text("Z", null, logoColor, TextUnitKt.getSp(23), logoWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            composer.endNode();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long letterSpacing = TextUnitKt.getSp(2);
            long titleColor = AppColors.textPrimary();
            // Title style with size 18 sp, bold weight and 2 sp letter spacing in the primary text
            // color.
            TextStyle titleStyle = new TextStyle(titleColor, titleSize, titleWeight, letterSpacing, 0, 0L, 16777080);
            // Padded 9 dp on its start side to separate it from the logo.
            TextKt.Text("LUMA", PaddingKt.padding(modifier, 9, 0.0F, 0.0F, 0.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 54, 0, 131068);
            TextStyle subtitleStyle = TextStyle.Companion.getDefault();
            long accent = AppColors.accent;
            // Suffix drawn in the accent color directly after the title.
            TextKt.Text(" / TV", null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0,
                    131066);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill gives the spacer all remaining row width, which pushes the
            // two icon buttons to the end of the bar.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // Remembered by its fixed key; TopBarIcon receives the current showBadge on each pass.
            ComposableLambda badgeIcon = ComposableLambdaKt.rememberComposableLambda(-497134212, true, new TopBarIcon(this.showBadge), composer, 54);
            IconButtonKt.IconButton(this.onBadgeActionClick, null, false, null, null, null, badgeIcon, composer, 805306368, 510);
            ComposableLambda topBarIcon = ComposableSingletons.reloadIcon;
            IconButtonKt.IconButton(this.onTopBarActionClick, null, false, null, null, null, topBarIcon, composer, 805306368, 510);
            // Closes the top bar row; the following nodes are children of the root column again.
            composer.endNode();
            State queryState = this.query;
            // Reading the query state here subscribes this body to query changes.
            String queryText = (String) queryState.getValue();
            HomeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object setQueryRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setQuery reference is built only on the first pass or when the view model
            // instance changes, so the text field gets a stable callback between recompositions.
            if (viewModelChanged || setQueryRef == empty) {
                OneArgReference setQuery = new OneArgReference(1, viewModel, HomeViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(setQuery);
                setQueryRef = setQuery;
            }
            KFunction setQueryFunction = (KFunction) setQueryRef;
            // Full width with the shared horizontal padding and no vertical padding.
            Modifier searchModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 0.0F);
            RoundedCornerShape searchShape = RoundedCornerShapeKt.RoundedCornerShape(18.0F);
            KeyboardOptions keyboardOptions = new KeyboardOptions(119);
            SoftwareKeyboardController keyboardController = this.keyboardController;
            boolean keyboardControllerChanged = composer.changedInstance(keyboardController);
            Object searchActionRef = composer.rememberedValue();
            // The search action is cached the same way and rebuilt only when the keyboard controller
            // instance changes.
            if (keyboardControllerChanged || searchActionRef == empty) {
                searchActionRef = new IndexedLambda(14, keyboardController);
                composer.updateRememberedValue(searchActionRef);
            }
            Function1 onSearch = (Function1) searchActionRef;
            KeyboardActions keyboardActions = new KeyboardActions(onSearch, 47);
            // The remembered setQuery reference is the value-change callback, so typing goes
            // through the view model and comes back through the query state. The trailing content
            // is a remembered lambda with its own fixed key.
            OutlinedTextFieldKt.OutlinedTextField(queryText, (Function1) setQueryFunction, searchModifier, false, null, null, ComposableSingletons.searchMoviesHint, ComposableSingletons.searchIcon,
                    ComposableLambdaKt.rememberComposableLambda(-1699689818, true, new IndexedComposable(viewModel, 8, queryState), composer, 54), null,
                    keyboardOptions, keyboardActions, true, 0, 0, searchShape, null, composer, 918552576, 12779520,
                    6061176);
            // Scroll state starts at offset 0, so the chip row can scroll when the eight chips are
            // wider than the screen.
            Modifier scrollModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false);
            float chipSpacing = 8;
            Modifier chipRowModifier = PaddingKt.padding(scrollModifier, horizontalPadding, chipSpacing);
            // Chips are spaced 8 dp apart, the same value as the row's vertical padding.
            MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(chipSpacing), Alignment.Companion.getTop(), composer, 6);
            int chipRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowPolicy)) { composer.updateRememberedValue(chipRowPolicy); composer.apply(chipRowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowLocalMap)) { composer.updateRememberedValue(chipRowLocalMap); composer.apply(chipRowLocalMap, setLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowKeyHash)) { composer.updateRememberedValue(chipRowKeyHash); composer.apply(chipRowKeyHash, setHash); }
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> deactivatedNodeCheck.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowMaterialized)) { composer.updateRememberedValue(chipRowMaterialized); composer.apply(chipRowMaterialized, setModifier); }
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearQueryRef = composer.rememberedValue();
            // Cached like setQuery: rebuilt only on the first pass or when the view model instance
            // changes.
            if (clearChanged || clearQueryRef == empty) {
                NoArgReference clearQuery = new NoArgReference(0, viewModel, HomeViewModel.class, "clearQuery",
                        "clearQuery()V", 0, 7);
                composer.updateRememberedValue(clearQuery);
                clearQueryRef = clearQuery;
            }
            // The first chip is always shown selected and clicking it runs clearQuery. The other
            // seven are always unselected and forward to their own callbacks.
            ChipKt.FilterChip(true, (Function0) clearQueryRef, ComposableSingletons.homeLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda secondChipLabel = ComposableSingletons.moviesLabel;
            ChipKt.FilterChip(false, this.onSecondChipClick, secondChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda thirdChipLabel = ComposableSingletons.seriesLabel;
            ChipKt.FilterChip(false, this.onThirdChipClick, thirdChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda fourthChipLabel = ComposableSingletons.animeLabel;
            ChipKt.FilterChip(false, this.onFourthChipClick, fourthChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda fifthChipLabel = ComposableSingletons.liveTvLabel;
            ChipKt.FilterChip(false, this.onFifthChipClick, fifthChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda sixthChipLabel = ComposableSingletons.footballLabel;
            ChipKt.FilterChip(false, this.onSixthChipClick, sixthChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda seventhChipLabel = ComposableSingletons.genresLabel;
            ChipKt.FilterChip(false, this.onSeventhChipClick, seventhChipLabel, null, false, null, null, null, null, composer, 390);
            ComposableLambda eighthChipLabel = ComposableSingletons.mangaLabel;
            ChipKt.FilterChip(false, this.onEighthChipClick, eighthChipLabel, null, false, null, null, null, null, composer, 390);
            // Closes the chip row opened above.
            composer.endNode();
            // Whitespace-only text counts as blank, so a query of spaces still shows the home
            // content.
            boolean queryBlank = StringsKt.isBlank((String) queryState.getValue());
            Function1 onMovieClick = this.onMovieClick;
            if (!queryBlank) {
                // A query is entered: show the search results.
                composer.startReplaceGroup(1895020873);
                // A running search takes priority: results and messages wait until this turns
                // false.
                if ((Boolean) this.isSearching.getValue()) {
                    composer.startReplaceGroup(-493058678);
                    MeasurePolicy spinnerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int spinnerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap spinnerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier spinnerMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), spinnerPolicy)) { composer.updateRememberedValue(spinnerPolicy); composer.apply(spinnerPolicy, setMeasurePolicy); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), spinnerLocalMap)) { composer.updateRememberedValue(spinnerLocalMap); composer.apply(spinnerLocalMap, setLocalMap); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), spinnerKeyHash)) { composer.updateRememberedValue(spinnerKeyHash); composer.apply(spinnerKeyHash, setHash); }
                    composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> deactivatedNodeCheck.invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), spinnerMaterialized)) { composer.updateRememberedValue(spinnerMaterialized); composer.apply(spinnerMaterialized, setModifier); }
                    // Spinner in the accent color, centered by the full-size box around it.
                    ProgressIndicatorKt.CircularProgressIndicator(null, accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    State results = this.searchResults;
                    if (((List) results.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-493053875);
                        String message = (String) this.searchMessage.getValue();
                        // A null message falls back to the fixed hint text.
                        StatusMessage.show("Nothing here yet", message == null ? "Try a different movie title." : message,
                                null, null, composer, 6, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-493049797);
                        // 24 dp of padding on every side of the results list.
                        PaddingValues gridPadding = PaddingKt.PaddingValues(24);
                        // Non-short-circuit | is used so every changed call runs on each pass;
                        // each call uses its own slot, and skipping one would shift the slots of
                        // the rest. The results State object is compared, not its list.
                        boolean inputsChanged = composer.changed(results) | composer.changed(horizontalPadding) | composer.changed(columns)
                                | composer.changed(onMovieClick);
                        Object gridContent = composer.rememberedValue();
                        if (inputsChanged || gridContent == empty) {
                            // Rebuilt only when the results holder, the padding, the column count
                            // or the click handler changes.
                            gridContent = new SearchResultsGrid(columns, horizontalPadding, results, onMovieClick);
                            composer.updateRememberedValue(gridContent);
                        }
                        LazyDslKt.LazyColumn(null, null, gridPadding, null, null, null, false, null, (Function1) gridContent, composer, 384,
                                507);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1896140159);
                MoviesState state = (MoviesState) this.moviesState.getValue();
                // Each state opens its own group; a state that is none of loading, unavailable,
                // error or loaded throws NoWhenBranchMatchedException after closing its group.
                if (Intrinsics.areEqual(state, MoviesLoading.INSTANCE)) {
                    composer.startReplaceGroup(-493025808);
                    // Placeholder rows laid out with the same horizontal padding as the rest of
                    // the screen.
                    HomeScreenKt.LoadingRows(horizontalPadding, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(state, MoviesUnavailable.INSTANCE)) {
                    composer.startReplaceGroup(-493023772);
                    // Fixed message with no action button.
                    StatusMessage.show("Movie service unavailable", "Please try again shortly.", null, null, composer,
                            54, 12);
                    composer.endReplaceGroup();
                } else if (!(state instanceof MoviesError)) {
                    if (!(state instanceof MoviesLoaded)) {
                        composer.startReplaceGroup(-493023517);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1896480880);
                    List rows = ((MoviesLoaded) state).rows;
                    State watchItems = this.continueWatching;
                    List watchList = (List) watchItems.getValue();
                    boolean rowsChanged = composer.changed(rows);
                    // changed(rows) runs before changed(watchList) and both always run, for the
                    // same slot-order reason as above.
                    boolean inputsChanged = composer.changed(watchList) | rowsChanged;
                    Object allRows = composer.rememberedValue();
                    if (inputsChanged || allRows == empty) {
                        // Example: 3 rows and 2 watch items give 4 rows, the first titled
                        // "Continue watching" with 2 summaries. An empty watch list uses rows
                        // unchanged.
                        if (((List) watchItems.getValue()).isEmpty()) {
                            allRows = rows;
                        } else {
                            // Prepend a "Continue watching" row built from the watch items.
                            Iterable items = (List) watchItems.getValue();
                            // Capacity is the list size, since collectionSizeOrDefault falls back
                            // to 10 only when the argument is not a collection.
                            ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (WatchItem item : (Iterable<WatchItem>) items) {
                                summaries.add(item.toSummary());
                            }
                            // Builds a new list, so rows itself is not changed.
                            allRows = CollectionsKt.plus(CollectionsKt.listOf(new HomeRow("Continue watching", summaries)), rows);
                        }
                        // Stored so later passes reuse the combined list until rows or the watch
                        // list change.
                        composer.updateRememberedValue(allRows);
                    }
                    List displayRows = (List) allRows;
                    // Searches rows rather than displayRows, so the prepended "Continue watching"
                    // row is never taken as the trending row.
                    Iterator iterator = rows.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!StringsKt.contains(((HomeRow) found).title, "Trending", true));
                    HomeRow trendingRow = (HomeRow) found;
                    // Featured movie: first trending one, else the first movie of the first row.
                    MovieSummary featured;
                    // Example: rows "Popular" (movies A, B) and "Trending now" (no movies) find
                    // the trending row, but it has no first movie, so featured becomes A. Empty
                    // rows leave featured null.
                    if (trendingRow == null || (featured = (MovieSummary) CollectionsKt.firstOrNull(trendingRow.movies)) == null) {
                        HomeRow firstRow = (HomeRow) CollectionsKt.firstOrNull(rows);
                        if (firstRow != null) {
                            featured = (MovieSummary) CollectionsKt.firstOrNull(firstRow.movies);
                        } else {
                            featured = null;
                        }
                    }
                    // Initial index comes from the view model's saved scroll position, offset 0;
                    // the remembered list state keeps these initial values only when it is first
                    // created.
                    LazyListState gridState = LazyListStateKt.rememberLazyListState(viewModel.scrollPosition.index, 0, composer, 0, 2);
                    Modifier gridModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // 32 dp of padding on every side of the home rows list.
                    PaddingValues rowsPadding = PaddingKt.PaddingValues(32);
                    // Every check runs on each pass. displayRows and the view model are compared
                    // by instance, and watchItems as the State holder.
                    boolean contentChanged = composer.changed(featured) | composer.changed(compact) | composer.changed(horizontalPadding)
                            | composer.changed(onMovieClick) | composer.changedInstance(displayRows) | composer.changedInstance(viewModel) | composer.changed(watchItems);
                    Object rowsContent = composer.rememberedValue();
                    if (contentChanged || rowsContent == empty) {
                        // Content builder for the lazy list, cached until one of the inputs
                        // checked above changes.
                        HomeRowsGrid grid = new HomeRowsGrid(displayRows, featured, compact, horizontalPadding,
                                onMovieClick, viewModel, watchItems);
                        composer.updateRememberedValue(grid);
                        rowsContent = grid;
                    }
                    LazyDslKt.LazyColumn(gridModifier, gridState, rowsPadding, null, null, null, false, null, (Function1) rowsContent,
                            composer, 390, 504);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-493020181);
                    String message = ((MoviesError) state).message;
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object loadRef = composer.rememberedValue();
                    // The load reference is cached like the other view model references.
                    if (retryChanged || loadRef == empty) {
                        NoArgReference load = new NoArgReference(0, viewModel, HomeViewModel.class, "load", "load()V",
                                0, 8);
                        composer.updateRememberedValue(load);
                        loadRef = load;
                    }
                    // Shows the error message with a "Try again" button wired to the cached load
                    // reference.
                    StatusMessage.show("Couldn't load movies", message, "Try again", (Function0) loadRef, composer,
                            390, 0);
                    composer.endReplaceGroup();
                }
                // Closes the outer group of the blank-query branch, pairing with the
                // startReplaceGroup that opened it.
                composer.endReplaceGroup();
            }
            // Closes the root column node opened at the start of the body.
            composer.endNode();
        } else {
            // Skipped passes keep the previous output of this whole group.
            composer.skipToGroupEnd();
        }
        // The lambda result is Unit in every case.
        return Unit.INSTANCE;
    }
}
