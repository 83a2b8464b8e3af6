package fuka.michal.slovnifotbal2019

import android.os.Looper
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.stubs.server.StandInServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in server, started once per test class loader, and the setting that points the app at it. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().start() }

    fun point() {
        Config.IP = "127.0.0.1"
        Config.PORT = server.port
        Config.RC4 = false
        Config.SERVER_STATUS_HOST = "http://127.0.0.1:${server.port}/"
    }
}

/** Runs the main looper, its clock keeping pace with real time, until [done] holds, or fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 20000, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}
