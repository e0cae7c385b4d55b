package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable

/** A player overlay's way out (BACK): outlined, so the overlay's action stands out beside it. */
@Composable
fun TVPlayerButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = OutlinedButton(onClick, content = content)

/** A player overlay's action (RETRY): filled. */
@Composable
fun TVPlayerActionButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = Button(onClick, content = content)
