/*
 * Holds the colors, easing curves and fixed float pairs of an animated splash screen, plus the
 * AnimatedSplash composable and two progress helpers. AnimatedSplash remembers a SplashState, a
 * FocusRequester and 46 seeded particles, and starts a SplashLaunchEffect that gets the state,
 * onFinished and the requester. It lays out a full-size box: a particle Canvas behind a centered
 * column with a per-letter title row and a tagline. Motion comes from SplashState through the
 * graphicsLayer and draw blocks that read it. easedFraction and fractionBetween turn a progress
 * value into a clamped, eased fraction of a window.
 */
package app.ui;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BrushStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public abstract class OverscrollConstants {

    /**
     * Colors are kept as packed Color longs; AnimatedSplash boxes the gradient pair with Color.box
     * only where a List needs objects.
     */
    public static final long backgroundColor = ColorKt.Color(4278519827L);
    public static final long gradientStartColor = ColorKt.Color(4281044223L);
    public static final long gradientEndColor = ColorKt.Color(4285220607L);
    public static final long titleColor = ColorKt.Color(4293587199L);
    public static final long taglineColor = ColorKt.Color(4288325318L);
    public static final OvershootEasing splashSpec = new OvershootEasing(27);
    /**
     * Both control points have y 1, so the output is 1 - (1 - t)^3: at t 0.5, x is about 0.30
     * while y is already 0.875.
     */
    public static final CubicBezierEasing emphasizedCurve = new CubicBezierEasing(0.16F, 1.0F, 0.3F, 1.0F);
    public static final Easing defaultCurve = EasingKt.getFastOutSlowInEasing();
    public static final List particleList;

    static {
        particleList = CollectionsKt.listOf(new Pair[]{
                new Pair(51.0F, 71.0F), new Pair(191.0F, 70.0F), new Pair(191.0F, 93.0F), new Pair(159.0F, 119.0F), new Pair(143.0F, 110.0F), new Pair(143.0F, 132.0F), new Pair(109.0F, 161.0F), new Pair(191.0F, 162.0F), new Pair(191.0F, 185.0F), new Pair(52.0F, 186.0F), new Pair(51.0F, 164.0F), new Pair(133.0F, 95.0F), new Pair(52.0F, 94.0F)
        });
    }

    public static final void AnimatedSplash(Function0 onFinished, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        composer.startRestartGroup(-534391359);
        // Value 4 marks onFinished as changed and 2 as unchanged; when the low two bits of dirty
        // come out as 2, the body may be skipped via skipToGroupEnd.
        int dirty = changed | (composer.changed(onFinished) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // rememberedValue reads slots in call order, so the sequence of remembers below must
            // be the same on every composition; adding or moving one shifts the value every later
            // call gets.
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = new SplashState();
                composer.updateRememberedValue(stateValue);
            }
            SplashState splashState = (SplashState) stateValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusTarget = (FocusRequester) focusValue;
            Object particlesValue = composer.rememberedValue();
            if (particlesValue == empty) {
                // Fixed seed so the particle layout is the same on every launch
                Random random = RandomKt.Random(7);
                // Random(7) discards its first 64 outputs before any particle is built. Changing the
                // seed changes the layout.
                ArrayList particles = new ArrayList<>(46);
                // Each particle takes six draws in fixed order, 276 in all, so reordering or
                // adding a draw changes every later particle. From nextFloat in [0, 1): origin x
                // and y in [0, 1), scale in [0.6, 2.0), speed in [0.04, 0.14), phase in [0, 6.28),
                // alpha in [0.3, 1.0); a draw of 0.5 gives scale 1.3.
                for (int n = 0; n < 46; n++) {
                    float originX = random.nextFloat();
                    float originY = random.nextFloat();
                    float scale = random.nextFloat() * 1.4F + 0.6F;
                    float speed = random.nextFloat() * 0.1F + 0.04F;
                    float phase = random.nextFloat() * 6.28F;
                    float alpha = random.nextFloat() * 0.7F + 0.3F;
                    particles.add(new Particle(originX, originY, scale, speed, phase, alpha));
                }
                composer.updateRememberedValue(particles);
                particlesValue = particles;
            }
            List particles = (List) particlesValue;
            // Equal to 4 when onFinished was reported changed, so the effect block is rebuilt to
            // capture the new callback.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object effectValue = composer.rememberedValue();
            if (callbackChanged || effectValue == empty) {
                effectValue = new SplashLaunchEffect(splashState, onFinished, focusTarget, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effectBlock = (Function2) effectValue;
            // Keyed on Unit, the effect starts once when this composable enters composition; a
            // block rebuilt for a new onFinished is not relaunched.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, effectBlock, composer, 6);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The same FocusRequester is handed to SplashLaunchEffect above.
            Modifier focusableModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(fillMaxSize, focusTarget), true, null);
            Object layerValue = composer.rememberedValue();
            if (layerValue == empty) {
                layerValue = new SplashLayerBlock(splashState, 0);
                composer.updateRememberedValue(layerValue);
            }
            // graphicsLayer precedes background in the chain, so whatever the layer block sets
            // also applies to the background fill.
            Modifier rootModifier = BackgroundKt.background(GraphicsLayerModifierKt.graphicsLayer(focusableModifier, (Function1) layerValue), OverscrollConstants.backgroundColor, RectangleShapeKt.getRectangleShape());
            // The code from here to the tagline inlines the Box, Column and Row layouts. Each node
            // is created on first composition or else reused. Its measure policy, locals, key hash
            // and modifier are applied only when inserting or when the remembered value differs.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxedKeyHash)) { composer.updateRememberedValue(boxedKeyHash); composer.apply(boxedKeyHash, setKeyHash); }
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Unlike the guarded setters, this apply runs on every composition.
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The draw block is rebuilt only when particles differs from the remembered value;
            // particles is itself remembered, so it normally stays the same list.
            boolean particlesChanged = composer.changed(particles);
            Object drawValue = composer.rememberedValue();
            if (particlesChanged || drawValue == empty) {
                drawValue = new SwitchLambda(splashState, 27, particles);
                composer.updateRememberedValue(drawValue);
            }
            // Emitted before the column, so the particles sit behind the title.
            CanvasKt.Canvas(fillMaxSize, (Function1) drawValue, composer, 6);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            Modifier.Companion modifierRoot = Modifier.Companion;
            Modifier alignedModifier = boxScope.align(modifierRoot, contentAlignment);
            float offsetY = 112;
            float offsetX = 0;
            // Centered in the box, then moved 112 dp down.
            Modifier offsetModifier = OffsetKt.offset(alignedModifier, offsetX, offsetY);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, offsetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) { composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) { composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> initNode.invoke(node));
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, setModifier); }
            composer.startReplaceGroup(185112325);
            int index = 0;
            int letterIndex = 0;
            // index and letterIndex advance together, so letterIndex counts the space too. In the
            // seven-character title, position 4 is the space and becomes an 18 dp spacer, and
            // positions 5 and 6 pass the gradient test. Spacer and text use different group keys,
            // so their slots stay apart.
            while (index < 7) {
                char letter = "LUMA HD".charAt(index);
                int nextLetterIndex = letterIndex + 1;
                if (letter == ' ') {
                    composer.startReplaceGroup(697796757);
                    SpacerKt.Spacer(SizeKt.width(modifierRoot, 18), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(697914464);
                    TextStyle letterStyle;
                    // The last letters of the title are painted with a gradient
                    if (letterIndex >= 5) {
                        Color[] gradientColors = new Color[2];
                        long startColor = OverscrollConstants.gradientStartColor;
                        gradientColors[0] = Color.box(startColor);
                        long endColor = OverscrollConstants.gradientEndColor;
                        gradientColors[1] = Color.box(endColor);
                        List colorList = CollectionsKt.listOf(gradientColors);
                        // Both branches share 46 sp, extra bold and 8 sp spacing; only the paint
                        // differs, a two-color gradient brush here against the solid title color
                        // below.
                        LinearGradient brush = new LinearGradient(colorList, null, 0L, 9187343241974906880L);
                        long fontSize = TextUnitKt.getSp(46);
                        FontWeight weight = FontWeight.Companion.getExtraBold();
                        long letterSpacing = TextUnitKt.getSp(8);
                        long background = Color.Companion.getUnspecified();
                        long lineHeight = TextUnit.Companion.getUnspecified();
                        BrushStyle brushStyle = new BrushStyle(brush, Float.NaN);
                        SpanStyle spanStyle = new SpanStyle(brushStyle, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, background, null, null,
                                null, null);
                        ParagraphStyle paragraphStyle = new ParagraphStyle(0, 0, lineHeight, null, null, null, 0, 0, null);
                        letterStyle = new TextStyle(spanStyle, paragraphStyle, null);
                    } else {
                        long fontSize = TextUnitKt.getSp(46);
                        FontWeight weight = FontWeight.Companion.getExtraBold();
                        long letterSpacing = TextUnitKt.getSp(8);
                        long color = OverscrollConstants.titleColor;
                        letterStyle = new TextStyle(color, fontSize, weight, letterSpacing, 0, 0L, 16777080);
                    }
                    String letterText = String.valueOf(letter);
                    // Each letter's layer block captures its letterIndex and is rebuilt only when
                    // that index changes, so a letter keeps its block across recompositions.
                    boolean indexChanged = composer.changed(letterIndex);
                    Object letterBlock = composer.rememberedValue();
                    if (indexChanged || letterBlock == empty) {
                        letterBlock = new AnimatedListAction(letterIndex, 2, splashState);
                        composer.updateRememberedValue(letterBlock);
                    }
                    TextKt.Text(letterText, GraphicsLayerModifierKt.graphicsLayer(modifierRoot, (Function1) letterBlock), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, letterStyle, composer, 0, 0, 131068);
                    composer.endReplaceGroup();
                }
                index++;
                letterIndex = nextLetterIndex;
            }
            composer.endReplaceGroup();
            // Closes the row; the column and box nodes close after the tagline.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.height(modifierRoot, 10), composer, 6);
            long taglineSize = TextUnitKt.getSp(12);
            FontWeight taglineWeight = FontWeight.Companion.getMedium();
            long taglineSpacing = TextUnitKt.getSp(4);
            long taglineColor = OverscrollConstants.taglineColor;
            TextStyle taglineStyle = new TextStyle(taglineColor, taglineSize, taglineWeight, taglineSpacing, 0, 0L, 16777080);
            Object taglineBlock = composer.rememberedValue();
            // The tagline's layer block reads the same SplashState and is remembered once.
            if (taglineBlock == empty) {
                taglineBlock = new SplashLayerBlock(splashState, 1);
                composer.updateRememberedValue(taglineBlock);
            }
            TextKt.Text("STREAM  \u2022  WATCH  \u2022  DOWNLOAD", GraphicsLayerModifierKt.graphicsLayer(modifierRoot, (Function1) taglineBlock), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, taglineStyle, composer, 54, 12582912, 131068);
            // Closes the column, then the box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope lets Compose rerun just this function with the same onFinished and
        // change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 16, onFinished));
        }
    }

    /**
     * Clamps first, then eases, so the easing sees an input in [0, 1] whenever start and end
     * differ: value 150 in a window from 100 to 300 hands it 0.25.
     */
    public static final float easedFraction(Easing easing, float value, float start, float end) {
        return easing.transform(fractionBetween(value, start, end));
    }

    public static final float fractionBetween(float value, float start, float end) {
        // 50 in 100..300 gives 0 and 400 gives 1. If start equals end the division is by zero: a
        // value above start gives 1, below gives 0, and exactly start gives NaN, which coerceIn
        // returns unchanged.
        return RangesKt.coerceIn((value - start) / (end - start), 0.0F, 1.0F);
    }
}
