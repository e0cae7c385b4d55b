// Stand-in for Compose UI's Modifier (androidx.compose.ui): an ordered chain of elements. Nothing is
// measured or drawn here; the elements that matter to a run (click, key, focus and value handlers)
// are kept so the stand-in driver can find and call them.
package androidx.compose.ui

import androidx.compose.ui.node.DelegatableNode

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /**
     * A node of a modifier chain, made by a ModifierNodeElement. The stand-in tree attaches none, so
     * a node stays detached: [isAttached] is false and onAttach/onDetach are not called.
     */
    abstract class Node : DelegatableNode {
        val isAttached: Boolean get() = false

        open fun onAttach() {}

        open fun onDetach() {}
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun any(predicate: (Element) -> Boolean): Boolean = false

        override infix fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}

/** The elements of a chain, outermost first. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(mutableListOf()) { list, element -> list.apply { add(element) } }
