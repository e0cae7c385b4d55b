/*
 * Value wrapper around a horizontal BiasAlignment, with equality, hashing and a string form all
 * based on that alignment.
 */
package app.ui;

import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final BiasAlignment.Horizontal horizontal;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the bias float, so wrappers whose alignments share a bias hash alike. equals
        // defers to the alignment's own equality.
        return Float.hashCode(this.horizontal.bias);
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
