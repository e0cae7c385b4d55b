/*
 * Wraps one int in an object whose value is fixed at construction.
 */
package app.ui;

public final class IntBox {
   public final int value;

   public IntBox(int value) {
      this.value = value;
   }
}
