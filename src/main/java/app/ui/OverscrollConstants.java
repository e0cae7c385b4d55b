package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class OverscrollConstants {

    public static final long backgroundColor = ColorMath.colorOf(4278519827L);
    public static final long gradientStartColor = ColorMath.colorOf(4281044223L);
    public static final long gradientEndColor = ColorMath.colorOf(4285220607L);
    public static final long titleColor = ColorMath.colorOf(4293587199L);
    public static final long taglineColor = ColorMath.colorOf(4288325318L);
    public static final IndexedSpec splashSpec = new IndexedSpec(27);
    public static final CubicCurve emphasizedCurve = new CubicCurve(0.16F, 1.0F, 0.3F, 1.0F);
    public static final CubicCurve defaultCurve = Easings.standard;
    public static final List particleList;

    static {
        particleList = ListFactory.listOf(new ValuePair[]{
                new ValuePair(51.0F, 71.0F), new ValuePair(191.0F, 70.0F), new ValuePair(191.0F, 93.0F), new ValuePair(159.0F, 119.0F), new ValuePair(143.0F, 110.0F), new ValuePair(143.0F, 132.0F), new ValuePair(109.0F, 161.0F), new ValuePair(191.0F, 162.0F), new ValuePair(191.0F, 185.0F), new ValuePair(52.0F, 186.0F), new ValuePair(51.0F, 164.0F), new ValuePair(133.0F, 95.0F), new ValuePair(52.0F, 94.0F)
        });
    }

    /**
     * Splash screen: a full-size box holding the particle canvas and a column with the title row
     * and the tagline. onFinished reaches only the launched effect.
     */
    public static final void AnimatedSplash(UnitCallback onFinished, UiComposer composer, int changed) {
        Preconditions.checkNotNullParameter(onFinished, "onFinished");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-534391359);
        // dirty adds 4 when onFinished changed and 2 when it did not. If the low bits show nothing
        // changed, the body is skipped and the previous output is kept.
        int dirty = changed | (composerImpl.changed(onFinished) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Remembered slots are positional. The rememberedValue calls must run in the same
            // order on every pass, so never make one conditional or move it.
            Object stateValue = composerImpl.rememberedValue();
            EmptyMarker empty = CompositionSlots.empty;
            if (stateValue == empty) {
                stateValue = new SplashState();
                composerImpl.updateRememberedValue(stateValue);
            }
            SplashState splashState = (SplashState) stateValue;
            Object focusValue = composerImpl.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusTarget();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusTarget focusTarget = (FocusTarget) focusValue;
            Object particlesValue = composerImpl.rememberedValue();
            if (particlesValue == empty) {
                // Fixed seed so the particle layout is the same on every launch
                ParticleRandom random = new ParticleRandom();
                random.x = 7;
                random.y = 0;
                random.z = 0;
                random.w = 0;
                random.v = -8;
                random.addend = 7168;
                // The first 64 outputs are discarded before any particle is built. Changing the
                // seed fields or this count changes the layout.
                for (int n = 0; n < 64; n++) {
                    random.nextInt();
                }
                ArrayList particles = new ArrayList<>(46);
                // Each particle takes six draws in a fixed order, so reordering them shifts every
                // particle. For a draw r in 0..1, scale spans 0.6..2.0, speed 0.04..0.14, phase
                // 0..6.28 (about one turn in radians) and alpha 0.3..1.0.
                for (int n = 0; n < 46; n++) {
                    float originX = random.nextFloat();
                    float originY = random.nextFloat();
                    float scale = random.nextFloat() * 1.4F + 0.6F;
                    float speed = random.nextFloat() * 0.1F + 0.04F;
                    float phase = random.nextFloat() * 6.28F;
                    float alpha = random.nextFloat() * 0.7F + 0.3F;
                    particles.add(new Particle(originX, originY, scale, speed, phase, alpha));
                }
                composerImpl.updateRememberedValue(particles);
                particlesValue = particles;
            }
            List particles = (List) particlesValue;
            // The effect block is rebuilt when onFinished changed, so it never holds a stale
            // callback.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object effectValue = composerImpl.rememberedValue();
            if (callbackChanged || effectValue == empty) {
                effectValue = new SplashLaunchEffect(splashState, onFinished, focusTarget, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            SuspendBlock effectBlock = (SuspendBlock) effectValue;
            Effects.launchedEffect(UnitValue.instance, composerImpl, effectBlock);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            UiModifier focusableModifier = FocusModifiers.focusable(FocusRequesterModifiers.focusRequester(fillMaxSize, focusTarget), true, null);
            Object layerValue = composerImpl.rememberedValue();
            if (layerValue == empty) {
                layerValue = new SplashLayerBlock(splashState, 0);
                composerImpl.updateRememberedValue(layerValue);
            }
            UiModifier rootModifier = DrawModifiers.background(DrawModifiers.applyLayer(focusableModifier, (Callback1) layerValue), OverscrollConstants.backgroundColor, ModifierSupport.rectangleShape);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(BoxScopeImpl.rootAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues boxLocals = composerImpl.currentLocals();
            UiModifier boxModifier = ModifierSupport.materialize(composerImpl, rootModifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // When inserting, a new node is created; otherwise the existing node is reused. The
            // setters below run in both cases.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(boxedKeyHash, composerImpl, setKeyHash);
            NodeInit initNode = NodeSetters.initNode;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            boolean particlesChanged = composerImpl.changed(particles);
            Object drawValue = composerImpl.rememberedValue();
            // The draw block is rebuilt only when the composer reports the particle list changed.
            if (particlesChanged || drawValue == empty) {
                drawValue = new IndexedLambda(splashState, 27, particles);
                composerImpl.updateRememberedValue(drawValue);
            }
            DrawCanvas.canvas(fillMaxSize, (Callback1) drawValue, composerImpl, 6);
            BoxAlignment contentAlignment = BoxScopeImpl.contentAlignment;
            EmptyModifier modifierRoot = EmptyModifier.instance;
            UiModifier alignedModifier = boxScope.align(modifierRoot, contentAlignment);
            // Moves the title column 112 units down from its aligned position; x stays 0.
            float offsetY = 112;
            float offsetX = 0;
            OffsetInspector inspector = new OffsetInspector(offsetX, offsetY, 0);
            UiModifier offsetModifier = alignedModifier.then(new OffsetElement(offsetX, offsetY, inspector));
            HorizontalAlign columnAlignment = BoxScopeImpl.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues columnLocals = composerImpl.currentLocals();
            UiModifier columnModifier = ModifierSupport.materialize(composerImpl, offsetModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composerImpl, setLocals);
            NodeUpdates.setKeyAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(columnModifier, composerImpl, setModifier);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.rowArrangement, BoxScopeImpl.rowAlignment, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues rowLocals = composerImpl.currentLocals();
            UiModifier rowModifier = ModifierSupport.materialize(composerImpl, modifierRoot);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            NodeUpdates.setKeyAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(rowModifier, composerImpl, setModifier);
            composerImpl.startReplaceGroup(185112325);
            int index = 0;
            int letterIndex = 0;
            // The 7 must match the title string's length. letterIndex always equals index, spaces
            // included, so letterIndex >= 5 picks the last two characters.
            while (index < 7) {
                char letter = "LUMA HD".charAt(index);
                int nextLetterIndex = letterIndex + 1;
                if (letter == ' ') {
                    // Space and letter use different group keys, so the slots of one are never
                    // reused for the other.
                    composerImpl.startReplaceGroup(697796757);
                    LayoutUtils.spacer(composerImpl, SizeModifiers.width(modifierRoot, 18));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(697914464);
                    TextStyleSpec letterStyle;
                    // The last letters of the title are painted with a gradient
                    if (letterIndex >= 5) {
                        ColorValue[] gradientColors = new ColorValue[2];
                        long startColor = OverscrollConstants.gradientStartColor;
                        gradientColors[0] = new ColorValue(startColor);
                        long endColor = OverscrollConstants.gradientEndColor;
                        gradientColors[1] = new ColorValue(endColor);
                        List colorList = ListFactory.listOf(gradientColors);
                        LinearGradientBrush brush = new LinearGradientBrush(colorList, null, 0L, 9187343241974906880L);
                        long fontSize = Units.sp(46);
                        WeightSpec weight = WeightSpec.titleWeight;
                        long letterSpacing = Units.sp(8);
                        long background = ColorValue.unspecified;
                        long lineHeight = TextUnits.unspecified;
                        BrushStyle brushStyle = new BrushStyle(brush, Float.NaN);
                        SpanStyleSpec spanStyle = new SpanStyleSpec(brushStyle, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, background, null, null,
                                null, null);
                        ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(0, 0, lineHeight, null, null, null, 0, 0, null);
                        letterStyle = new TextStyleSpec(spanStyle, paragraphStyle, null);
                    } else {
                        long fontSize = Units.sp(46);
                        WeightSpec weight = WeightSpec.titleWeight;
                        long letterSpacing = Units.sp(8);
                        long color = OverscrollConstants.titleColor;
                        letterStyle = new TextStyleSpec(color, fontSize, weight, letterSpacing, 0, 0L, 16777080);
                    }
                    String letterText = String.valueOf(letter);
                    // Each letter's layer block is rebuilt only when its index changes.
                    boolean indexChanged = composerImpl.changedInt(letterIndex);
                    Object letterBlock = composerImpl.rememberedValue();
                    if (indexChanged || letterBlock == empty) {
                        letterBlock = new LetterLayerBlock(letterIndex, 2, splashState);
                        composerImpl.updateRememberedValue(letterBlock);
                    }
                    TextViews.text(letterText, DrawModifiers.applyLayer(modifierRoot, (Callback1) letterBlock), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, letterStyle, composerImpl, 0, 0, 131068);
                    composerImpl.end(false);
                }
                index++;
                letterIndex = nextLetterIndex;
            }
            // Ends must mirror the starts. This closes the title loop's replace group, then the
            // row node.
            composerImpl.end(false);
            composerImpl.end(true);
            LayoutUtils.spacer(composerImpl, SizeModifiers.height(modifierRoot, 10));
            long taglineSize = Units.sp(12);
            WeightSpec taglineWeight = WeightSpec.captionWeight;
            long taglineSpacing = Units.sp(4);
            long taglineColor = OverscrollConstants.taglineColor;
            TextStyleSpec taglineStyle = new TextStyleSpec(taglineColor, taglineSize, taglineWeight, taglineSpacing, 0, 0L, 16777080);
            Object taglineBlock = composerImpl.rememberedValue();
            if (taglineBlock == empty) {
                taglineBlock = new SplashLayerBlock(splashState, 1);
                composerImpl.updateRememberedValue(taglineBlock);
            }
            TextViews.text("STREAM  \u2022  WATCH  \u2022  DOWNLOAD", DrawModifiers.applyLayer(modifierRoot, (Callback1) taglineBlock), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, taglineStyle, composerImpl, 54, 12582912, 131068);
            // Closes the column node, then the box node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets the composer rerun this function later with the same changed flags
        // and callback.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 16, onFinished);
        }
    }

    /**
     * Clamps first, then eases. Bounds 100..300 with value 150 give easing of 0.25.
     */
    public static final float easedFraction(EasingFunction easing, float value, float start, float end) {
        return easing.transform(fractionBetween(value, start, end));
    }

    /**
     * Maps value onto 0..1 between start and end: 150 in 100..300 gives 0.25, and 50 clamps to 0.
     * start must differ from end, or the division is by zero.
     */
    public static final float fractionBetween(float value, float start, float end) {
        return LayoutUtils.coerceIn((value - start) / (end - start), 0.0F, 1.0F);
    }
}
