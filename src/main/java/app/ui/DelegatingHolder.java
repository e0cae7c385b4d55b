/*
 * Holder that only keeps the Source passed to its constructor.
 */
package app.ui;

public final class DelegatingHolder implements Holder {

   public final Source source;

   public DelegatingHolder(Source source) {
      this.source = source;
   }
}
