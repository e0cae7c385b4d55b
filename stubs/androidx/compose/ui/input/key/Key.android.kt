// Stand-in for Compose UI's Key (androidx.compose.ui.input.key): a key, its Android key code kept in
// the high 32 bits of a long as the real one is. A key event's key is read from its native event.
@file:JvmName("Key_androidKt")

package androidx.compose.ui.input.key

@JvmInline
value class Key(val keyCode: Long)

@JvmName("Key")
fun Key(nativeKeyCode: Int): Key = Key(nativeKeyCode.toLong() shl 32)

val Key.nativeKeyCode: Int get() = (keyCode shr 32).toInt()

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode)
