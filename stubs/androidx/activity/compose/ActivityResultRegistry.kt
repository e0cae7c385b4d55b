// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher that starts the
// contract's intent with startActivityForResult on the ComponentActivity and hands the result, read
// by the contract, to the latest onResult when the activity gets it (onActivityResult).
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: State<ActivityResultContract<I, O>>,
    private val onResult: State<(O) -> Unit>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        val requestCode = activity.registerForResult { resultCode, data -> onResult.value(contract.value.parseResult(resultCode, data)) }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(contract.value.createIntent(activity, input), requestCode)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    return remember { ManagedActivityResultLauncher(activity, currentContract, currentOnResult) }
}
