// Stand-in for androidx.activity's ActivityResultLauncher: starts the activity of a contract.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
