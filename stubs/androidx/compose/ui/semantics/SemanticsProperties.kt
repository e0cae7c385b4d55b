// Stand-in for Compose UI's semantics receiver and its progress-bar property: the values set are
// kept by name. Nothing reads them.
@file:JvmName("SemanticsPropertiesKt")

package androidx.compose.ui.semantics

/** Where a semantics block sets a node's properties. */
interface SemanticsPropertyReceiver {
    operator fun set(name: String, value: Any?)
}

/** A progress value in a range; [Indeterminate] shows progress without one. */
class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object {
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}

var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set("ProgressBarRangeInfo", value)
