// The program's start here: starts the stand-in server (the app reaches it through zuko.api), runs
// MainActivity under Robolectric, prints the screen tree, then carries
// out the steps given on the command line (-Dsteps, separated by |), printing after each the
// activities the app started and the tree:
//   click:TEXT   type:TEXT   type:FIELD=TEXT   key:KEYCODE_NAME   back   wait:MS
//   server:down   server:up   (leading server steps run before the app starts)
//   allow:install   (the user lets the app install unknown apps, as in Android's settings)
// Run it with: mvn -q test -Dtest=StartRun -Dsteps="click:Live TV|wait:1000|back"
package standin

import android.view.KeyEvent
import com.galterel.tv.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun run() {
        var server = StandInServer().start()
        System.setProperty("zuko.api", server.baseUrl)
        // server:down stops the stand-in server (zuko.api then reaches nothing); server:up starts a new one.
        val serve = { arg: String ->
            server.stop()
            if (arg == "up") server = StandInServer().start().also { System.setProperty("zuko.api", it.baseUrl) }
        }
        val steps = System.getProperty("start.steps").orEmpty().split("|").filter { it.isNotBlank() }
        val early = steps.takeWhile { it.startsWith("server:") }
        early.forEach { serve(it.substringAfter(':')) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = UiDriver(activity)
        ui.settle(500)
        println(ui.tree())
        for (step in steps.drop(early.size)) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "server" -> serve(arg)
                "click" -> ui.click(arg)
                "type" -> if ('=' in arg) arg.split('=', limit = 2).let { ui.type(it[1], it[0]) } else ui.type(arg)
                "key" -> ui.key(KeyEvent.keyCodeFromString(arg))
                "back" -> ui.back()
                "allow" -> shadowOf(ui.activity.packageManager).setCanRequestPackageInstalls(arg == "install")
                "wait" -> ui.settle(arg.toLong())
                else -> error("Unknown step: $step")
            }
            println("== $step")
            // What the app handed to Android meanwhile (a browser, a file picker, the installer ...).
            generateSequence { shadowOf(activity.application).nextStartedActivity }.forEach {
                println("started: ${it.action} ${it.type ?: ""} ${it.dataString ?: ""}".trimEnd())
            }
            println(ui.tree())
        }
        server.stop()
    }
}
