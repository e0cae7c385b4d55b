/*
 * Wraps an integer icon type as a Compose PointerIcon whose equality and hash code depend only on
 * that integer.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerIcon

class PointerIconType(type: Int) : PointerIcon {
    val type: Int

    init {
        this.type = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other?.javaClass != PointerIconType::class.java) {
            return false
        }
        return type == (other as PointerIconType).type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
