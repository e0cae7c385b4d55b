package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/**
 * Follows the tracked [pointer] until the gesture finishes: all pointers lift, a change is consumed
 * or leaves the bounds, a release event arrives (which also sets [released]), or the tracked pointer
 * lifts with no other pointer still pressed. [currentDown] follows the latest change of the tracked pointer.
 */
internal suspend fun AwaitPointerEventScope.trackDownPointer(
    released: Ref.BooleanRef,
    pointer: Ref.ObjectRef<PointerInputChange>,
    currentDown: Ref.ObjectRef<PointerInputChange?>,
) {
    // Setting done never breaks out early; the rest of the iteration still runs, so the tracked
    // pointer is updated for the event that ends the loop.
    var done = false
    while (!done) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUpIgnoreConsumed() }) {
            done = true
        }
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            done = true
        }
        if (event.type == PointerEventType.Release) {
            released.element = true
            done = true
        }
        // Awaits the same event again in the Final pass, so consumption by handlers that ran after
        // Main also ends tracking.
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            done = true
        }
        if (event.isPointerUp(pointer.element.id)) {
            // Tracked pointer lifted: continue with another pressed pointer, if any
            val newPressed = event.changes.firstOrNull { it.pressed }
            // With no other pressed pointer, nothing is left to follow.
            if (newPressed == null) {
                done = true
            } else {
                pointer.element = newPressed
                currentDown.element = newPressed
            }
        } else {
            // Becomes null when this event carries no change for the tracked pointer.
            currentDown.element = event.changes.firstOrNull { it.id == pointer.element.id }
        }
    }
}
