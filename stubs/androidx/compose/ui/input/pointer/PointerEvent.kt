// Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer): the events a pointer
// handler awaits and reads. The stand-in driver sends no pointer events (it clicks and sends keys),
// so nothing here produces one.
@file:JvmName("PointerEventKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.RestrictsSuspension
import kotlinx.coroutines.CancellationException

interface PointerIcon

@JvmInline
value class PointerId(val value: Long)

/** One pointer in an event: where it is, whether it is down now and was before, and whether a handler took it. */
class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val isConsumed: Boolean = false,
)

@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Release = PointerEventType(2)
    }
}

class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType)

/** The passes an event goes through the handlers in. */
enum class PointerEventPass { Initial, Main, Final }

@RestrictsSuspension
interface AwaitPointerEventScope : Density {
    val size: IntSize
    val extendedTouchPadding: Size

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** Whether the pointer went up in this change, consumed or not. */
fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

/** Whether the pointer lies outside [size] grown by [extendedTouchPadding] on every side. */
fun PointerInputChange.isOutOfBounds(size: IntSize, extendedTouchPadding: Size): Boolean =
    position.x !in -extendedTouchPadding.width..size.width + extendedTouchPadding.width ||
        position.y !in -extendedTouchPadding.height..size.height + extendedTouchPadding.height

class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")
