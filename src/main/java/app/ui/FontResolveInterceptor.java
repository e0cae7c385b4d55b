/*
 * Carries a font weight adjustment as a Compose platform resolve interceptor with value semantics.
 * Two instances are equal, and hash alike, exactly when their adjustment integers match.
 */
package app.ui;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontResolveInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontResolveInterceptor) other).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // An adjustment of 300 renders as AndroidFontResolveInterceptor(fontWeightAdjustment=300).
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }
}
