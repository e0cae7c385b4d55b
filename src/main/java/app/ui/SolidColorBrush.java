package app.ui;

import java.util.Collections;
import java.util.List;

import com.caverock.androidsvg.SVG;

/**
 * Named "solidColor"; it lists no children, and addChild leaves the target as it was.
 */
public final class SolidColorBrush extends SVG.SvgElementBase implements SVG.SvgContainer {

   @Override
   public final List getChildren() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public final String getNodeName() {
      return "solidColor";
   }

   @Override
   public final void addChild(SVG.SvgObject target) {}
}
