// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit).
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
