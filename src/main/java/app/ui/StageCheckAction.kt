package app.ui

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class StageCheckAction(
    private val owner: StageOwner,
    private val expectedIndex: Int,
    private val task: StageTask
) {

    suspend fun run(scope: CoroutineScope) {
        // Runs only when the label is one past expectedIndex; for example, expectedIndex 2 needs
        // label 3.
        if (owner.stage.label != expectedIndex + 1) return
        // Wait for the next frame before running the task
        withFrameNanos { }
        // Task failures are swallowed.
        runCatching { task.run() }
    }
}
