/*
 * Checks LoginActivity: password registration and login, autologin on the next start, and
 * cancelling a login that hangs. It also covers Google sign-in results, being disconnected by
 * another device or by a server update, forced and optional updates, the web-version and
 * admin-contact links, and the eleven-tap switch of Config to another server. Each test registers
 * or logs in against StandIn.server, re-aimed by StandIn.point() before it, and follows the
 * started activities with follow(). Some tests change shared settings such as Config fields or the
 * server's version numbers, and reset them in finally blocks.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Status
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A unique nickname per test instance; the server stores accounts under its upper-case form.
     */
    private val name = "Hrac" + uniqueNumber()

    @Before
    fun point() = StandIn.point()

    /**
     * password2 defaults to password, so one argument fills both fields. ediPassword2 is filled
     * even in login mode, where the tests never rely on it.
     */
    private fun fill(a: Activity, password: String, password2: String = password) {
        a.findViewById<EditText>(R.id.ediNickName).setText(name)
        a.findViewById<EditText>(R.id.ediPassword).setText(password)
        a.findViewById<EditText>(R.id.ediPassword2).setText(password2)
        a.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Starts the login screen as the launcher does, leaving out screens started before (a first menu starts the intro). */
    private fun start(): LoginActivity {
        // Clears activities that earlier steps started, such as the intro a first menu opens, so
        // follow() sees only what this LoginActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Follows the login to the main menu it opens, and returns the name the menu shows. */
    private fun menuName(a: Activity): String =
        follow(a, MainMenuActivity::class.java).findViewById<ProfileView>(R.id.profileView).getTvName().text.toString()

    @Test
    fun registersNewAccountAndOpensMenu() {
        val menu = registerToMenu(name)
        assertEquals(name.uppercase(), menu.findViewById<ProfileView>(R.id.profileView).getTvName().text.toString())
    }

    @Test
    fun registrationRefusesMismatchAndEmptyFieldsWithoutAsking() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // tvRegister switches the screen to registration, so the two password fields are compared.
        a.findViewById<View>(R.id.tvRegister).performClick()
        fill(a, "tajne", "jine")
        waitUntil { dialogText() != null }
        assertEquals(a.getString(R.string.error_password_not_same), dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        fill(a, "")
        waitUntil { dialogText() != null }
        assertEquals(a.getString(R.string.error_short_name_password), dialogText())
        // Neither refused attempt may have created an account on the server.
        assertNull(StandIn.server.accounts[name.uppercase()])
    }

    @Test
    fun logsInWithPasswordAndShowsServerErrorForWrongOne() {
        // The account is created by a device first, so only the app's login path is exercised.
        Device(StandIn.server.port).register(name, "tajne")
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(a, "spatne")
        waitUntil(what = "the error") { dialogText()?.contains("heslo", ignoreCase = true) == true }
        // A wrong password must not start any screen.
        assertNull(shadowOf(a).peekNextStartedActivity())
        ShadowDialog.getLatestDialog().dismiss()
        fill(a, "tajne")
        assertEquals(name.uppercase(), menuName(a))
    }

    @Test
    fun autologinOnNextStartOpensMenu() {
        registerToMenu(name)
        // The fresh LoginActivity logs in alone with the stored credentials and opens the menu
        // without any input.
        assertEquals(name.uppercase(), menuName(start()))
    }

    @Test
    fun cancellingHangingAutologinTurnsItOffAndOpensDisconnected() {
        registerToMenu(name)
        // Port 0 picks a free port on the loopback address; the socket accepts connections but
        // never answers, and use{} closes it once the block ends.
        val a = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { silent ->
            Config.PORT = silent.localPort // a server that takes the connection and never answers
            val login = start()
            // Advances the main looper past 10 s without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) // the cancel action shows after 10 s
            val cancel = login.mProgressDialog!!.findViewById<View>(R.id.tvCancelWaiting)
            assertEquals(View.VISIBLE, cancel.visibility)
            cancel.performClick()
            val d = follow(login, DisconnectedActivity::class.java)
            assertEquals(d.getString(R.string.disconnected_SKIPPED), text(d, R.id.tvDisconnectReason))
            login
        }
        // Cancelling must switch off the stored autologin flag.
        assertFalse(SecuredPreferences.getInstance(a).getBool("autologin"))
        // Config is pointed back at StandIn.server, away from the now closed silent port.
        StandIn.point()
        val again = start()
        // With autologin off, the name stays filled in and no login progress dialog is shown.
        assertEquals(name, text(again, R.id.ediNickName))
        assertFalse(again.mProgressDialog!!.isShowing)
    }

    private fun googleResult(a: Activity, data: Intent?, code: Int = Activity.RESULT_OK) {
        // Takes the sign-in request the Google button started and hands it a result, as the
        // sign-in screen would.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(request.intent, shadowOf(a).nextStartedActivity) // Robolectric lists it among the started ones too
        shadowOf(a).receiveResult(request.intent, code, data)
    }

    @Test
    fun signsInWithGoogleAndNextStartLogsInByItself() {
        val email = "$name@gmail.example"
        // A sign-in account with an id, e-mail and display name taken from this test's nickname.
        val account = GoogleSignInAccount.zaa("g$name", null, email, "Google $name", null, null, null,
            4102444800L, "o$name", HashSet())
        val a = start()
        a.findViewById<View>(R.id.imgGoogleLogin).performClick()
        // the host's part: Google's sign-in screen stores the account where getLastSignedInAccount reads it, and returns it
        zbn.zbc(a).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        googleResult(a, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // The menu shows the Google display name in upper case, and the server keys the new
        // account by the upper-cased e-mail.
        assertEquals("GOOGLE $name".uppercase(), menuName(a))
        assertEquals("GOOGLE $name".uppercase(), StandIn.server.accounts[email.uppercase()]!!.displayName)
        // A later start signs in through Google again without input and reaches the same account.
        assertEquals("GOOGLE $name".uppercase(), menuName(start()))
    }

    @Test
    fun googleSignInWithoutAccountShowsErrorOrCancelWarning() {
        val a = start()
        a.findViewById<View>(R.id.imgGoogleLogin).performClick()
        // RESULT_OK without data counts as a failed sign-in and shows the error dialog.
        googleResult(a, null)
        assertEquals("Chyba přihlášení, zkuste znovu", dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        a.findViewById<View>(R.id.imgGoogleLogin).performClick()
        // A cancelled result with a status only shows a toast and starts nothing.
        googleResult(a, Intent().putExtra("googleSignInStatus", Status(12501)), Activity.RESULT_CANCELED)
        assertEquals(a.getString(R.string.warn_login_canceled),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvText).text.toString())
        assertNull(shadowOf(a).peekNextStartedActivity())
    }

    @Test
    fun otherDeviceLoginOpensDisconnectedWhoseButtonReturnsToLogin() {
        val menu = registerToMenu(name)
        // A second device logging in to the same account and connecting pushes the app off, and
        // the app shows the reason screen.
        Device(StandIn.server.port).apply { login(name, "tajne"); connect() }
        val d = follow(menu, DisconnectedActivity::class.java)
        assertEquals(d.getString(R.string.disconnected_OTHER_DEVICE), text(d, R.id.tvDisconnectReason))
        d.findViewById<View>(R.id.btnConnect).performClick()
        follow(d, LoginActivity::class.java)
    }

    @Test
    fun serverUpdateDisconnectDisablesReconnect() {
        val menu = registerToMenu(name)
        // The server's update disconnect shows its own reason, and reconnecting is disabled.
        StandIn.server.sendTo(name.uppercase(), "disconnect_all_update")
        val d = follow(menu, DisconnectedActivity::class.java)
        assertEquals(d.getString(R.string.disconnected_UPDATE), text(d, R.id.tvDisconnectReason))
        assertFalse(d.findViewById<View>(R.id.btnConnect).isEnabled)
    }

    @Test
    fun newerServerVersionOpensUpdateWithChangeLogAndStoreLink() {
        // Raising the server's version above 1000 makes the login open the update screen; finally
        // restores it for other tests.
        StandIn.server.accountsFeature.version = 1001
        try {
            val a = start()
            a.findViewById<View>(R.id.tvRegister).performClick()
            fill(a, "tajne")
            val u = follow(a, UpdateAppActivity::class.java)
            // The change log arrives after the screen opens and lists the entry for version 1000.
            waitUntil(what = "the change log") { text(u, R.id.tvFeatures).contains("VERZE 1000") }
            u.findViewById<View>(R.id.btnUpdate).performClick()
            // The update button opens the store listing for the app's own package.
            assertEquals("market://details?id=${u.packageName}", shadowOf(u).nextStartedActivity.dataString)
        } finally {
            StandIn.server.accountsFeature.version = 1000
        }
    }

    @Test
    fun optionalVersionShowsMenuUpdateLabel() {
        // An optional version above 1000 only shows the menu's update label, and the label opens
        // the same update screen.
        StandIn.server.accountsFeature.optionalVersion = 1001
        try {
            val menu = registerToMenu(name)
            val label = menu.findViewById<View>(R.id.tvUpdate)
            assertEquals(View.VISIBLE, label.visibility)
            label.performClick()
            follow(menu, UpdateAppActivity::class.java)
        } finally {
            StandIn.server.accountsFeature.optionalVersion = 1000
        }
    }

    @Test
    fun webVersionLoadsItsPage() {
        val a = start()
        a.findViewById<View>(R.id.tviOSVersion).performClick()
        val w = follow(a, WebVersionActivity::class.java)
        assertEquals("https://app-front.example/app", shadowOf(w.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Opening the web version also stores the allow_web_version flag.
        assertTrue(SecuredPreferences.getInstance(a).getBool("allow_web_version"))
    }

    @Test
    fun adminContactButtonsSendTheirIntents() {
        val a = start()
        // Each tap opens the contact dialog again and clicks one of its rows.
        fun tap(row: Int) {
            a.findViewById<View>(R.id.tvAdminContact).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
        }
        tap(R.id.llSmsApp)
        val sms = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:420123456789", sms.dataString)
        tap(R.id.llEmail)
        // The e-mail row starts a chooser, so the mail intent is read from its EXTRA_INTENT.
        val mail = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("admin@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        tap(R.id.llWhatsApp)
        assertEquals("WhatsApp není nainstalovaný.", dialogText())
    }

    @Test
    fun elevenLogoTapsSwitchToWebServerAndRc4LoginWorks() {
        Device(StandIn.server.port).register(name, "tajne")
        val a = start()
        val logo = a.findViewById<View>(R.id.imgLogo)
        // Ten taps on the logo change nothing; the eleventh switches Config to the other host,
        // turns on RC4 and PC_CHAT, and relabels the login button.
        repeat(10) { logo.performClick() }
        assertFalse(Config.RC4)
        logo.performClick()
        try {
            assertEquals("api.wordgame.example:3082", "${Config.IP}:${Config.PORT}")
            assertTrue(Config.RC4 && Config.PC_CHAT)
            assertEquals("PŘIHLÁSIT CZ", text(a, R.id.btnLogin))
            Config.IP = "127.0.0.1" // the setting points the web server at this machine; RC4 stays on
            Config.PORT = StandIn.server.port
            fill(a, "tajne")
            assertEquals(name.uppercase(), menuName(a))
            // The server must record that this session uses RC4.
            assertTrue(StandIn.server.online[name.uppercase()]!!.rc4)
        } finally {
            // Only PC_CHAT is restored here; StandIn.point() before the next test re-aims Config.
            Config.PC_CHAT = false
        }
    }

    @Test
    fun failedLoginShowsStatusHostMessage() {
        val a = start()
        // Logging in with empty fields shows the short-name error and also fills the status text
        // from the server.
        a.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil(what = "the status text") { text(a, R.id.tvServerMessage).isNotEmpty() }
        assertEquals(a.getString(R.string.error_short_name_password), dialogText())
        assertTrue(text(a, R.id.tvServerMessage).startsWith("Náhradní herní server běží"))
    }
}
