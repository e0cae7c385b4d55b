// Stand-in for AndroidSVG's SVG document model: only the element types and members that the SVG
// pieces of the first commit (TextContainer, ContentHolderBase, PolygonShape, SolidColorBrush,
// TextMeasurer) extend or call. Nothing is parsed, so a document holds no elements.
package com.caverock.androidsvg;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public class SVG {
    /** The element that an IRI ("#id") names; no document is parsed here, so there is none. */
    public SvgObject resolveIRI(String iri) {
        return null;
    }

    public abstract static class SvgObject {
        public SVG document;

        public abstract String getNodeName();
    }

    public interface SvgContainer {
        List<SvgObject> getChildren();

        void addChild(SvgObject elem) throws SVGParseException;
    }

    public abstract static class SvgElementBase extends SvgObject {
    }

    public abstract static class SvgConditionalContainer extends SvgElementBase implements SvgContainer {
        public final List<SvgObject> children = new ArrayList<>();

        @Override
        public List<SvgObject> getChildren() {
            return children;
        }

        @Override
        public void addChild(SvgObject elem) throws SVGParseException {
            children.add(elem);
        }
    }

    /** An element that may sit inside a text element. */
    public interface TextChild {
    }

    public abstract static class TextContainer extends SvgConditionalContainer {
    }

    public static class TextPath extends TextContainer implements TextChild {
        /** The IRI of the path that the text follows. */
        public String href;

        @Override
        public String getNodeName() {
            return "textPath";
        }
    }

    public abstract static class GraphicsElement extends SvgElementBase {
        public Matrix transform;
    }

    public static class Path extends GraphicsElement {
        public PathDefinition d;

        @Override
        public String getNodeName() {
            return "path";
        }
    }

    public static class PolyLine extends GraphicsElement {
        @Override
        public String getNodeName() {
            return "polyline";
        }
    }

    /** The parsed "d" of a path; none is parsed here. */
    public static class PathDefinition {
    }
}
