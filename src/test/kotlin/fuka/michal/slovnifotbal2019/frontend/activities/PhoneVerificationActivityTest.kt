/*
 * Drives the phone verification screen under Robolectric, from a newly registered account's
 * settings through the PIN form and back to the main menu. The helpers open the screen, type text
 * into a field and press a button, and wait for a dialog whose text they return after dismissing
 * it. The first test asks the server for a PIN, sends a wrong one and then the real one, and
 * checks both the game's flag and the server's account record. The second test checks that a
 * malformed phone number and a short PIN are refused, and that a refused phone number leads to no
 * PIN.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.EditText
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationActivityTest {
    /**
     * The unique suffix gives each run its own account on the shared server, so lastPin and the
     * accounts lookup only see this test's user.
     */
    private val name = "Over" + uniqueNumber()

    private fun openVerification(): PhoneVerificationActivity {
        val settings = openSettings(registerToMenu(name))
        settings.findViewById<View>(R.id.btnOpenVerification).performClick()
        return follow(settings, PhoneVerificationActivity::class.java)
    }

    private fun send(a: PhoneVerificationActivity, field: Int, text: String, button: Int) {
        a.findViewById<EditText>(field).setText(text)
        a.findViewById<View>(button).performClick()
    }

    /**
     * Waits for any dialog, reads its text, then dismisses it so the form can take the next input.
     */
    private fun awaitDialog(): String {
        waitUntil(what = "a dialog") { dialogText() != null }
        return dialogText()!!.also { ShadowDialog.getLatestDialog().dismiss() }
    }

    @Test
    fun verifiesAccountWithPinFromServerAfterRefusingWrongOne() {
        val a = openVerification()
        send(a, R.id.ediPhone, "603 123 456", R.id.btnVerification)
        waitUntil(what = "the PIN form") { a.findViewById<View>(R.id.clValidatePin).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.clGeneratePin).visibility)
        val pin = StandIn.server.admin.lastPin(name)!!
        // The wrong PIN always differs from the issued one: if the server issued 00000 the test
        // sends 11111, otherwise it sends 00000.
        send(a, R.id.ediPin, if (pin == "00000") "11111" else "00000", R.id.btnValidate)
        assertEquals("Špatný PIN.", awaitDialog())
        assertFalse(Game.instance.verificated)

        // The real PIN is sent with a space after its second digit, so 12345 becomes "12 345", and
        // the test expects the space to be ignored.
        send(a, R.id.ediPin, pin.substring(0, 2) + " " + pin.substring(2), R.id.btnValidate)
        waitUntil(what = "the success") { dialogText() == "Účet byl úspěšně ověřen." }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        follow(a, MainMenuActivity::class.java)
        assertTrue(Game.instance.verificated)
        // The server keys its accounts by the upper-cased name.
        assertTrue(StandIn.server.accounts[name.uppercase()]!!.verified)
    }

    @Test
    fun refusesWrongPhoneAndPinLengthWithoutAsking() {
        val a = openVerification()
        // Eight digits with no +420 prefix are refused, and lastPin stays null afterwards because
        // no PIN was requested.
        send(a, R.id.ediPhone, "60312345", R.id.btnVerification)
        assertEquals("Tel. číslo musí být ve formátu +420xxxxxx", awaitDialog())
        assertNull(StandIn.server.admin.lastPin(name))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.clGeneratePin).visibility)

        // This switches to the PIN form without requesting a PIN; a four-digit PIN is refused, and
        // tvGenerateNewPin brings back the phone form.
        a.findViewById<View>(R.id.tvAlreadyPinned).performClick()
        send(a, R.id.ediPin, "1234", R.id.btnValidate)
        assertEquals("PIN musí být 5 číslic.", awaitDialog())
        a.findViewById<View>(R.id.tvGenerateNewPin).performClick()
        waitUntil { a.findViewById<View>(R.id.clGeneratePin).visibility == View.VISIBLE }
    }
}
