// Stand-in for navigation's NavBackStackEntry, NavDestination and NavigatorState: an entry of the
// back stack, the destination it shows, and the entries a navigator is moving between. The app has no navigation graph; only a merged library lambda
// (app.ui.GuardedInvoke, app.ui.DownloadUpdateJob) names these types.
package androidx.navigation

open class NavDestination

class NavBackStackEntry(val destination: NavDestination)

class NavigatorState {
    private val transitions = kotlinx.coroutines.flow.MutableStateFlow<Set<NavBackStackEntry>>(emptySet())
    val transitionsInProgress: kotlinx.coroutines.flow.StateFlow<Set<NavBackStackEntry>> = transitions

    /** The entry's transition is over: it leaves the entries in transition. */
    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitions.value -= entry
    }
}
