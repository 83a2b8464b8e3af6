package fuka.michal.slovnifotbal2019

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.activities.LoginActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.intros.IntroActivity
import fuka.michal.slovnifotbal2019.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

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

/** Waits until [from] starts an activity of class [cls], then runs that activity as the host would. */
fun <T : Activity> follow(from: Activity, cls: Class<T>, timeoutMs: Long = 20000): T {
    var intent: Intent? = null
    waitUntil(timeoutMs, "start of ${cls.simpleName}") {
        intent = shadowOf(from).nextStartedActivity
        // the intro of the first menu in this JVM may start on the way
        if (intent?.component?.className == IntroActivity::class.java.name && cls != IntroActivity::class.java) intent = null
        intent != null
    }
    assertEquals(cls.name, intent!!.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Registers [name] through the login screen, as a person does, and returns the main menu it opens. */
fun registerToMenu(name: String, password: String = "tajne"): MainMenuActivity {
    StandIn.point()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<View>(R.id.tvRegister).performClick()
    login.findViewById<EditText>(R.id.ediNickName).setText(name)
    login.findViewById<EditText>(R.id.ediPassword).setText(password)
    login.findViewById<EditText>(R.id.ediPassword2).setText(password)
    login.findViewById<View>(R.id.btnLogin).performClick()
    return follow(login, MainMenuActivity::class.java)
}

/** The text of the dialog on screen (the app's dialogs show it in tvText), or null. */
fun dialogText(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvText)?.text?.toString()

private val names = AtomicLong(System.nanoTime() % 100000)

/** A number for a player's name that no other call in this JVM, and so on the one stand-in server, gets. */
fun uniqueNumber() = names.incrementAndGet() % 100000

fun unique(prefix: String) = prefix + uniqueNumber()
