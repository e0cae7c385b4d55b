// Stand-in for AndroidSVG's SVGAndroidRenderer: the text-processor base, the renderer state's fill
// paint and the path converter that TextMeasurer uses. Nothing is drawn.
package com.caverock.androidsvg;

import android.graphics.Paint;
import android.graphics.Path;

public class SVGAndroidRenderer {
    public RendererState state = new RendererState();

    /** Whether the element being rendered is shown; this stand-in hides nothing. */
    public boolean visible() {
        return true;
    }

    public static class RendererState {
        public final Paint fillPaint = new Paint();
    }

    /** Walks the text of a text element: decides which child containers to enter, takes each run. */
    public abstract static class TextProcessor {
        public boolean doTextContainer(SVG.TextContainer obj) {
            return true;
        }

        public abstract void processText(String text);
    }

    /** Turns a path definition into an android Path; no path data is parsed here, so it is empty. */
    public static class PathConverter {
        public final Path path = new Path();

        public PathConverter(SVG.PathDefinition pathDef) {
        }
    }
}
