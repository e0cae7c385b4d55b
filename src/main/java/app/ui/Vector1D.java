/*
 * A single-component float vector for Compose animations. Index 0 maps to value, newVector and
 * reset give zero, and equality and hashing use value alone.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector;

public final class Vector1D extends AnimationVector {
    public float value;

    public Vector1D(float value) {
        this.value = value;
    }

    @Override
    public final float get(int index) {
        // There is only component 0. Any other index reads as zero, and set ignores writes to it,
        // which matches getSize returning 1.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * Returns a fresh zeroed vector of the same size, never a copy of this one.
     */
    @Override
    public final AnimationVector newVector() {
        return new Vector1D(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    /**
     * Uses float ==, so equality follows Java's primitive comparison rules rather than those of
     * Float.equals.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Vector1D) && ((Vector1D) obj).value == this.value;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
