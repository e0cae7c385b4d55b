/*
 * Supplies the item content for lazy lists and grids. invoke receives an item scope, an index, the
 * Composer and change flags, reads items at that index and draws one entry. kind picks the form: 0
 * draws an AnimeItem grid card, 1 a FootballMatch card through matchCard, 2 a Channel row with a
 * Play label, and any other kind a TvEpisode row with an outlined button. Each form builds its
 * click handler once and keeps it in the composition until its inputs change. The shared
 * MutableState fields are read for the enabled flag and handed to that handler.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil3.compose.SingletonAsyncImageKt;

import com.galterel.tv.data.TvEpisode;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Function4 object serves every index of its list, because the fields are fixed at
 * construction and only read during invoke.
 */
public final class TvContentLambda implements Function4 {
    /**
     * kind selects the switch branch in invoke; the episode constructor always sets 3, which lands
     * in the default branch.
     */
    public final int kind;
    /**
     * Entries are read with items.get(index), so every index passed in must be below items.size().
     * The element type must match the branch, for example Channel for kind 2 or TvEpisode for the
     * episode form.
     */
    public final List items;
    /**
     * Holds a CoroutineScope for kinds 0 to 2 or an EpisodeSource for the episode form; each
     * branch casts it without a check.
     */
    public final Object source;
    /**
     * Holds the API client or repository for kinds 0 to 2, and the season MutableIntState for the
     * episode form.
     */
    public final Object dependency;
    /**
     * Holds the opening flag in kinds 0 to 2, where it is both read for the enabled flag and
     * passed to each ClickHandler. In the episode form it holds the playing state.
     */
    public final MutableState playingState;
    /**
     * This field and pressState are only passed on to ClickHandler; invoke never reads or writes
     * their values.
     */
    public final MutableState focusState;
    public final MutableState pressState;

    /**
     * General constructor. For kinds 0 to 2, source must be a CoroutineScope, and dependency must
     * be the repository or API that the chosen branch casts to. The opening, error and selected
     * states go to the click handler; they are kept in the fields the episode form uses for its
     * playing, focus and press states.
     */
    public TvContentLambda(List items, CoroutineScope scope, Object dependency, MutableState opening, MutableState error, MutableState selected, int kind) {
        // The caller must pass 0, 1 or 2 here. Any other value routes invoke to the default
        // branch, which needs an EpisodeSource in source and a MutableIntState in dependency.
        this.kind = kind;
        this.items = items;
        this.source = scope;
        this.dependency = dependency;
        this.playingState = opening;
        this.focusState = error;
        this.pressState = selected;
    }

