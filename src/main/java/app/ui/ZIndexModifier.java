/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's own width and height. The placeable and this node go to a PlacementBlock, which is the
 * placement step of the returned layout.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.collections.MapsKt;

public final class ZIndexModifier extends Modifier.Node implements LayoutModifierNode {

   /**
    * Mutable and read through this node when the PlacementBlock runs.
    */
   public float zIndex;

   @Override
   public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      int width = placeable.getWidth();
      int height = placeable.getHeight();
      PlacementBlock placementBlock = new PlacementBlock(placeable, 15, this);
      return measureScope.layout(width, height, MapsKt.emptyMap(), placementBlock);
   }

   @Override
   public final String toString() {
      return new StringBuilder("ZIndexModifier(zIndex=").append(this.zIndex).append(')').toString();
   }
}
