/*
 * Holds one Content reference in a final field fixed when constructed.
 */
package app.ui;

public final class ContentHolder {
   public final Content content;

   public ContentHolder(Content content) {
      this.content = content;
   }
}
