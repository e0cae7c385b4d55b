package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Named "solidColor"; it lists no children, and j leaves the target as it was.
 */
public final class SolidColorBrush extends eg2 implements cg2 {

   @Override
   public final List a() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public final String o() {
      return "solidColor";
   }

   @Override
   public final void j(gg2 target) {}
}
