package app.ui;

public final class ZIndexModifier extends jm1 implements i81 {

   public float zIndex;

   @Override
   public final kk1 measure_3p2s80s(lk1 measureScope, ek1 measurable, long constraints) {
      // The child is measured with the incoming constraints and this node takes exactly its width
      // and height, so zIndex never changes size.
      q22 placeable = measurable.H(constraints);
      int width = placeable.e;
      int height = placeable.f;
      PlacementBlock placementBlock = new PlacementBlock(placeable, 15, this);
      return measureScope.h0(width, height, gi0.e, placementBlock);
   }

   @Override
   public final String toString() {
      return os2.f(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
   }
}
