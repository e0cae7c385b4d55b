package app.ui;

import androidx.compose.animation.core.AnimationVector;

/**
 * Three float components read and written by index: 0 is x, 1 is y, 2 is z. Any other index reads
 * as 0 and writes nothing.
 */
public final class AnimationVector3D extends AnimationVector {

   public float x;
   public float y;
   public float z;

   public AnimationVector3D(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   // Component at the given index, 0 for an index out of range
   @Override
   public final float get(int index) {
      return index != 0 ? (index != 1 ? (index != 2 ? 0.0F : this.z) : this.y) : this.x;
   }

   // Number of components
   @Override
   public final int getSize() {
      return 3;
   }

   // New vector of the same size with all components 0
   @Override
   public final AnimationVector newVector() {
      // Returns a fresh instance, so the caller can change it without touching this vector.
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   // Sets all components to 0
   @Override
   public final void reset() {
      this.x = 0.0F;
      this.y = 0.0F;
      this.z = 0.0F;
   }

   // Sets the component at the given index, ignores an index out of range
   @Override
   public final void set(int index, float value) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               return;
            }

            this.z = value;
         } else {
            this.y = value;
         }
      } else {
         this.x = value;
      }

   }

   /**
    * Equal only to another AnimationVector3D whose x, y and z all compare equal with ==.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AnimationVector3D) {
         AnimationVector3D other = (AnimationVector3D)obj;
         if (other.x == this.x && other.y == this.y && other.z == this.z) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.z) + (Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31;
   }

   @Override
   public final String toString() {
      return "AnimationVector3D: v1 = " + this.x + ", v2 = " + this.y + ", v3 = " + this.z;
   }
}
