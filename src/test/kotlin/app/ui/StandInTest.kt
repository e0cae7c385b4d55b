package app.ui

import com.galterel.tv.MainActivity
import com.galterel.tv.ZukoApplication
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.UiDriver

/** Each test runs against a fresh stand-in server, reached through the app's client and zuko.api. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZukoApplication::class)
abstract class StandInTest {
    lateinit var server: StandInServer
    val client get() = (RuntimeEnvironment.getApplication() as ZukoApplication).okHttpClient
    val api get() = ApiClient(client)

    /** Starts the app as the launcher does and drives it. */
    fun launch() = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("zuko.api", server.baseUrl)
    }

    @After
    fun stopServer() {
        System.clearProperty("zuko.api")
        server.stop()
    }
}
