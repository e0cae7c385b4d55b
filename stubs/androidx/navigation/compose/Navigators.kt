// Stand-in for navigation-compose's dialog and composable destinations and DialogHost's
// PopulateVisibleList, in the compiled form that decompiled lambdas call (content takes the composer
// and its change flags). The app has no navigation graph, so nothing builds them.
@file:JvmName("DialogHostKt")

package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState

class DialogNavigator(val state: NavigatorState) {
    class Destination(val content: (NavBackStackEntry, Composer, Int) -> Unit) : NavDestination()
}

class ComposeNavigator {
    class Destination(val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) : NavDestination()
}

/** Keeps the entries in transition visible; with no navigation graph there are none, so it emits nothing. */
fun PopulateVisibleList(entries: List<*>, transitionsInProgress: Collection<*>, composer: Composer, changed: Int) {}
