package app.ui

/**
 * The app's dark TV palette, as packed ARGB colour values (Compose's Color as a long).
 */
object AppColors {
    /** The accent of the logo, links, spinners and selected chips. */
    @JvmField val accent = 0xFF2B8CFFL

    /** Icons and glyphs on the surface. */
    @JvmField val iconColor = 0xFFC9D2E3L

    @JvmStatic fun background() = 0xFF080B14L

    @JvmStatic fun surface() = 0xFF1A1A22L

    @JvmStatic fun textPrimary() = 0xFFF2F4F8L

    @JvmStatic fun textSecondary() = 0xFF9AA3B2L
}
