// Stand-in for Compose foundation layout's precondition helper, which inlined checks (such as
// weight's) call when they fail.
@file:JvmName("InlineClassHelperKt")

package androidx.compose.foundation.layout.internal

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
