/*
 * A vector node that cannot be changed, holding a name, a list of items, a count and stroke
 * settings: two brushes with widths, gap, join, cap, dash length and offset, miter limit and
 * width. equals and hashCode both use all fourteen fields, so instances with the same data compare
 * equal and hash alike.
 */
package app.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.VectorNode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentStyle extends VectorNode {

    public final String name;
    public final Brush startBrush;
    public final Brush endBrush;
    public final float startWidth;
    public final float endWidth;
    public final float dashLength;
    public final float dashOffset;
    public final float gap;
    public final float miterLimit;
    public final float width;
    public final int count;
    public final int lineJoin;
    public final int startCap;
    public final List items;


    /**
     * The last parameter, offset, is stored in width. name and items must not be null, because
     * hashCode calls hashCode on them. Either brush may be null.
     */
    public SegmentStyle(String name, List items, int count, Brush startBrush,
                        float startWidth, Brush endBrush, float endWidth,
                        float gap, int lineJoin, int startCap,
                        float dashLength, float dashOffset, float miterLimit,
                        float offset) {


        this.name = name;
        this.items = items;
        this.count = count;
        this.startBrush = startBrush;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.gap = gap;
        this.lineJoin = lineJoin;
        this.startCap = startCap;
        this.dashLength = dashLength;
        this.dashOffset = dashOffset;
        this.miterLimit = miterLimit;
        this.width = offset;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class cls = other.getClass();
            // Compares exact classes. Because the class is final, only SegmentStyle instances
            // reach the field checks, and null or any other type returns false.
            if (SegmentStyle.class == cls) {

                SegmentStyle style = (SegmentStyle) other;
                // Intrinsics.areEqual is null-safe, so two null brushes compare equal.
                if (!Intrinsics.areEqual(this.name, style.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.startBrush, style.startBrush)) {
                    return false;
                }
                // Floats are compared with !=, so two separate instances with a NaN in the same
                // field are never equal.
                if (this.startWidth != style.startWidth) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.endBrush, style.endBrush)) {
                    return false;
                }
                if (this.endWidth != style.endWidth) {
                    return false;
                }
                if (this.gap != style.gap) {
                    return false;
                }
                if (this.startCap != style.startCap) {
                    return false;
                }
                if (this.lineJoin != style.lineJoin) {
                    return false;
                }
                if (this.dashOffset != style.dashOffset) {
                    return false;
                }
                if (this.dashLength != style.dashLength) {
                    return false;
                }
                if (this.miterLimit != style.miterLimit) {
                    return false;
                }

                if (this.width != style.width) {
                    return false;
                }
                if (this.count != style.count) {
                    return false;
                }
                // List equality compares the items element by element, in order.
                if (!Intrinsics.areEqual(this.items, style.items)) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31. The fields are visited in a different
        // order from equals, but it is the same set. A null brush adds 0.
        int result = this.name.hashCode() * 31;
        result = (this.items.hashCode() + result) * 31;
        Brush startBrush = this.startBrush;
        result = (result + (startBrush != null ? startBrush.hashCode() : 0)) * 31;
        result = (Float.hashCode(this.startWidth) + result) * 31;
        Brush endBrush = this.endBrush;
        result = (result + (endBrush != null ? endBrush.hashCode() : 0)) * 31;
        result = (Float.hashCode(this.endWidth) + result) * 31;
        result = (Float.hashCode(this.gap) + result) * 31;
        result = (Integer.hashCode(this.lineJoin) + result) * 31;
        result = (Integer.hashCode(this.startCap) + result) * 31;
        result = (Float.hashCode(this.dashLength) + result) * 31;
        result = (Float.hashCode(this.dashOffset) + result) * 31;
        result = (Float.hashCode(this.miterLimit) + result) * 31;
        result = (Float.hashCode(this.width) + result) * 31;
        return Integer.hashCode(this.count) + result;
    }
}
