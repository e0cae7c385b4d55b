// Stand-in for Compose foundation's precondition helper, which inlined checks (such as a layout
// weight's) call when they fail.
@file:JvmName("InlineClassHelperKt")

package androidx.compose.foundation.internal

fun throwIllegalArgumentException(message: String) {
    throw IllegalArgumentException(message)
}
