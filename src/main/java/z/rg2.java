package z;

public abstract class rg2 extends bg2 {
   @Override
   public final void j(gg2 child) throws hh2 {
      if (!(child instanceof qg2)) {
         throw new hh2("Text content elements cannot contain " + child + " elements.");
      } else {
         i.add(child);
      }
   }
}
