/*
 * Compose Shape whose outline is a rectangle of the given size, optionally stretched past two
 * opposite edges by OverscrollSizes.edgePadding rounded to whole pixels. The kind field picks the
 * variant: 0 stretches the top and bottom, 1 stretches the left and right, and any other kind
 * gives the plain size rectangle. The two constants cover kinds 0 and 1.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ClipShapes implements Shape {
    /**
     * Kind 0 keeps the horizontal edges of the size and grows outward vertically.
     */
    public static final ClipShapes HORIZONTAL_SCROLL_CLIP = new ClipShapes(0);
    public static final ClipShapes VERTICAL_SCROLL_CLIP = new ClipShapes(1);
    public final int kind;

    public ClipShapes(int kind) {
        this.kind = kind;
    }

    // The size packs the width in its high 32 bits and the height in its low 32 bits.
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0:
                // Example: a 300 by 80 size with padding rounding to 6 px gives the rectangle from
                // (0, -6) to (300, 86).
                float inflate = density.roundToPx(OverscrollSizes.edgePadding);
                return new Outline.Rectangle(new Rect(0.0F, -inflate, Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 0xffffffffL)) + inflate));
            case 1:
                float inflate2 = density.roundToPx(OverscrollSizes.edgePadding);
                return new Outline.Rectangle(new Rect(-inflate2, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + inflate2,
                        Float.intBitsToFloat((int) (size & 0xffffffffL))));
            default:
                // Covers kind 2 and any other value: a rectangle from the origin with the packed
                // size.
                return new Outline.Rectangle(RectKt.Rect(0L, size));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 names itself; every other kind uses the default Object string.
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
