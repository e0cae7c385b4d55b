// Stand-in for Compose UI's FontFamily and its Resolver, and the platform's resolve interceptor
// (androidx.compose.ui.text.font). No font is loaded; they are kept as values.
package androidx.compose.ui.text.font

abstract class FontFamily {
    /** Turns a family, weight and style into a typeface. */
    interface Resolver
}

/** Adjusts what a font resolve asks for on the platform (e.g. bold text); the defaults change nothing. */
interface PlatformResolveInterceptor
