/*
 * Converts between pixels, dp and sp using the implementer's density and font scale. Below font
 * scale 1.03, sp conversions divide or multiply by the scale. At 1.03 or above, they use a
 * FontScaleCurve from FontScaleTables when one exists, and otherwise fall back to the linear rule.
 * Sizes pack two floats into a long, width in the high 32 bits and height in the low 32 bits. The
 * unspecified NaN pair passes through unchanged.
 */
package app.ui;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    /**
     * For example, 16 dp at density 2.5 gives 40 px.
     */
    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * Converts pixels to dp first, then dp to sp. At density 2 and font scale 1, 32 px gives 16
     * dp, which gives 16 sp.
     */
    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long dpToSp(float dp) {
        float fontScale = getFontScale();
        if (fontScale >= 1.03f) {
            FontScaleCurve curve = FontScaleTables.forScale(getFontScale());
            if (curve != null) {
                dp = curve.toSp(dp);
            } else {
                dp /= getFontScale();
            }
        } else {
            dp /= getFontScale();
        }
        // The type bits 4294967296L mark the value as sp, which is the type toPxFromSp and spToDp
        // require. At font scale 0.9, 18 dp packs as 20 sp.
        return TextUnitKt.pack(4294967296L, dp);
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Both positive and negative infinity give Integer.MAX_VALUE. A NaN result reaches
        // Math.round, which returns 0.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    // 9205357640488583168L packs two NaN floats and marks an unspecified size.
    default long toDpSize(long size) {
        if (size != 9205357640488583168L) {
            // Shifting right by 32 gives the width bits, and masking the low 32 bits gives the
            // height bits. Each half is converted to dp separately.
            return DpKt.DpSize(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float toPxFromSp(long sp) {
        // Only values typed as Sp are accepted. Anything else throws IllegalStateException.
        if (!TextUnitType.equals(TextUnit.getType(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(sp));
    }

    default long toPxSize(long size) {
        if (size != 9205357640488583168L) {
            float width = dpToPx(Float.intBitsToFloat((int) (size >> 32)));
            float height = dpToPx(Float.intBitsToFloat((int) (size & 4294967295L)));
            long widthBits = Float.floatToRawIntBits(width);
            // Masking the height bits keeps a negative height's sign extension from overwriting
            // the width stored in the high half.
            return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long sp) {
        if (!TextUnitType.equals(TextUnit.getType(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Uses the same 1.03 threshold as dpToSp, so that values below it convert linearly in both
        // directions.
        if (getFontScale() < 1.03f) {
            // For example, 10 sp at font scale 0.9 gives 9 dp.
            return TextUnit.getValue(sp) * getFontScale();
        }
        FontScaleCurve curve = FontScaleTables.forScale(getFontScale());
        float amount = TextUnit.getValue(sp);
        if (curve != null) {
            return curve.toDp(amount);
        }
        return getFontScale() * amount;
    }
}
