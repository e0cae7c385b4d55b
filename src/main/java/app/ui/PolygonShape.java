/*
 * An AndroidSVG polyline node whose element name reads as polygon.
 */
package app.ui;

import com.caverock.androidsvg.SVG;

public final class PolygonShape extends SVG.PolyLine {
    @Override // com.caverock.androidsvg.SVG.PolyLine
    public final String getNodeName() {
        return "polygon";
    }
}
