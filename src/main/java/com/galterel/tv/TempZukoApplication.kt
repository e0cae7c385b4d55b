// TEMP placeholder until the network layer lands: the application class with the one field
// SwitchLambda's case 18 reads.
package com.galterel.tv

import android.app.Application
import app.ui.WatchListStore

class ZukoApplication : Application() {
    @JvmField val httpClient: Lazy<WatchListStore> = lazy { WatchListStore(this) }
}
