/*
 * Implements a two-argument function whose behaviour is chosen by kind, with owner and target cast
 * to whatever that branch needs. Kinds 0 to 5 read the arguments as an index and group or as a
 * composer and an int of change flags, while any other kind reads them as two coordinate objects.
 * Most composer branches skip through skipToGroupEnd() when the low two flag bits equal 2 and skipping is
 * true. Every path returns Unit, and a wrong argument type throws ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.ci2
import app.ui.dt1
import app.ui.et1
import app.ui.f11
import app.ui.j8
import app.ui.lm2
import app.ui.mm2
import androidx.compose.runtime.Composer
import app.ui.n01
import androidx.navigation.compose.DialogNavigator
import app.ui.p8
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.runtime.composeImmediateRuntimeError
import app.ui.u7
import app.ui.u81
import app.ui.ComposerInternals
import app.ui.ws0
import app.ui.x81
import app.ui.ys
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.compose.PopulateVisibleList

class GuardedInvoke(
    val owner: Any,
    val kind: Int,
    val target: Any,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds kind 2, storing the list as owner and the collection as target; marker is
     * accepted but never read.
     */
    constructor(list: List<*>, collection: Collection<*>, marker: Int) : this(list, 2, collection)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 acts only when payload.b.b(group.f) is false, calling reorderState.i
                // before signalling reorderState.l with Unit.
                val index = (p1 as Number).toInt()
                val group = p2 as lm2
                val reorderState = target as p8
                val payload = owner as mm2
                if (!payload.b.b(group.f)) {
                    reorderState.i(index, group)
                    reorderState.l.k(Unit)
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The mask keeps the low two bits: changed = 6 gives 2 and may skip, while changed
                // = 5 gives 1 and always invokes owner.content.
                if (changed and 0x3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (owner as DialogNavigator.Destination).content.invoke(target as NavBackStackEntry, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                PopulateVisibleList(
                    owner as List<*>,
                    target as Collection<*>,
                    composer,
                    updateChangedFlags(1),
                )
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerInternals
                // The low bit and whether the low two bits differ from 2 both go to O, which
                // decides between doing the work and calling R().
                if (impl.O(changed and 0x1, changed and 0x3 != 2)) {
                    val active = (owner as x81).g.value as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val content = target as (Any?, Any?) -> Any?
                    impl.Y(active)
                    // Y receives active first; h then reports whether active changed, which
                    // selects the branch taken below when inactive.
                    val activeChanged = impl.h(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        if (impl.l != 0) {
                            composeImmediateRuntimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        if (!impl.S) {
                            // An unchanged inactive state only calls Q; a fresh switch to inactive
                            // records a change and drops the slots from reader.g to reader.h
                            // before the reader moves on with t.
                            if (!activeChanged) {
                                impl.Q()
                            } else {
                                // Drop the inactive group's slots between the reader's current bounds
                                val reader = impl.G
                                val start = reader.g
                                val end = reader.h
                                val changeList = impl.M
                                changeList.d(false)
                                changeList.b.S.I(Operation.DeactivateCurrentGroup)
                                j8.h(impl.s, start, end)
                                impl.G.t()
                            }
                        }
                    }
                    // Clears the y marker, setting z_3 to -1, once the reader index reaches the
                    // stored z_3.
                    if (impl.y && impl.G.i == impl.z_3) {
                        impl.z_3 = -1
                        impl.y = false
                    }
                    impl.p(false)
                } else {
                    impl.R()
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0x3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    n01.g(owner as ci2, target as ComposableLambda, composer, 0)
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = owner as NavBackStackEntry
                if (changed and 0x3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (entry.destination as ComposeNavigator.Destination).content.invoke(
                        target as AnimatedContentScope,
                        entry,
                        composer,
                        0,
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 5 lands here; coordinates are stored and observed only
                // when measured.I() is true, otherwise O is set to true and nothing else changes.
                val finalCoordinates = p1 as ys
                val finalLayoutCoordinates = p2 as ws0
                val module = owner as et1
                val measured = module.s
                if (measured.I()) {
                    module.L = finalCoordinates
                    module.K = finalLayoutCoordinates
                    val snapshotObserver = (u81.a(measured) as u7).snapshotObserver
                    val beforeNode = target as dt1
                    snapshotObserver.a.observeReads(
                        module,
                        f11.r,
                        beforeNode,
                    )
                    module.O = false
                } else {
                    module.O = true
                }
            }
        }
        return Unit
    }
}
