package app.ui;

import coil3.compose.SingletonAsyncImageKt;

import com.galterel.tv.data.TvEpisode;

import java.util.Arrays;
import java.util.List;

/**
 * One item-content function serves four lists, chosen by kind. Kind 0 draws a grid card, 1 a match
 * card and 2 a channel row; any other value draws an episode row. The fields are untyped, so
 * source and dependency are cast inside each branch. Wrong types for a kind throw
 * ClassCastException on the first draw.
 */
public final class TvContentLambda implements ContentFunction {
    public final int kind;
    public final List items;
    public final Object source;
    public final Object dependency;
    public final MutableState playingState;
    public final MutableState focusState;
    public final MutableState pressState;

    /**
     * General constructor. For kinds 0 to 2, source must be a CoroutineScope, and dependency must
     * be the repository or API that the chosen branch casts to.
     */
    public TvContentLambda(List list, CoroutineScope coroutineScope, Object obj, MutableState playingState, MutableState focusState, MutableState pressState, int kind) {
        this.kind = kind;
        this.items = list;
        this.source = coroutineScope;
        this.dependency = obj;
        this.playingState = playingState;
        this.focusState = focusState;
        this.pressState = pressState;
    }

    public TvContentLambda(List items, EpisodeSource source, MutableState playing, IntStateHolder dependency, MutableState focus, MutableState press) {
        // Always 3, so invoke takes the default branch. Note that playing comes before dependency
        // here, unlike in the general constructor.
        this.kind = 3;
        this.items = items;
        this.source = source;
        this.playingState = playing;
        this.dependency = dependency;
        this.focusState = focus;
        this.pressState = press;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                GridItemScope itemScope = (GridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                // Zero in mask 6 means the caller does not know whether the scope changed, so the
                // composer is asked: 4 means changed, 2 means same.
                if ((changedFlags & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // The index is handled the same way in mask 0x30: 32 means changed, 16 means same.
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Skipping is allowed only when neither the scope nor the index changed
                boolean anyChanged = (flags & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Example: flags 0x92 gives 146, so anyChanged is false. Flags 0x12 gives 18, so
                // it is true. When O returns false, the whole body is replaced by skipToGroupEnd.
                if (composerImpl.O(flags & 1, anyChanged)) {
                    CardItem cardItem = (CardItem) this.items.get(index);
                    composerImpl.startReplaceGroup(-1996738258);
                    RoundedShape cardShape = ShapeFactory.roundedCorners(10);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierClip = ClipModifiers.clip(modifierCompanion, cardShape);
                    long surface = AppColors.surface();
                    OutlineShape outlineShape = StateCollector.shape;
                    Modifier modifierBackground = UiDefaults.background(modifierClip, surface, outlineShape);
                    MutableState playingState = this.playingState;
                    // Clicks are turned off while playingState holds true. The state must hold a
                    // non-null Boolean, or unboxing throws.
                    boolean enabled = !(Boolean) playingState.getValue();
                    // The non-short-circuit | makes every changed call run. Each call reads and
                    // writes its own composition slot, so skipping one would shift the slots on
                    // the next pass.
                    boolean invalid = composerImpl.changedInstance((CoroutineScope) this.source) | composerImpl.changedInstance((ApiRepository) this.dependency) | composerImpl.changed(cardItem);
                    Object onClick = composerImpl.rememberedValue();
                    // A new handler is built only when the scope, repository or item changed, or
                    // when nothing is remembered yet. Otherwise clickable keeps the same callback
                    // instance.
                    if (invalid || onClick == ComposerCompanion.Empty) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        ApiRepository repository = (ApiRepository) this.dependency;
                        MutableState pressState = this.pressState;
                        MutableState focusState = this.focusState;
                        ClickHandler handler = new ClickHandler(scope, repository, cardItem, playingState, focusState, pressState, 0);
                        composerImpl.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    Modifier modifierContent = UiUtils.padding(StateCollector.clickable(modifierBackground, enabled, null, (ClickCallback) onClick, 14), 6);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Start, ComposeDefaults.Top, composer, 0);
                    int hash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = StateCollector.materialize(composer, modifierContent);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeFns.constructor;
                    // The existing layout node is reused on recomposition. A node is created only
                    // while the composer is inserting.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(columnPolicy, composer, ComposeNodeFns.setMeasurePolicy);
                    ComposeUtils.set(map, composer, ComposeNodeFns.setLocalMap);
                    ComposeUtils.set(hash, composer, ComposeNodeFns.setCompositeKeyHash);
                    ComposeUtils.initNode(composer, ComposeNodeFns.nodeInitializer);
                    // The modifier is applied after initNode, once the measure policy, locals and
                    // key hash are in place. Every branch uses this same setter order.
                    ComposeUtils.set(materialized, composer, ComposeNodeFns.setModifier);
                    String imageUrl = cardItem.imageUrl;
                    String title = cardItem.title;
                    // The image fills the card width inside a frame, clipped to 8-unit corners
                    // over a fixed background color. Crop fills that frame.
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(imageUrl, title,
                            UiDefaults.background(ClipModifiers.clip(ImageModifiers.imageFrame(Sizes.fillMaxWidth(modifierCompanion, 1.0F)), ShapeFactory.roundedCorners(8)), UiUtils.color(4279900706L), outlineShape), null, null, null,
                            ImageScales.Crop, 0.0F, null, 0, false, composer, 1572864, 0, 1976);
                    Spacers.spacer(composer, Sizes.height(modifierCompanion, 4));
                    Texts.text(title, null, AppColors.onSurface(), 0L, TextWeight.Bold, 0L, null, 0L, 2, false, 2, 0, ComposeUtils.defaultTextStyle(), composer, 1572864, 24960, 110522);
                    Integer badge = cardItem.badge;
                    String badgeText = badge != null ? String.valueOf(badge.intValue()) : null;
                    Number score = cardItem.score;
                    // Badge and score are each optional, and the score is formatted with one
                    // decimal in the default locale. Example: badge 3 and score 8.0 give "3 ·
                    // 8.0".
                    String details = ListUtils.joinToString(ArrayUtils.listOf(new String[]{badgeText, score != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)) : null}), " · ", null, null, null, 62);
                    // The two branches open replace groups with different keys, so the layouts
                    // with and without the details line never share slots.
                    if (!StringChecks.isBlank(details)) {
                        composerImpl.startReplaceGroup(1036036686);
                        Texts.text(details, null, AppColors.onSurfaceVariant(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeUtils.defaultTextStyle(), composer, 0, 0, 131066);
                    } else {
                        composerImpl.startReplaceGroup(2052413285);
                    }
                    // Closes the details group, then the column node (true), then the item group.
                    // The order must mirror the starts.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(flags & 1, anyChanged)) {
                    MatchItem matchItem = (MatchItem) this.items.get(index);
                    composerImpl.startReplaceGroup(2065087371);
                    MutableState playingState = this.playingState;
                    boolean enabled = !(Boolean) playingState.getValue();
                    // The handler is rebuilt when the scope, the API or the match changes.
                    boolean invalid = composerImpl.changedInstance((CoroutineScope) this.source) | composerImpl.changedInstance((FootballApi) this.dependency) | composerImpl.changed(matchItem);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.Empty) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        FootballApi api = (FootballApi) this.dependency;
                        MutableState pressState = this.pressState;
                        MutableState focusState = this.focusState;
                        ClickHandler handler = new ClickHandler(scope, api, matchItem, playingState, focusState, pressState, 1);
                        composerImpl.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // All drawing for a match card is delegated to matchCard. Only the click
                    // handler is remembered here.
                    LiveFootballScreenKt.matchCard(matchItem, enabled, (ClickCallback) onClick, composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(flags & 1, anyChanged)) {
                    Channel channel = (Channel) this.items.get(index);
                    composerImpl.startReplaceGroup(530392136);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierFillMaxWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
                    float f = 12;
                    Modifier modifierClip = ClipModifiers.clip(modifierFillMaxWidth, ShapeFactory.roundedCorners(f));
                    long surface = AppColors.surface();
                    OutlineShape outlineShape = StateCollector.shape;
                    Modifier modifierBackground = UiDefaults.background(modifierClip, surface, outlineShape);
                    MutableState playingState = this.playingState;
                    boolean enabled = !(Boolean) playingState.getValue();
                    // The check order here is scope, channel, repository. ClickHandler also takes
                    // the channel before the repository, unlike in kinds 0 and 1.
                    boolean invalid = composerImpl.changedInstance((CoroutineScope) this.source) | composerImpl.changed(channel) | composerImpl.changedInstance((LiveTvRepository) this.dependency);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.Empty) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        LiveTvRepository repository = (LiveTvRepository) this.dependency;
                        MutableState pressState = this.pressState;
                        MutableState focusState = this.focusState;
                        onClick = new ClickHandler(scope, channel, repository, playingState, focusState, pressState, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The same spacing value f is used for the corner radius, the inner padding
                    // and the spacer after the logo.
                    Modifier modifierContent = UiUtils.padding(StateCollector.clickable(modifierBackground, enabled, null, (ClickCallback) onClick, 14), f);
                    Alignment alignment = ComposeDefaults.Center;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.Center, alignment, composer, 48);
                    int hash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = StateCollector.materialize(composer, modifierContent);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeFns.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(rowPolicy, composer, ComposeNodeFns.setMeasurePolicy);
                    ComposeUtils.set(map, composer, ComposeNodeFns.setLocalMap);
                    ComposeUtils.set(Integer.valueOf(hash), composer, ComposeNodeFns.setCompositeKeyHash);
                    ComposeUtils.initNode(composer, ComposeNodeFns.nodeInitializer);
                    ComposeUtils.set(materialized, composer, ComposeNodeFns.setModifier);
                    String logoUrl = channel.logoUrl;
                    String name = channel.name;
                    boolean isLive = channel.isLive;
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(logoUrl, name,
                            UiDefaults.background(ClipModifiers.clip(Sizes.size(modifierCompanion, 48), ShapeFactory.roundedCorners(8)), UiUtils.color(4279900706L), outlineShape), null, null, null,
                            ImageScales.Fit, 0.0F, null, 0, false, composer, 1572864, 0, 1976);
                    Spacers.spacer(composer, Sizes.size(modifierCompanion, f));
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set makes the text column take the space left
                    // between the logo and the Play label.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Start, ComposeDefaults.Top, composer, 0);
                    int hash2 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap map2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = StateCollector.materialize(composer, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(columnPolicy, composer, ComposeNodeFns.setMeasurePolicy);
                    ComposeUtils.set(map2, composer, ComposeNodeFns.setLocalMap);
                    ComposeUtils.set(Integer.valueOf(hash2), composer, ComposeNodeFns.setCompositeKeyHash);
                    ComposeUtils.initNode(composer, ComposeNodeFns.nodeInitializer);
                    ComposeUtils.set(materialized2, composer, ComposeNodeFns.setModifier);
                    Texts.text(name, null, AppColors.onSurface(), 0L, TextWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // Shows the category, plus "LIVE" when the channel is live. Example: category
                    // Sports while live gives "Sports · LIVE".
                    String details = ListUtils.joinToString(ArrayUtils.listOf(new String[]{channel.category, isLive ? "LIVE" : null}), " · ", null, null, null, 62);
                    long statusColor = isLive ? UiUtils.color(4283096704L) : AppColors.onSurfaceVariant();
                    long fontSize = TextUnits.sp(14);
                    TextWeight fontWeight = TextWeight.SemiBold;
                    long textColor = AppColors.onSurface();
                    // The explicit color argument takes precedence over the style's color, so
                    // statusColor is what shows. The style only adds size 14 and the semibold
                    // weight.
                    Texts.text(details, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(textColor, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer, 0, 0, 131066);
                    // Closes the text column first, so the Play label is placed as the last child
                    // of the row.
                    composerImpl.end(true);
                    Texts.text("Play", null, AppColors.onSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Closes the row node, and then the item group closes.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(flags & 1, anyChanged)) {
                    TvEpisode tvEpisode = (TvEpisode) this.items.get(index);
                    composerImpl.startReplaceGroup(2083685648);
                    Modifier modifierContent = UiUtils.padding(UiDefaults.background(ClipModifiers.clip(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), ShapeFactory.roundedCorners(10)), AppColors.surface(), StateCollector.shape), 12);
                    Alignment alignment = ComposeDefaults.Center;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.Center, alignment, composer, 48);
                    int hash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = StateCollector.materialize(composer, modifierContent);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeFns.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(rowPolicy, composer, ComposeNodeFns.setMeasurePolicy);
                    ComposeUtils.set(map, composer, ComposeNodeFns.setLocalMap);
                    ComposeUtils.set(Integer.valueOf(hash), composer, ComposeNodeFns.setCompositeKeyHash);
                    ComposeUtils.initNode(composer, ComposeNodeFns.nodeInitializer);
                    ComposeUtils.set(materialized, composer, ComposeNodeFns.setModifier);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set makes the text column take the row width left
                    // after the button.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Start, ComposeDefaults.Top, composer, 0);
                    int hash2 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap map2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = StateCollector.materialize(composer, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(columnPolicy, composer, ComposeNodeFns.setMeasurePolicy);
                    ComposeUtils.set(map2, composer, ComposeNodeFns.setLocalMap);
                    ComposeUtils.set(Integer.valueOf(hash2), composer, ComposeNodeFns.setCompositeKeyHash);
                    ComposeUtils.initNode(composer, ComposeNodeFns.nodeInitializer);
                    ComposeUtils.set(materialized2, composer, ComposeNodeFns.setModifier);
                    int episodeNumber = tvEpisode.getEpisodeNumber();
                    String name = tvEpisode.getName();
                    // The episode number always comes first. A blank name is replaced by the label
                    // built from the number and "Episode ".
                    Texts.text(episodeNumber + ". " + (StringChecks.isBlank(name) ? HashCombiner.label(tvEpisode.getEpisodeNumber(), "Episode ") : name), null, AppColors.onSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    Texts.text(tvEpisode.getOverview(), null, AppColors.onSurfaceVariant(), 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658);
                    // Closes the text column before the button, so the button sits beside the
                    // column in the same row.
                    composerImpl.end(true);
                    // Only the source and the episode invalidate the handler. The captured state
                    // holders alone never cause a rebuild.
                    boolean invalid = composerImpl.changed((EpisodeSource) this.source) | composerImpl.changed(tvEpisode);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.Empty) {
                        EpisodeSource episodeSource = (EpisodeSource) this.source;
                        IntStateHolder intStateHolder = (IntStateHolder) this.dependency;
                        MutableState focusState = this.focusState;
                        MutableState pressState = this.pressState;
                        MutableState playingState = this.playingState;
                        ClickHandler handler = new ClickHandler(episodeSource, tvEpisode, playingState, intStateHolder, focusState, pressState);
                        composerImpl.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    ListFactory.button((ClickCallback) onClick, null, false, null, null, null, null, null, UiDefaults.buttonContent, composer, 805306368, 510);
                    // Closes the row node, and then the item group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
