package app.ui;

import com.galterel.tv.data.MovieSummary;
import com.galterel.tv.data.WatchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Home screen drawn inside a width-constrained scope: a top bar, a search field, a chip row, then
 * either the search results or the movie rows.
 */
public final class HomeScreenContent implements cr0 {
    public final HomeViewModel viewModel;
    public final Navigator navigator;
    public final mt2 searchResults;
    public final xq0 onMovieClick;
    public final mt2 continueWatching;
    public final wq0 onBadgeActionClick;
    public final wq0 onTopBarActionClick;
    public final boolean showBadge;
    public final mt2 query;
    public final wq0 onSecondChipClick;
    public final wq0 onThirdChipClick;
    public final wq0 onFourthChipClick;
    public final wq0 onFifthChipClick;
    public final wq0 onSixthChipClick;
    public final wq0 onSeventhChipClick;
    public final wq0 onEighthChipClick;
    public final mt2 isSearching;
    public final mt2 searchMessage;
    public final mt2 moviesState;

    public HomeScreenContent(HomeViewModel viewModel, Navigator navigator, qp1 searchResults, xq0 onMovieClick,
            qp1 continueWatching, wq0 onBadgeActionClick, wq0 onTopBarActionClick, boolean showBadge, qp1 query,
            wq0 onSecondChipClick, wq0 onThirdChipClick, wq0 onFourthChipClick, wq0 onFifthChipClick,
            wq0 onSixthChipClick, wq0 onSeventhChipClick, wq0 onEighthChipClick, qp1 isSearching,
            qp1 searchMessage, qp1 moviesState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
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
        uo scope = (uo) scopeArg;
        n00 composer = (n00) composerArg;
        int changed = (Integer) changedArg;
        d31.q(scope, "$this$BoxWithConstraints");
        // With bits 1 and 2 clear, the scope's change state is unknown, so it is checked here: 4
        // means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ur0) composer).g(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 (bits 16 and 2 set, force bit 1
        // clear), for example changed 18 skips and 19 renders.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ur0 impl = (ur0) composer;
        s73 composerState = impl.a;
        if (impl.O(forceFlag, shouldRender)) {
            vo constraints = (vo) scope;
            boolean compact;
            // Widths below 700 count as compact and get padding 20 instead of 44.
            if (qd0.a(constraints.a(), 700) < 0) {
                compact = true;
            } else {
                compact = false;
            }
            float horizontalPadding = compact ? 20 : 44;
            // Grid column count from the available width, at least one.
            int columns = (int) ((constraints.a() - 2 * horizontalPadding + 14) / 144);
            if (columns < 1) {
                columns = 1;
            }
            xk0 fillMaxSize = uq2.b;
            km1 rootModifier = ef3.C(fillMaxSize);
            gx columnPolicy = ex.a(ak.c, h6.q, composer, 0);
            int hashCode = Long.hashCode(impl.T);
            w12 localMap = impl.l();
            km1 rootMaterialized = tw1.M(composer, rootModifier);
            f00.c.getClass();
            j10 nodeFactory = e00.b;
            // Every node below repeats this sequence: Z opens it, S picks between creating and
            // reusing, then policy, local map, hash and modifier are set in this order, and a
            // later p(true) closes it.
            impl.Z();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.j0();
            }
            fd setMeasurePolicy = e00.e;
            e21.L(columnPolicy, composer, setMeasurePolicy);
            fd setLocalMap = e00.d;
            e21.L(localMap, composer, setLocalMap);
            Integer hashKey = hashCode;
            fd setHash = e00.f;
            e21.L(hashKey, composer, setHash);
            r4 applyHash = e00.g;
            e21.J(composer, applyHash);
            fd setModifier = e00.c;
            e21.L(rootMaterialized, composer, setModifier);
            hm1 modifier = hm1.a;
            km1 fullWidth = uq2.b(modifier, 1.0F);
            float topBarPadding = 10;
            km1 topBarModifier = wk1.J(fullWidth, horizontalPadding, topBarPadding);
            jn centerVertically = h6.p;
            re2 topBarPolicy = qe2.a(ak.a, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(impl.T);
            w12 localMap1 = impl.l();
            km1 topBarMaterialized = tw1.M(composer, topBarModifier);
            impl.Z();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.j0();
            }
            e21.L(topBarPolicy, composer, setMeasurePolicy);
            e21.L(localMap1, composer, setLocalMap);
            e21.L(hashCode1, composer, setHash);
            e21.J(composer, applyHash);
            e21.L(topBarMaterialized, composer, setModifier);
            // Logo box: 34 in size, with rounded corners using the same 10 as the top bar padding.
            km1 logoModifier = z50.k(j8.o(uq2.f(modifier, 34), le2.a(topBarPadding)), i23.c);
            kn center = h6.j;
            jk1 logoPolicy = po.d(center, false);
            int hashCode2 = Long.hashCode(impl.T);
            w12 localMap2 = impl.l();
            km1 logoMaterialized = tw1.M(composer, logoModifier);
            impl.Z();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.j0();
            }
            e21.L(logoPolicy, composer, setMeasurePolicy);
            e21.L(localMap2, composer, setLocalMap);
            e21.L(hashCode2, composer, setHash);
            e21.J(composer, applyHash);
            e21.L(logoMaterialized, composer, setModifier);
            long logoColor = wk1.e(4278652957L);
            dp0 logoWeight = dp0.l;
            h13.b("Z", null, logoColor, yz0.o(23), logoWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            // Closes the logo box, so the title texts are added to the top bar row and not inside
            // the logo.
            impl.p(true);
            long titleSize = yz0.o(18);
            dp0 titleWeight = dp0.k;
            long letterSpacing = yz0.o(2);
            long titleColor = i23.d();
            y13 titleStyle = new y13(titleColor, titleSize, titleWeight, letterSpacing, 0, 0L, 16777080);
            h13.b("LUMA", wk1.M(modifier, 9, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 54, 0, 131068);
            y13 subtitleStyle = e21.A();
            long accent = i23.a;
            h13.b(" / TV", null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390, 0,
                    131066);
            if (!(1.0F > 0.0)) {
                g01.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 takes the width left over in the row, pushing the two action buttons
            // to its end.
            q11.c(composer, new h91(1.0F, true));
            az badgeIcon = z50.I(-497134212, new TopBarIcon(this.showBadge), composer);
            bk1.h(this.onBadgeActionClick, null, false, null, null, null, badgeIcon, composer, 805306368, 510);
            az topBarIcon = d31.f;
            bk1.h(this.onTopBarActionClick, null, false, null, null, null, topBarIcon, composer, 805306368, 510);
            impl.p(true);
            mt2 queryState = this.query;
            String queryText = (String) queryState.getValue();
            HomeViewModel viewModel = this.viewModel;
            // The setQuery reference is rebuilt only when the view model instance changes or
            // nothing is cached yet, so the text field gets the same callback on every other pass.
            boolean viewModelChanged = impl.i(viewModel);
            Object setQueryRef = impl.L();
            yr empty = l00.a;
            if (viewModelChanged || setQueryRef == empty) {
                OneArgReference setQuery = new OneArgReference(1, viewModel, HomeViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0, 1);
                impl.g0(setQuery);
                setQueryRef = setQuery;
            }
            q61 setQueryFunction = (q61) setQueryRef;
            km1 searchModifier = wk1.K(uq2.b(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            ke2 searchShape = le2.a(18);
            p71 keyboardOptions = new p71(119);
            Navigator navigator = this.navigator;
            boolean navigatorChanged = impl.i(navigator);
            Object searchActionRef = impl.L();
            // The search action is cached the same way and rebuilt only when the navigator
            // instance changes.
            if (navigatorChanged || searchActionRef == empty) {
                searchActionRef = new IndexedLambda(14, navigator);
                impl.g0(searchActionRef);
            }
            xq0 onSearch = (xq0) searchActionRef;
            o71 keyboardActions = new o71(onSearch, 47);
            wy1.a(queryText, (xq0) setQueryFunction, searchModifier, false, null, null, d31.g, d31.h,
                    z50.I(-1699689818, new IndexedComposable(viewModel, 8, queryState), composer), null,
                    keyboardOptions, keyboardActions, true, 0, 0, searchShape, null, composer, 918552576, 12779520,
                    6061176);
            km1 scrollModifier = c31.S(uq2.b(modifier, 1.0F), c31.P(composer), false);
            float chipSpacing = 8;
            km1 chipRowModifier = wk1.J(scrollModifier, horizontalPadding, chipSpacing);
            re2 chipRowPolicy = qe2.a(ak.g(chipSpacing), h6.o, composer, 6);
            int hashCode3 = Long.hashCode(impl.T);
            w12 localMap3 = impl.l();
            km1 chipRowMaterialized = tw1.M(composer, chipRowModifier);
            impl.Z();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.j0();
            }
            e21.L(chipRowPolicy, composer, setMeasurePolicy);
            e21.L(localMap3, composer, setLocalMap);
            e21.L(hashCode3, composer, setHash);
            e21.J(composer, applyHash);
            e21.L(chipRowMaterialized, composer, setModifier);
            boolean clearChanged = impl.i(viewModel);
            Object clearQueryRef = impl.L();
            if (clearChanged || clearQueryRef == empty) {
                NoArgReference clearQuery = new NoArgReference(0, viewModel, HomeViewModel.class, "clearQuery",
                        "clearQuery()V", 0, 7);
                impl.g0(clearQuery);
                clearQueryRef = clearQuery;
            }
            // The first chip is always selected and clears the query; the seven chips after it are
            // unselected and call their own callbacks.
            zu.b(true, (wq0) (q61) clearQueryRef, d31.j, null, false, null, null, null, null, composer, 390);
            az secondChipIcon = d31.k;
            zu.b(false, this.onSecondChipClick, secondChipIcon, null, false, null, null, null, null, composer, 390);
            az thirdChipIcon = d31.l;
            zu.b(false, this.onThirdChipClick, thirdChipIcon, null, false, null, null, null, null, composer, 390);
            az fourthChipIcon = d31.m;
            zu.b(false, this.onFourthChipClick, fourthChipIcon, null, false, null, null, null, null, composer, 390);
            az fifthChipIcon = d31.n;
            zu.b(false, this.onFifthChipClick, fifthChipIcon, null, false, null, null, null, null, composer, 390);
            az sixthChipIcon = d31.o;
            zu.b(false, this.onSixthChipClick, sixthChipIcon, null, false, null, null, null, null, composer, 390);
            az seventhChipIcon = d31.p;
            zu.b(false, this.onSeventhChipClick, seventhChipIcon, null, false, null, null, null, null, composer, 390);
            az eighthChipIcon = d31.q;
            zu.b(false, this.onEighthChipClick, eighthChipIcon, null, false, null, null, null, null, composer, 390);
            impl.p(true);
            // The query is read again here; a blank query shows the home rows, anything else shows
            // the search view.
            boolean queryBlank = tu2.e0((String) queryState.getValue());
            xq0 onMovieClick = this.onMovieClick;
            if (!queryBlank) {
                // A query is entered: show the search results.
                impl.W(1895020873);
                // While a search runs, a centered spinner fills the space and neither results nor
                // messages are shown.
                if ((Boolean) this.isSearching.getValue()) {
                    impl.W(-493058678);
                    jk1 spinnerPolicy = po.d(center, false);
                    int hashCode4 = Long.hashCode(impl.T);
                    w12 localMap4 = impl.l();
                    km1 spinnerMaterialized = tw1.M(composer, fillMaxSize);
                    impl.Z();
                    if (impl.S) {
                        impl.k(nodeFactory);
                    } else {
                        impl.j0();
                    }
                    e21.L(spinnerPolicy, composer, setMeasurePolicy);
                    e21.L(localMap4, composer, setLocalMap);
                    e21.L(hashCode4, composer, setHash);
                    e21.J(composer, applyHash);
                    e21.L(spinnerMaterialized, composer, setModifier);
                    f82.a(null, accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                    impl.p(true);
                    impl.p(false);
                } else {
                    mt2 results = this.searchResults;
                    if (((List) results.getValue()).isEmpty()) {
                        impl.W(-493053875);
                        String message = (String) this.searchMessage.getValue();
                        // A null search message falls back to the default hint text.
                        StatusMessage.show("Nothing here yet", message == null ? "Try a different movie title." : message,
                                null, null, composer, 6, 12);
                        impl.p(false);
                    } else {
                        impl.W(-493049797);
                        pz1 gridSpacing = wk1.j(24);
                        // Uses | and not || so every check runs on each pass instead of stopping
                        // at the first true one; the grid content is rebuilt when any input
                        // changes.
                        boolean inputsChanged = impl.g(results) | impl.d(horizontalPadding) | impl.e(columns)
                                | impl.g(onMovieClick);
                        Object gridContent = impl.L();
                        if (inputsChanged || gridContent == empty) {
                            gridContent = new SearchResultsGrid(columns, horizontalPadding, results, onMovieClick);
                            impl.g0(gridContent);
                        }
                        yz0.a(null, null, gridSpacing, null, null, null, false, null, (xq0) gridContent, composer, 384,
                                507);
                        impl.p(false);
                    }
                }
                impl.p(false);
            } else {
                impl.W(1896140159);
                MoviesState state = (MoviesState) this.moviesState.getValue();
                // Each state opens its own group; a state that is none of loading, unavailable,
                // error or loaded throws cy after closing its group.
                if (d31.g(state, MoviesLoading.INSTANCE)) {
                    impl.W(-493025808);
                    c31.j(horizontalPadding, composer, 0);
                    impl.p(false);
                } else if (d31.g(state, MoviesUnavailable.INSTANCE)) {
                    impl.W(-493023772);
                    StatusMessage.show("Movie service unavailable", "Please try again shortly.", null, null, composer,
                            54, 12);
                    impl.p(false);
                } else if (!(state instanceof MoviesError)) {
                    if (!(state instanceof MoviesLoaded)) {
                        impl.W(-493023517);
                        impl.p(false);
                        throw new cy();
                    }
                    impl.W(1896480880);
                    List rows = ((MoviesLoaded) state).rows;
                    mt2 watchItems = this.continueWatching;
                    List watchList = (List) watchItems.getValue();
                    boolean rowsChanged = impl.g(rows);
                    // Uses | for the same reason as the search grid: both checks run on every
                    // pass.
                    boolean inputsChanged = impl.g(watchList) | rowsChanged;
                    Object allRows = impl.L();
                    if (inputsChanged || allRows == empty) {
                        // With no watch items the server rows are used as they are; otherwise a
                        // new list is built with the Continue watching row first.
                        if (((List) watchItems.getValue()).isEmpty()) {
                            allRows = rows;
                        } else {
                            // Prepend a "Continue watching" row built from the watch items.
                            Iterable items = (List) watchItems.getValue();
                            ArrayList summaries = new ArrayList<>(jw.o0(items, 10));
                            for (WatchItem item : (Iterable<WatchItem>) items) {
                                summaries.add(item.toSummary());
                            }
                            allRows = iw.H0(bk1.M(new HomeRow("Continue watching", summaries)), rows);
                        }
                        impl.g0(allRows);
                    }
                    List displayRows = (List) allRows;
                    // Searches rows, not displayRows, so the prepended Continue watching row is
                    // never taken as the trending row.
                    Iterator iterator = rows.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!tu2.U(((HomeRow) found).title, "Trending", true));
                    HomeRow trendingRow = (HomeRow) found;
                    // Featured movie: first trending one, else the first movie of the first row.
                    MovieSummary featured;
                    // Falls back to the first row when no trending row exists or that row has no
                    // movies; featured stays null when there are no rows at all.
                    if (trendingRow == null || (featured = (MovieSummary) iw.z0(trendingRow.movies)) == null) {
                        HomeRow firstRow = (HomeRow) iw.z0(rows);
                        if (firstRow != null) {
                            featured = (MovieSummary) iw.z0(firstRow.movies);
                        } else {
                            featured = null;
                        }
                    }
                    // The grid starts at the scroll index kept in the view model.
                    fc1 gridState = hc1.a(viewModel.scrollPosition.index, composer, 2);
                    xk0 gridModifier = uq2.b;
                    pz1 rowSpacing = wk1.j(32);
                    // Uses | again so every input is checked on every pass; any change rebuilds
                    // the rows content.
                    boolean contentChanged = impl.g(featured) | impl.h(compact) | impl.d(horizontalPadding)
                            | impl.g(onMovieClick) | impl.i(displayRows) | impl.i(viewModel) | impl.g(watchItems);
                    Object rowsContent = impl.L();
                    if (contentChanged || rowsContent == empty) {
                        HomeRowsGrid grid = new HomeRowsGrid(displayRows, featured, compact, horizontalPadding,
                                onMovieClick, viewModel, watchItems);
                        impl.g0(grid);
                        rowsContent = grid;
                    }
                    yz0.a(gridModifier, gridState, rowSpacing, null, null, null, false, null, (xq0) rowsContent,
                            composer, 390, 504);
                    impl.p(false);
                } else {
                    impl.W(-493020181);
                    String message = ((MoviesError) state).message;
                    boolean retryChanged = impl.i(viewModel);
                    Object loadRef = impl.L();
                    // The retry callback is cached and rebuilt only when the view model instance
                    // changes.
                    if (retryChanged || loadRef == empty) {
                        NoArgReference load = new NoArgReference(0, viewModel, HomeViewModel.class, "load", "load()V",
                                0, 8);
                        impl.g0(load);
                        loadRef = load;
                    }
                    StatusMessage.show("Couldn't load movies", message, "Try again", (wq0) (q61) loadRef, composer,
                            390, 0);
                    impl.p(false);
                }
                impl.p(false);
            }
            impl.p(true);
        } else {
            // Nothing changed and no force was requested, so the whole body is skipped.
            impl.R();
        }
        return x73.a;
    }
}
