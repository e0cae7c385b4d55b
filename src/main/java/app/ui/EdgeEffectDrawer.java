/*
 * Draws Android EdgeEffect overscroll for a Compose draw node, in one of two modes fixed by the
 * constructor. In mode 0 the content is drawn first, then each active edge effect is painted over
 * it, rotated and translated onto its edge and inset by the content padding. In mode 1 the effects
 * and then the content are recorded into a lazily created RenderNode, which is enlarged on the
 * stretched axis, and that node is drawn back in place. Both modes push the draw size into the
 * shared OverscrollState on every frame. Both call its invalidate while any edge effect reports it
 * still needs frames.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.math.MathKt;

public final class EdgeEffectDrawer extends DelegatingNode implements DrawModifierNode {

    // 0 draws glow effects with content padding, 1 draws stretch effects through a render node
    public final int mode;

    /**
     * Receives the draw size on every frame and is invalidated while effects animate; its
     * pullPosition packs x in the high and y in the low 32 bits, and mode 1 reads it.
     */
    public final OverscrollState state;
    /**
     * Supplies the four edge effects and four companion animation effects; mode 1 creates the
     * animation ones on demand when they are still null.
     */
    public final EdgeEffects effects;
    // Holds the content padding in glow mode and the lazily created render node in stretch mode
    public Object renderNode;

    /**
     * Mode 1 constructor: renderNode stays null until the first stretched frame, and owner is
     * registered as a delegate of this node.
     */
    public EdgeEffectDrawer(NodeOwner owner, OverscrollState state, EdgeEffects effects) {
        this.mode = 1;
        this.state = state;
        this.effects = effects;
        this.delegate(owner);
    }

    /**
     * Mode 0 constructor: the padding is parked in the shared renderNode field, and draw casts it
     * back to PaddingValues.
     */
    public EdgeEffectDrawer(NodeOwner owner, OverscrollState state, EdgeEffects effects, PaddingValues contentPadding) {
        this.mode = 0;
        this.state = state;
        this.effects = effects;
        this.renderNode = contentPadding;
        this.delegate(owner);
    }

    /**
     * Rotates by degrees about the origin and returns EdgeEffect.draw's result, which is true
     * while the effect still needs frames. At angle 0 the save and restore are skipped.
     */
    public static boolean drawEdgeEffect(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0F) {
            return edgeEffect.draw(canvas);
        }
        // Restoring to the saved count also drops any saves the effect left on the stack, so the
        // rotation never leaks to later draws.
        int count = canvas.save();
        canvas.rotate(degrees);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(count);
        return drawn;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits
    public static boolean drawEdgeEffectAt(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // The rotation is applied before the translation, so the offset is measured along the
        // rotated axes: at 90 degrees a positive y moves the origin left on screen.
        int count = canvas.save();
        canvas.rotate(degrees);
        // The int casts keep one 32-bit half each, and intBitsToFloat reinterprets those bits as
        // the float the caller packed with floatToRawIntBits.
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(count);
        return drawn;
    }

    /**
     * Both branches cast scope to DrawScopeWrapper without a check, so this node must be drawn
     * through that wrapper; any other ContentDrawScope throws ClassCastException.
     */
    @Override
    public final void draw(ContentDrawScope scope) {
        switch (this.mode) {
            case 0: {
                PaddingValues contentPadding = (PaddingValues) this.renderNode;
                DrawScopeWrapper wrapper = (DrawScopeWrapper) scope;
                CanvasDrawScope drawData = wrapper.drawData;
                // The size goes to the state before the empty check, so even a zero-sized layout
                // is recorded there.
                long size = drawData.getSize();
                OverscrollState state = this.state;
                state.setSize(size);
                // With a zero width or height only the content is drawn and no effect is touched.
                if (Size.isEmpty(drawData.getSize())) {
                    wrapper.drawContent();
                } else {
                    // Content goes first so the glow effects paint over it.
                    wrapper.drawContent();
                    // The returned value is discarded; the call exists only for its read of
                    // valueState during draw.
                    state.valueState.getValue();
                    Canvas canvas = CanvasHelper.asAndroidCanvas(drawData.getDrawContext().getCanvas());
                    EdgeEffects effects = this.effects;
                    boolean needsInvalidation;
                    // needsInvalidation collects the EdgeEffect.draw results of the four edges; an
                    // inactive edge adds false.
                    if (EdgeEffects.isActive(effects.left)) {
                        EdgeEffect left = effects.getLeft();
                        // After a 270 degree turn, x points up and y points right. So x = -height
                        // puts the origin at the bottom-left corner, and y insets it by the left
                        // padding, which follows layout direction.
                        float x = -Float.intBitsToFloat((int) (drawData.getSize() & 0xffffffffL));
                        float y = wrapper.toPx(contentPadding.calculateLeftPadding(wrapper.getLayoutDirection()));
                        long xBits = Float.floatToRawIntBits(x);
                        // y's bits are masked to the low 32 because the int would otherwise
                        // sign-extend and overwrite x with ones whenever y's sign bit is set.
                        needsInvalidation = drawEdgeEffectAt(270.0F, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, left, canvas);
                    } else {
                        needsInvalidation = false;
                    }
                    if (EdgeEffects.isActive(effects.top)) {
                        EdgeEffect top = effects.getTop();
                        // Top needs no rotation: translate(0, topPadding) simply lowers the effect
                        // below the top padding.
                        float y = wrapper.toPx(contentPadding.calculateTopPadding());
                        // The draw call stands left of || so it always runs; with the operands
                        // swapped, short-circuiting would skip drawing this edge once an earlier
                        // edge had asked for invalidation.
                        needsInvalidation = drawEdgeEffectAt(0.0F,
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL, top, canvas) || needsInvalidation;
                    }
                    if (EdgeEffects.isActive(effects.right)) {
                        EdgeEffect right = effects.getRight();
                        // At 90 degrees, x points down and y points left. y = rightPadding - width
                        // moves the origin to the right edge, inset by the right padding: width 1080
                        // with padding 16px gives y = -1064. Here the width is rounded to an int,
                        // while the other edges use the raw float.
                        int width = MathKt.roundToInt(Float.intBitsToFloat((int) (drawData.getSize() >> 32)));
                        float y = wrapper.toPx(contentPadding.calculateRightPadding(wrapper.getLayoutDirection())) + -(float) width;
                        long xBits = Float.floatToRawIntBits(0.0F);
                        needsInvalidation = drawEdgeEffectAt(90.0F, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, right, canvas) || needsInvalidation;
                    }
                    if (EdgeEffects.isActive(effects.bottom)) {
                        // At 180 degrees both axes flip, so translate(-width, padding - height)
                        // puts the origin at the bottom-right corner raised by the padding: size
                        // 1080 by 1920 with 48px padding gives (-1080, -1872), which is screen
                        // point (1080, 1872).
                        EdgeEffect bottom = effects.getBottom();
                        float paddingBottom = wrapper.toPx(contentPadding.calculateBottomPadding());
                        float x = -Float.intBitsToFloat((int) (drawData.getSize() >> 32));
                        float y = -Float.intBitsToFloat((int) (drawData.getSize() & 0xffffffffL)) + paddingBottom;
                        long xBits = Float.floatToRawIntBits(x);
                        needsInvalidation = drawEdgeEffectAt(180.0F, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, bottom, canvas) || needsInvalidation;
                    }
                    // Any edge still animating asks the state to invalidate, so another draw
                    // follows.
                    if (needsInvalidation) {
                        state.invalidate();
                    }
                }
                return;
            }
            default: {
                DrawScopeWrapper wrapper = (DrawScopeWrapper) scope;
                CanvasDrawScope drawData = wrapper.drawData;
                long size = drawData.getSize();
                OverscrollState state = this.state;
                state.setSize(size);
                Canvas canvas = CanvasHelper.asAndroidCanvas(drawData.getDrawContext().getCanvas());
                state.valueState.getValue();
                if (Size.isEmpty(drawData.getSize())) {
                    wrapper.drawContent();
                } else {
                    EdgeEffects effects = this.effects;
                    if (!canvas.isHardwareAccelerated()) {
                        // Stretch effects need a hardware canvas, so stop them all
                        EdgeEffect top = effects.top;
                        // The null checks skip effects never created; all eight are finished, the
                        // animation ones included.
                        if (top != null) {
                            top.finish();
                        }
                        EdgeEffect bottom = effects.bottom;
                        if (bottom != null) {
                            bottom.finish();
                        }
                        EdgeEffect left = effects.left;
                        if (left != null) {
                            left.finish();
                        }
                        EdgeEffect right = effects.right;
                        if (right != null) {
                            right.finish();
                        }
                        EdgeEffect topAnimation = effects.topAnimation;
                        if (topAnimation != null) {
                            topAnimation.finish();
                        }
                        EdgeEffect bottomAnimation = effects.bottomAnimation;
                        if (bottomAnimation != null) {
                            bottomAnimation.finish();
                        }
                        EdgeEffect leftAnimation = effects.leftAnimation;
                        if (leftAnimation != null) {
                            leftAnimation.finish();
                        }
                        EdgeEffect rightAnimation = effects.rightAnimation;
                        if (rightAnimation != null) {
                            rightAnimation.finish();
                        }
                        // Content is drawn straight to the software canvas, with no render node
                        // involved.
                        wrapper.drawContent();
                    } else {
                        // Pixel padding by which the render node grows on each side of one axis;
                        // the size below rounds it, while the content shift further down uses the
                        // raw float.
                        float padding = wrapper.toPx(OverscrollSizes.edgePadding);
                        // An axis counts as active when either of its edge effects is active or
                        // either of its animation effects is stretched.
                        boolean drawVertical = EdgeEffects.isActive(effects.top) || EdgeEffects.isStretched(effects.topAnimation)
                                || EdgeEffects.isActive(effects.bottom) || EdgeEffects.isStretched(effects.bottomAnimation);
                        boolean drawHorizontal = EdgeEffects.isActive(effects.left) || EdgeEffects.isStretched(effects.leftAnimation)
                                || EdgeEffects.isActive(effects.right) || EdgeEffects.isStretched(effects.rightAnimation);
                        // Node size for a 1080 by 1920 canvas with padding rounding to 8: both
                        // axes give 1080 by 1920, vertical only gives 1096 by 1920, horizontal
                        // only gives 1080 by 1936.
                        if (drawVertical && drawHorizontal) {
                            getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
                        } else if (drawVertical) {
                            RenderNode node = getRenderNode();
                            int width = canvas.getWidth();
                            node.setPosition(0, 0, MathKt.roundToInt(padding) * 2 + width, canvas.getHeight());
                        } else {
                            // With neither axis active the content is drawn directly and the
                            // render node is not touched this frame.
                            if (!drawHorizontal) {
                                wrapper.drawContent();
                                return;
                            }
                            RenderNode node = getRenderNode();
                            int width = canvas.getWidth();
                            int height = canvas.getHeight();
                            node.setPosition(0, 0, width, MathKt.roundToInt(padding) * 2 + height);
                        }
                        // Everything drawn on recordingCanvas until endRecording becomes the
                        // node's display list: effects first, then the content.
                        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                        // Each edge follows one pattern. Its animation effect, if stretched, is
                        // drawn at the opposite rotation and finished at once. Then the edge
                        // effect is drawn. If that edge is stretched, its distance is passed into
                        // the animation effect by a pull, for a later frame to draw. Pairs: left
                        // 270 with animation 90, top 0 with 180, right 90 with 270, bottom 180
                        // with 0.
                        if (EdgeEffects.isStretched(effects.leftAnimation)) {
                            EdgeEffect leftAnimation = effects.leftAnimation;
                            // Created on demand with the axis of its edge: horizontal for left and
                            // right, vertical for top and bottom.
                            if (leftAnimation == null) {
                                leftAnimation = effects.createEdgeEffect(ScrollAxis.Horizontal);
                                effects.leftAnimation = leftAnimation;
                            }
                            drawEdgeEffect(90.0F, leftAnimation, recordingCanvas);
                            leftAnimation.finish();
                        }
                        boolean needsInvalidation;
                        if (EdgeEffects.isActive(effects.left)) {
                            EdgeEffect left = effects.getLeft();
                            needsInvalidation = drawEdgeEffect(270.0F, left, recordingCanvas);
                            if (EdgeEffects.isStretched(effects.left)) {
                                // Left passes the complement of the pull's y, so y 0.25 becomes
                                // 0.75; right passes y unchanged, top passes x, and bottom passes
                                // 1 - x.
                                float pullY = Float.intBitsToFloat((int) (state.pullPosition() & 0xffffffffL));
                                EdgeEffect leftAnimation = effects.leftAnimation;
                                if (leftAnimation == null) {
                                    leftAnimation = effects.createEdgeEffect(ScrollAxis.Horizontal);
                                    effects.leftAnimation = leftAnimation;
                                }
                                // Below API 31 no distance is read from the edge effect, so the
                                // animation effect gets an onPull with distance 0 and only the
                                // displacement.
                                int sdk = Build.VERSION.SDK_INT;
                                float distance;
                                if (sdk >= 31) {
                                    distance = EdgeEffectApi31.getDistance(left);
                                } else {
                                    distance = 0.0F;
                                }
                                float displacement = 1 - pullY;
                                if (sdk >= 31) {
                                    EdgeEffectApi31.onPullDistance(leftAnimation, distance, displacement);
                                } else {
                                    leftAnimation.onPull(distance, displacement);
                                }
                            }
                        } else {
                            needsInvalidation = false;
                        }
                        if (EdgeEffects.isStretched(effects.topAnimation)) {
                            EdgeEffect topAnimation = effects.topAnimation;
                            if (topAnimation == null) {
                                topAnimation = effects.createEdgeEffect(ScrollAxis.Vertical);
                                effects.topAnimation = topAnimation;
                            }
                            drawEdgeEffect(180.0F, topAnimation, recordingCanvas);
                            topAnimation.finish();
                        }
                        if (EdgeEffects.isActive(effects.top)) {
                            EdgeEffect top = effects.getTop();
                            needsInvalidation = drawEdgeEffect(0.0F, top, recordingCanvas) || needsInvalidation;
                            if (EdgeEffects.isStretched(effects.top)) {
                                float pullX = Float.intBitsToFloat((int) (state.pullPosition() >> 32));
                                EdgeEffect topAnimation = effects.topAnimation;
                                if (topAnimation == null) {
                                    topAnimation = effects.createEdgeEffect(ScrollAxis.Vertical);
                                    effects.topAnimation = topAnimation;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance;
                                if (sdk >= 31) {
                                    distance = EdgeEffectApi31.getDistance(top);
                                } else {
                                    distance = 0.0F;
                                }
                                if (sdk >= 31) {
                                    EdgeEffectApi31.onPullDistance(topAnimation, distance, pullX);
                                } else {
                                    topAnimation.onPull(distance, pullX);
                                }
                            }
                        }
                        if (EdgeEffects.isStretched(effects.rightAnimation)) {
                            EdgeEffect rightAnimation = effects.rightAnimation;
                            if (rightAnimation == null) {
                                rightAnimation = effects.createEdgeEffect(ScrollAxis.Horizontal);
                                effects.rightAnimation = rightAnimation;
                            }
                            drawEdgeEffect(270.0F, rightAnimation, recordingCanvas);
                            rightAnimation.finish();
                        }
                        if (EdgeEffects.isActive(effects.right)) {
                            EdgeEffect right = effects.getRight();
                            needsInvalidation = drawEdgeEffect(90.0F, right, recordingCanvas) || needsInvalidation;
                            if (EdgeEffects.isStretched(effects.right)) {
                                float pullY = Float.intBitsToFloat((int) (state.pullPosition() & 0xffffffffL));
                                EdgeEffect rightAnimation = effects.rightAnimation;
                                if (rightAnimation == null) {
                                    rightAnimation = effects.createEdgeEffect(ScrollAxis.Horizontal);
                                    effects.rightAnimation = rightAnimation;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance;
                                if (sdk >= 31) {
                                    distance = EdgeEffectApi31.getDistance(right);
                                } else {
                                    distance = 0.0F;
                                }
                                if (sdk >= 31) {
                                    EdgeEffectApi31.onPullDistance(rightAnimation, distance, pullY);
                                } else {
                                    rightAnimation.onPull(distance, pullY);
                                }
                            }
                        }
                        if (EdgeEffects.isStretched(effects.bottomAnimation)) {
                            EdgeEffect bottomAnimation = effects.bottomAnimation;
                            if (bottomAnimation == null) {
                                bottomAnimation = effects.createEdgeEffect(ScrollAxis.Vertical);
                                effects.bottomAnimation = bottomAnimation;
                            }
                            drawEdgeEffect(0.0F, bottomAnimation, recordingCanvas);
                            bottomAnimation.finish();
                        }
                        if (EdgeEffects.isActive(effects.bottom)) {
                            EdgeEffect bottom = effects.getBottom();
                            needsInvalidation = drawEdgeEffect(180.0F, bottom, recordingCanvas) || needsInvalidation;
                            if (EdgeEffects.isStretched(effects.bottom)) {
                                float pullX = Float.intBitsToFloat((int) (state.pullPosition() >> 32));
                                EdgeEffect bottomAnimation = effects.bottomAnimation;
                                if (bottomAnimation == null) {
                                    bottomAnimation = effects.createEdgeEffect(ScrollAxis.Vertical);
                                    effects.bottomAnimation = bottomAnimation;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance;
                                if (sdk >= 31) {
                                    distance = EdgeEffectApi31.getDistance(bottom);
                                } else {
                                    distance = 0.0F;
                                }
                                float displacement = 1 - pullX;
                                if (sdk >= 31) {
                                    EdgeEffectApi31.onPullDistance(bottomAnimation, distance, displacement);
                                } else {
                                    bottomAnimation.onPull(distance, displacement);
                                }
                            }
                        }
                        // Asks for another frame while any edge effect still reports it needs one.
                        if (needsInvalidation) {
                            state.invalidate();
                        }
                        // The content shifts by padding only on the axis whose node size was
                        // enlarged; with both axes active both shifts are 0.
                        float translateX;
                        if (drawHorizontal) {
                            translateX = 0.0F;
                        } else {
                            translateX = padding;
                        }
                        float translateY = padding;
                        if (drawVertical) {
                            translateY = 0.0F;
                        }
                        LayoutDirection layoutDirection = wrapper.getLayoutDirection();
                        // Wraps the recording canvas as a Compose canvas so drawContent can draw
                        // into the node.
                        AndroidCanvas recordingWrapper = new AndroidCanvas();
                        recordingWrapper.setInternalCanvas(recordingCanvas);
                        long drawSize = drawData.getSize();
                        DrawContext context = drawData.getDrawContext();
                        // Saves all five draw-context properties so the finally block can put
                        // every one back.
                        Density previousDensity = context.getDensity();
                        LayoutDirection previousDirection = context.getLayoutDirection();
                        androidx.compose.ui.graphics.Canvas previousCanvas = context.getCanvas();
                        long previousSize = drawData.getDrawContext().getSize();
                        DrawContext target = drawData.getDrawContext();
                        GraphicsLayer previousLayer = target.getGraphicsLayer();
                        // Redirect drawing of the content into the render node
                        target.setDensity(scope);
                        target.setLayoutDirection(layoutDirection);
                        target.setCanvas(recordingWrapper);
                        target.setSize(drawSize);
                        target.setGraphicsLayer(null);
                        recordingWrapper.save();
                        float undoX;
                        float undoY;
                        try {
                            // The translate goes through the draw transform, so drawContent's
                            // output lands offset inside the node.
                            wrapper.drawData.getDrawContext().getTransform().translate(translateX, translateY);
                            try {
                                wrapper.drawContent();
                            } catch (Throwable e) {
                                wrapper.drawData.getDrawContext().getTransform().translate(-translateX, -translateY);
                                throw e;
                            }
                            DrawTransform transform = wrapper.drawData.getDrawContext().getTransform();
                            // undoX and undoY are set only on the success path; a failure
                            // rethrows, so they are always assigned when used below.
                            undoX = -translateX;
                            undoY = -translateY;
                            transform.translate(undoX, undoY);
                        } finally {
                            // Runs even when drawContent throws, so later drawing in this pass
                            // targets the real canvas again.
                            recordingWrapper.restore();
                            DrawContext restoreTarget = drawData.getDrawContext();
                            restoreTarget.setDensity(previousDensity);
                            restoreTarget.setLayoutDirection(previousDirection);
                            restoreTarget.setCanvas(previousCanvas);
                            restoreTarget.setSize(previousSize);
                            restoreTarget.setGraphicsLayer(previousLayer);
                        }
                        // The recording must be closed before the node can be drawn.
                        getRenderNode().endRecording();
                        int count = canvas.save();
                        // The node holds content shifted by +padding, so drawing it at -padding
                        // puts the content back in place: with padding 8 in vertical-only mode the
                        // node is drawn 8px to the left.
                        canvas.translate(undoX, undoY);
                        canvas.drawRenderNode(getRenderNode());
                        canvas.restoreToCount(count);
                    }
                }
                return;
            }
        }
    }

    /**
     * Creates the RenderNode on first use and caches it in renderNode. It casts that field, so it
     * serves only mode 1, where the field is null or a node; in mode 0 the field holds
     * PaddingValues.
     */
    public RenderNode getRenderNode() {
        RenderNode node = (RenderNode) this.renderNode;
        if (node == null) {
            node = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.renderNode = node;
        }
        return node;
    }
}
