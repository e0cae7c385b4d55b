// Stand-in for Compose UI's PlatformTextInputMethodRequest (androidx.compose.ui.platform): what a
// text field asks the platform's input method for. The stand-in types into fields directly, so
// nothing makes one.
package androidx.compose.ui.platform

interface PlatformTextInputMethodRequest
