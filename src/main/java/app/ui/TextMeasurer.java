/*
 * Walks SVG text content for the renderer in one of two modes fixed by the constructor. With four
 * arguments it appends each visible run's glyph outline to the given Path (mode 0). With three it
 * unions each run's bounds, plus the bounds of any referenced textPath geometry, into a new RectF
 * (mode 1). cursorX is shared across calls and advances by each run's measured width in both
 * modes, even for invisible runs, so later runs start after hidden ones.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGAndroidRenderer;

public final class TextMeasurer extends SVGAndroidRenderer.TextProcessor {
    public final int mode;
    public float cursorX;
    public final float baselineY;
    public final SVGAndroidRenderer renderer;
    // A RectF collecting bounds in mode 1, the target Path in mode 0.
    public final Object textPathBounds;

    public TextMeasurer(SVGAndroidRenderer renderer, float cursorX, float baselineY) {
        this.mode = 1;
        this.renderer = renderer;
        this.textPathBounds = new RectF();
        this.cursorX = cursorX;
        this.baselineY = baselineY;
    }

    public TextMeasurer(SVGAndroidRenderer renderer, float cursorX, float baselineY, Path textPath) {
        this.mode = 0;
        this.renderer = renderer;
        this.cursorX = cursorX;
        this.baselineY = baselineY;
        this.textPathBounds = textPath;
    }

    @Override
    public final boolean doTextContainer(SVG.TextContainer contentElement) {
        // Both modes return false for textPath children, so their text is never processed; mode 1
        // first adds the referenced path's bounds.
        switch (this.mode) {
            case 0:
                return !(contentElement instanceof SVG.TextPath);
            default:
                if (contentElement instanceof SVG.TextPath) {
                    SVG.TextPath textPath = (SVG.TextPath) contentElement;
                    SVG.Path pathElement = (SVG.Path) contentElement.document.resolveIRI(textPath.href);
                    // An href that resolves to nothing adds no bounds.
                    if (pathElement != null) {
                        SVGAndroidRenderer.PathConverter builder = new SVGAndroidRenderer.PathConverter(pathElement.d);
                        Matrix matrix = pathElement.transform;
                        Path path = builder.path;
                        // The path element's own transform is applied before measuring, so the
                        // bounds match where the path is drawn.
                        if (matrix != null) {
                            path.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) this.textPathBounds).union(rectF);
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void processText(String text) {
        switch (this.mode) {
            case 0:
                if (renderer.visible()) {
                    Path path = new Path();
                    renderer.state.fillPaint.getTextPath(text, 0, text.length(), this.cursorX, this.baselineY, path);
                    ((Path) this.textPathBounds).addPath(path);
                }
                // The advance uses the fill paint's measured width, which can differ from the
                // glyph outline's extent.
                this.cursorX = renderer.state.fillPaint.measureText(text) + this.cursorX;
                break;
            default:
                if (renderer.visible()) {
                    // getTextBounds reports a box relative to an origin on the baseline, and
                    // offsetting by the cursor places it; for example, bounds (0,-10,20,2) at
                    // cursor 5 and baseline 30 become (5,20,25,32).
                    Rect rect = new Rect();
                    renderer.state.fillPaint.getTextBounds(text, 0, text.length(), rect);
                    RectF rectF = new RectF(rect);
                    rectF.offset(this.cursorX, this.baselineY);
                    ((RectF) this.textPathBounds).union(rectF);
                }
                this.cursorX = renderer.state.fillPaint.measureText(text) + this.cursorX;
                break;
        }
    }
}