    public TvContentLambda(List items, EpisodeSource source, MutableState playing, MutableIntState season, MutableState focus, MutableState press) {
        // Fixing kind at 3 sends every call to the default branch. The season state is stored in
        // dependency, and that branch casts it back to MutableIntState.
        this.kind = 3;
        this.items = items;
        this.source = source;
        this.playingState = playing;
        this.dependency = season;
        this.focusState = focus;
        this.pressState = press;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Each case repeats the same change-flag preamble and returns Unit; only the drawn content
        // and the click handler's inputs differ.
        switch (this.kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                // Bits 1 and 2 of changedArg describe the item scope. When the caller left them at
                // 0, the composer compares the scope itself, giving 4 if it differs from last time
                // and 2 if it is the same.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits 4 and 5 do the same for the index, giving 32 for a changed index and 16 for
                // an unchanged one.
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Skipping is allowed only when neither the scope nor the index changed
                boolean anyChanged = (flags & 0x93) != 146;
                // Example: flags 0x92 gives 146, so anyChanged is false. Flags 0x12 gives 18, so
                // it is true. When shouldExecute returns false, the whole body is replaced by skipToGroupEnd.
                if (composer.shouldExecute(anyChanged, flags & 1)) {
                    // The item is read only on the executing path, so a skipped call never touches
                    // the list.
                    AnimeItem cardItem = (AnimeItem) this.items.get(index);
                    // Each branch opens a replace group with its own constant key and closes it
                    // before returning. This keeps one form's slots apart from another's.
                    composer.startReplaceGroup(-1996738258);
                    // The card is clipped to 10-dp corners before the surface color is painted, so
                    // the rectangle background is cut to the rounded outline.
                    RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(10.0F);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierClip = ClipKt.clip(modifierCompanion, cardShape);
                    long surface = AppColors.surface();
                    Shape outlineShape = RectangleShapeKt.getRectangleShape();
                    Modifier modifierBackground = BackgroundKt.background(modifierClip, surface, outlineShape);
                    MutableState opening = this.playingState;
                    // Clicks are turned off while opening holds true. The state must hold a
                    // non-null Boolean, or unboxing throws.
                    boolean enabled = !(Boolean) opening.getValue();
                    // The single | makes all three comparisons run on every pass. The composer
                    // then sees the same sequence of calls whether or not an earlier comparison
                    // reported a change.
                    boolean invalid = composer.changedInstance((CoroutineScope) this.source) | composer.changedInstance((AnimeApiClient) this.dependency) | composer.changed(cardItem);
                    Object onClick = composer.rememberedValue();
                    // A new ClickHandler is built on first composition, when the slot still holds
                    // the empty marker, or when the scope, client or item changed. Otherwise the
                    // stored one is reused, so clickable receives the same instance.
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        AnimeApiClient repository = (AnimeApiClient) this.dependency;
                        MutableState selected = this.pressState;
                        MutableState error = this.focusState;
                        ClickHandler handler = new ClickHandler(scope, repository, cardItem, opening, error, selected, 0);
                        composer.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // Padding of 6 comes after clickable in the chain, so the whole card stays
                    // clickable and only its content is inset.
                    Modifier cardModifier = PaddingKt.padding(ClickableKt.clickable$default(modifierBackground, enabled, null, (Function0) onClick, 14), 6);
                    // The card is a Column with top arrangement and start alignment. Its measure
                    // policy, locals and composite key hash are all gathered before the node
                    // opens.
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with the endNode near the end of this branch; every
                    // child call in between is added to this card's Column.
                    composer.startReusableNode();
                    // While inserting, a new node is made from the factory; on recomposition the
                    // existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs only when the node is new or when the value differs from
                    // the one remembered last time, so unchanged properties are not pushed to the
                    // node again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardPolicy)) { composer.updateRememberedValue(cardPolicy); composer.apply(cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardLocals)) { composer.updateRememberedValue(cardLocals); composer.apply(cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) { composer.updateRememberedValue(cardKeyHash); composer.apply(cardKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    // The modifier is applied after the deactivated-node check, once the measure
                    // policy, locals and key hash are in place. Every branch uses this same setter order.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardMaterialized)) { composer.updateRememberedValue(cardMaterialized); composer.apply(cardMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    String imageUrl = cardItem.coverImageUrl;
                    String title = cardItem.title;
                    // The cover fills the card width at a 2:3 width-to-height ratio, so a card 120
                    // dp wide gets an image 180 dp tall. Crop fills that box and clips any
                    // overflow, and the title doubles as the image's content description.
                    SingletonAsyncImageKt.AsyncImage(imageUrl, title,
                            BackgroundKt.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 2.0F / 3.0F), RoundedCornerShapeKt.RoundedCornerShape(8.0F)), ColorKt.Color(4279900706L), outlineShape), null, null, null,
                            ContentScale.Companion.getCrop(), 0.0F, null, 0, false, composer, 1572864, 0, 1976);
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion, 4), composer, 0);
                    TextKt.Text(title, null, AppColors.textPrimary(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 2, false, 2, 0, AppTypography.bodyStyle(), composer, 1572864, 24960, 110522);
                    Integer badge = cardItem.year;
                    // A missing year becomes null rather than the text null, so listOfNotNull
                    // drops it.
                    String badgeText = badge != null ? String.valueOf(badge.intValue()) : null;
                    Number score = cardItem.rating;
                    // The rating is formatted to one decimal in the default locale and joined to
                    // the year with a middle dot. Year 2019 with rating 8.46 gives "2019 · 8.5", a
                    // rating alone gives "8.5", and neither gives an empty string.
                    String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{badgeText, score != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)) : null}), " · ", "", "", -1, "...", null);
                    // The details line is drawn only when the joined string has visible text. The
                    // two replace groups use different keys, so switching between drawing it and
                    // not keeps the slots aligned.
                    if (!StringsKt.isBlank(details)) {
                        composer.startReplaceGroup(1036036686);
                        TextKt.Text(details, null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle(), composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(2052413285);
                    }
                    composer.endReplaceGroup();
                    // endNode closes the card Column, and the following endReplaceGroup closes the
                    // item group, undoing the opening calls in reverse order.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Nothing changed, so the composer keeps the content it built last time for
                    // this index.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                if (composer.shouldExecute(anyChanged, flags & 1)) {
                    // Here the whole card is drawn by matchCard, which receives the enabled flag
                    // and the remembered click handler; this branch adds no layout nodes of its
                    // own.
                    FootballMatch matchItem = (FootballMatch) this.items.get(index);
                    composer.startReplaceGroup(2065087371);
                    MutableState opening = this.playingState;
                    boolean enabled = !(Boolean) opening.getValue();
                    // The handler is rebuilt when the scope, the FootballApi instance or the match
                    // changes, and ClickHandler is given 1 as its kind.
                    boolean invalid = composer.changedInstance((CoroutineScope) this.source) | composer.changedInstance((FootballApi) this.dependency) | composer.changed(matchItem);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        FootballApi api = (FootballApi) this.dependency;
                        MutableState selected = this.pressState;
                        MutableState error = this.focusState;
                        ClickHandler handler = new ClickHandler(scope, api, matchItem, opening, error, selected, 1);
                        composer.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    LiveFootballScreenKt.matchCard(matchItem, enabled, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                if (composer.shouldExecute(anyChanged, flags & 1)) {
                    Channel channel = (Channel) this.items.get(index);
                    composer.startReplaceGroup(530392136);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float spacing = 12;
                    Modifier modifierClip = ClipKt.clip(modifierFillMaxWidth, RoundedCornerShapeKt.RoundedCornerShape(spacing));
                    long surface = AppColors.surface();
                    Shape outlineShape = RectangleShapeKt.getRectangleShape();
                    Modifier modifierBackground = BackgroundKt.background(modifierClip, surface, outlineShape);
                    MutableState opening = this.playingState;
                    boolean enabled = !(Boolean) opening.getValue();
                    // Here the keys are the scope, the channel and the repository. ClickHandler
                    // takes the channel before the repository, unlike the anime branch, and is
                    // given 2 as its kind.
                    boolean invalid = composer.changedInstance((CoroutineScope) this.source) | composer.changed(channel) | composer.changedInstance((LiveTvRepository) this.dependency);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        CoroutineScope scope = (CoroutineScope) this.source;
                        LiveTvRepository repository = (LiveTvRepository) this.dependency;
                        MutableState selected = this.pressState;
                        MutableState error = this.focusState;
                        onClick = new ClickHandler(scope, channel, repository, opening, error, selected, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The same spacing value is used for the corner radius, the inner padding
                    // and the spacer after the logo.
                    Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable$default(modifierBackground, enabled, null, (Function0) onClick, 14), spacing);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The row centres its children vertically; the logo, spacer, text column and
                    // Play label are added to it in that order.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) { composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    String logoUrl = channel.logo;
                    String name = channel.name;
                    boolean isLive = channel.isLive;
                    // The logo sits in a 48-dp square with 8-dp corners and uses Fit, so the whole
                    // logo shows inside the square without cropping.
                    SingletonAsyncImageKt.AsyncImage(logoUrl, name,
                            BackgroundKt.background(ClipKt.clip(SizeKt.size(modifierCompanion, 48), RoundedCornerShapeKt.RoundedCornerShape(8.0F)), ColorKt.Color(4279900706L), outlineShape), null, null, null,
                            ContentScale.Companion.getFit(), 0.0F, null, 0, false, composer, 1572864, 0, 1976);
                    SpacerKt.Spacer(SizeKt.size(modifierCompanion, spacing), composer, 0);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the text column take the width left
                    // after the logo, spacer and Play label are measured. This pushes Play to the
                    // row's end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // The column has no padding or background of its own; its modifier is only the
                    // weight element.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) { composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
                    TextKt.Text(name, null, AppColors.textPrimary(), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // Category and the LIVE marker are joined with a middle dot. Category News on
                    // a live channel gives "News · LIVE", and off air just "News". With no
                    // category and not live, the line is empty, but the Text is still drawn,
                    // unlike the anime card.
                    String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{channel.category, isLive ? "LIVE" : null}), " · ", "", "", -1, "...", null);
                    // Live channels get a fixed accent color for this line; the rest use the
                    // secondary text color.
                    long statusColor = isLive ? ColorKt.Color(4283096704L) : AppColors.textSecondary();
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long textColor = AppColors.textPrimary();
                    // statusColor is passed as the explicit color argument, so it overrides the
                    // primary color set inside the TextStyle. The style still supplies the 14-sp
                    // semibold font.
                    TextKt.Text(details, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(textColor, fontSize, fontWeight, 0L, 0, 0L, 16777208), composer, 0, 0, 131066);
                    // This endNode closes the text column, so the Play label that follows becomes
                    // a sibling of the column inside the row.
                    composer.endNode();
                    // Play is plain text, not a button; the click handler sits on the whole row's
                    // modifier.
                    TextKt.Text("Play", null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // The second endNode closes the row opened above.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean anyChanged = (flags & 0x93) != 146;
                if (composer.shouldExecute(anyChanged, flags & 1)) {
                    // The episode row itself is not clickable; the click goes only to the outlined
                    // button at its end.
                    TvEpisode tvEpisode = (TvEpisode) this.items.get(index);
                    composer.startReplaceGroup(2083685648);
                    // Builds a full-width row with 10-dp rounded corners, the surface color and
                    // 12-dp inner padding.
                    Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), RoundedCornerShapeKt.RoundedCornerShape(10.0F)), AppColors.surface(), RectangleShapeKt.getRectangleShape()), 12);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) { composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weighted column takes the width the button leaves, so the button keeps
                    // its place at the row's end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) { composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node));
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
                    int episodeNumber = tvEpisode.getEpisodeNumber();
                    String name = tvEpisode.getName();
                    // The episode number is put before the title, and a blank name falls back to
                    // "Episode N". Episode 3 named Pilot shows "3. Pilot", and a blank name shows
                    // "3. Episode 3".
                    TextKt.Text(episodeNumber + ". " + (StringsKt.isBlank(name) ? ("Episode " + tvEpisode.getEpisodeNumber()) : name), null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The overview is shown in the secondary color under the title.
                    TextKt.Text(tvEpisode.getOverview(), null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658);
                    // Closing the column here places the button after it in the row.
                    composer.endNode();
                    // Unlike the other forms, this one compares the source and episode with
                    // changed, that is by equality. The season and state objects are not part of
                    // the keys.
                    boolean invalid = composer.changed((EpisodeSource) this.source) | composer.changed(tvEpisode);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        EpisodeSource episodeSource = (EpisodeSource) this.source;
                        MutableIntState season = (MutableIntState) this.dependency;
                        MutableState focusState = this.focusState;
                        MutableState pressState = this.pressState;
                        MutableState playingState = this.playingState;
                        // The handler gets the source, the episode, the playing and season states,
                        // and the focus and press states. It is kept until the source or the
                        // episode changes.
                        ClickHandler handler = new ClickHandler(episodeSource, tvEpisode, playingState, season, focusState, pressState);
                        composer.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // The button's label comes from the shared playLabel composable, and its click
                    // runs the remembered handler.
                    ButtonKt.OutlinedButton((Function0) onClick, null, false, null, null, null, null, null, ComposableSingletons.playLabel, composer, 805306368, 510);
                    // This endNode closes the episode row.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
