/*
 * An SVG conditional container that accepts only text content children; addChild rejects any other
 * child with a parse error.
 */
package app.ui;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public abstract class TextContainer extends SVG.SvgConditionalContainer {
   @Override
   public final void addChild(SVG.SvgObject child) throws SVGParseException {
      if (!(child instanceof SVG.TextChild)) {
         throw new SVGParseException("Text content elements cannot contain " + child + " elements.");
      } else {
         children.add(child);
      }
   }
}
