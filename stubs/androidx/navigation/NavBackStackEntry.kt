// Stand-in for navigation's NavBackStackEntry and NavDestination: an entry of the back stack and the
// destination it shows. The app has no navigation graph; only a merged library lambda
// (app.ui.GuardedInvoke) names these types.
package androidx.navigation

open class NavDestination

class NavBackStackEntry(val destination: NavDestination)
