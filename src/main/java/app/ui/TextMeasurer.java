package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Walks text content in one of two modes. Mode 1 gathers its bounds into a RectF, and mode 0
 * appends its glyph outlines to a Path.
 */
public final class TextMeasurer extends TextVisitor {
    public final int mode;
    public float cursorX;
    public final float baselineY;
    public final CanvasRenderer textNode;
    // A RectF collecting bounds in mode 1, the target Path in mode 0.
    public final Object textPathBounds;

    public TextMeasurer(CanvasRenderer textNode, float cursorX, float baselineY) {
        this.mode = 1;
        this.textNode = textNode;
        this.textPathBounds = new RectF();
        this.cursorX = cursorX;
        this.baselineY = baselineY;
    }

    public TextMeasurer(CanvasRenderer textNode, float cursorX, float baselineY, Path textPath) {
        this.mode = 0;
        this.textNode = textNode;
        this.cursorX = cursorX;
        this.baselineY = baselineY;
        this.textPathBounds = textPath;
    }

    @Override
    public final boolean acceptNode(TextElement contentElement) {
        switch (this.mode) {
            case 0:
                // In path mode, text-on-path children are skipped entirely.
                return !(contentElement instanceof TextPathNode);
            default:
                if (contentElement instanceof TextPathNode) {
                    TextPathNode textPath = (TextPathNode) contentElement;
                    // A target id with no matching path element adds nothing to the bounds.
                    PathElement pathElement = (PathElement) contentElement.document.findById(textPath.targetId);
                    if (pathElement != null) {
                        PathBuilder builder = new PathBuilder(pathElement.pathData);
                        Matrix matrix = pathElement.transform;
                        Path path = builder.path;
                        if (matrix != null) {
                            // The target's transform is applied before measuring, so the bounds
                            // are in the same space as the rest of the text.
                            path.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) this.textPathBounds).union(rectF);
                    }
                    // The element's bounds come from its target path, so its children are not
                    // visited.
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void accumulateText(String text) {
        switch (this.mode) {
            case 0:
                CanvasRenderer renderer = this.textNode;
                if (renderer.shouldRender()) {
                    Path path = new Path();
                    ((RenderState) renderer.state).paint.getTextPath(text, 0, text.length(), this.cursorX, this.baselineY, path);
                    ((Path) this.textPathBounds).addPath(path);
                }
                // The cursor advances even when nothing is rendered, so later runs keep their
                // horizontal position.
                this.cursorX = ((RenderState) renderer.state).paint.measureText(text) + this.cursorX;
                break;
            default:
                CanvasRenderer boundsRenderer = this.textNode;
                if (boundsRenderer.shouldRender()) {
                    Rect rect = new Rect();
                    ((RenderState) boundsRenderer.state).paint.getTextBounds(text, 0, text.length(), rect);
                    RectF rectF = new RectF(rect);
                    // Text bounds are relative to the origin on the baseline. For example, (0,
                    // -10, 30, 2) at cursor 5 and baseline 20 becomes (5, 10, 35, 22).
                    rectF.offset(this.cursorX, this.baselineY);
                    ((RectF) this.textPathBounds).union(rectF);
                }
                this.cursorX = ((RenderState) boundsRenderer.state).paint.measureText(text) + this.cursorX;
                break;
        }
    }
}
