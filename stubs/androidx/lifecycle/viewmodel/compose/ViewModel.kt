// Stand-in for lifecycle-viewmodel-compose (not served for the desktop JVM): the composition's view
// model store owner, and viewModel(), which gets or makes a view model in that owner's store.
@file:JvmName("ViewModelKt")

package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.reflect.KClass

/**
 * Where no owner is provided, the library looks up the owner on the composition's view tree; this
 * stub casts the context instead.
 */
object LocalViewModelStoreOwner {
    private val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    /** The owner provided, else the activity (the context) when it is one. */
    val current: ViewModelStoreOwner?
        @Composable get() = LocalViewModelStoreOwner.current ?: LocalContext.current as? ViewModelStoreOwner

    infix fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> =
        LocalViewModelStoreOwner.provides(viewModelStoreOwner)
}

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    },
): VM {
    val provider = if (factory != null) {
        ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
    } else {
        ViewModelProvider.create(viewModelStoreOwner, extras = extras)
    }
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    noinline initializer: CreationExtras.() -> VM,
): VM = viewModel(VM::class, viewModelStoreOwner, key, viewModelFactory { addInitializer(VM::class, initializer) })
