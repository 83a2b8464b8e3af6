package fuka.michal.slovnifotbal2019.frontend.activities

import android.app.Activity
import android.view.View
import android.widget.EditText
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val name = "Hrac" + System.nanoTime() % 100000

    @Before
    fun point() = StandIn.point()

    private fun fill(a: Activity, password: String, password2: String = password) {
        a.findViewById<EditText>(R.id.ediNickName).setText(name)
        a.findViewById<EditText>(R.id.ediPassword).setText(password)
        a.findViewById<EditText>(R.id.ediPassword2).setText(password2)
        a.findViewById<View>(R.id.btnLogin).performClick()
    }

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
        a.findViewById<View>(R.id.tvRegister).performClick()
        fill(a, "tajne", "jine")
        waitUntil { dialogText() != null }
        assertEquals(a.getString(R.string.error_password_not_same), dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        fill(a, "")
        waitUntil { dialogText() != null }
        assertEquals(a.getString(R.string.error_short_name_password), dialogText())
        assertNull(StandIn.server.accounts[name.uppercase()])
    }

    @Test
    fun logsInWithPasswordAndShowsServerErrorForWrongOne() {
        Device(StandIn.server.port).register(name, "tajne")
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(a, "spatne")
        waitUntil(what = "the error") { dialogText()?.contains("heslo", ignoreCase = true) == true }
        assertNull(shadowOf(a).peekNextStartedActivity())
        ShadowDialog.getLatestDialog().dismiss()
        fill(a, "tajne")
        assertEquals(name.uppercase(), menuName(a))
    }
}
