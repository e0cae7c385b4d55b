// Stand-in for Compose foundation's keyboard options and actions of a text field. There is no
// on-screen keyboard here, so the options are only kept; the actions are kept for the field.
package androidx.compose.foundation.text

interface KeyboardActionScope

/**
 * Compiled (Java) callers pass only the `$default` mask: R8 folded the one option they give (the
 * IME action) into the library, so nothing else is kept.
 */
class KeyboardOptions(val defaults: Int)

class KeyboardActions(val onSearch: (KeyboardActionScope.() -> Unit)? = null) {
    /** The `$default` constructor R8 left for callers that give only onSearch. */
    constructor(onSearch: KeyboardActionScope.() -> Unit, mask: Int) : this(onSearch)
}
