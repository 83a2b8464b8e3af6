/*
 * Robolectric tests drive the settings screen against StandIn.server: open clicks a menu button
 * and follows the activity it starts, and openSettings also waits for the server's choices to
 * load. The tests tap rows, then save or back out, and check the account's settings map on the
 * server and the app's Game.instance state. Server values are written and read under
 * StandIn.server.lock. Device-only choices (spinners, keyboard colour) are checked through the
 * Room dao and SecuredPreferences, and again after a fresh login.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedRadioButton
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** Clicks [viewId] on [from] (dropping screens it started before, such as the first-run intro) and runs the [cls] it opens. */
fun <T : Activity> open(from: Activity, viewId: Int, cls: Class<T>): T {
    // Each call to nextStartedActivity removes one queued intent, so this empty loop drains
    // earlier starts; without it, follow could pick up an intent started before the click.
    while (shadowOf(from).nextStartedActivity != null) Unit
    from.findViewById<View>(viewId).performClick()
    return follow(from, cls)
}

/** Opens the settings from the menu and waits until the server's choices are shown. */
fun openSettings(menu: Activity): SettingsActivity =
    open(menu, R.id.btnSettings, SettingsActivity::class.java).also { s -> waitUntil(what = "settings") { s.mSettingsLoaded } }

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * A fresh name per test instance keeps accounts apart on StandIn.server, which keys them by
     * the upper-cased name, as the lookups below do.
     */
    private val name = "Nast" + uniqueNumber()

    /**
     * Child 0 of a row is its button: a radio button, or else cast to a check box, so a row
     * holding any other view fails the cast.
     */
    private fun checked(a: Activity, row: Int): Boolean =
        when (val b = (a.findViewById<ViewGroup>(row)).getChildAt(0)) {
            is AnimatedRadioButton -> b.isChecked
            else -> (b as AnimatedCheckBox).isChecked
        }

    /** Taps a row's label, as a person does. */
    private fun tap(a: Activity, row: Int) = a.findViewById<ViewGroup>(row).getChildAt(1).performClick()

    /**
     * Used for both answers of a question dialog (btnYes or btnNo), always on the latest dialog
     * shown.
     */
    private fun yes(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

    @Test
    fun showsServerChoicesAndStoresChangesAfterSaveQuestion() {
        // The account exists from here, but its settings are changed before the screen opens, so
        // the checks below only pass if the screen reads them from the server.
        val menu = registerToMenu(name)
        val account = StandIn.server.accounts[name.uppercase()]!!
        // The lock keeps these writes from racing the server thread that serves the settings
        // request.
        synchronized(StandIn.server.lock) {
            account.settings["rbEverybodyCanInvite"] = "false"
            account.settings["rbFriendCanInvite"] = "true"
            account.settings["cbShowMeaning"] = "false"
        }
        val s = openSettings(menu)
        assertTrue(checked(s, R.id.rbFriendCanInvite))
        assertFalse(checked(s, R.id.rbEverybodyCanInvite))
        assertFalse(checked(s, R.id.cbShowMeaning))
        // This key is not written above, so true is the account's own default.
        assertTrue(checked(s, R.id.cbNotifConnectedFriend))
        // Child 1 of a row is its label, which is what tap clicks.
        assertEquals(s.getString(R.string.settings_2), s.findViewById<ViewGroup>(R.id.rbFriendCanInvite).getChildAt(1).let { (it as TextView).text })

        // Taps go to labels, not buttons, so this also checks that a label toggles its own row.
        tap(s, R.id.rbNoneCanMessage)
        tap(s, R.id.cbShowMeaning)
        tap(s, R.id.cbNotifConnectedFriend)
        // rbNoneCanMessage and rbEverybodyCanMessage share a group, so checking one unchecks the
        // other.
        assertFalse("one choice per group", checked(s, R.id.rbEverybodyCanMessage))
        // With changes pending, the save button asks first instead of saving at once.
        s.findViewById<View>(R.id.fab).performClick()
        assertEquals(s.getString(R.string.dialog_settings_text), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvQuestion).text.toString())
        yes(R.id.btnYes)
        // Only the yes answer stores; the screen then returns to the main menu.
        follow(s, MainMenuActivity::class.java)
        // Only these five keys are compared, so other keys in the account cannot affect the
        // result; rbFriendCanInvite stays "true" because it was not tapped.
        assertEquals(
            mapOf("rbEverybodyCanMessage" to "false", "rbNoneCanMessage" to "true", "cbShowMeaning" to "true", "cbNotifConnectedFriend" to "false", "rbFriendCanInvite" to "true"),
            synchronized(StandIn.server.lock) { account.settings.filterKeys { it in setOf("rbEverybodyCanMessage", "rbNoneCanMessage", "cbShowMeaning", "cbNotifConnectedFriend", "rbFriendCanInvite") } })
        // The saved choices also reach Game.instance.userSettings, not only the server.
        assertTrue(Game.instance.userSettings.showMeaning())
        assertFalse(Game.instance.userSettings.notifyConnectedPlayer())
    }

    @Test
    fun leavesUnchangedWithoutAskingAndNoDropsTheEdits() {
        // No row is tapped, so nothing has changed.
        val s = openSettings(registerToMenu(name))
        s.findViewById<View>(R.id.fab).performClick()
        // Saving unchanged settings asks nothing and goes straight back to the menu.
        assertTrue(ShadowDialog.getShownDialogs().none { it is YesNoDialog })
        follow(s, MainMenuActivity::class.java)

        // A second account ("b" suffix) starts from the server's defaults.
        val again = openSettings(registerToMenu(name + "b"))
        tap(again, R.id.rbNoneCanInvite)
        again.onBackPressed()
        // Answering no to the question from the back key drops the tap.
        yes(R.id.btnNo)
        follow(again, MainMenuActivity::class.java)
        // rbEverybodyCanInvite still holds its default, so the rbNoneCanInvite tap was never
        // stored.
        assertEquals("true", StandIn.server.accounts[(name + "b").uppercase()]!!.settings["rbEverybodyCanInvite"])
    }

    @Test
    fun localChoicesAreStoredOnDeviceAndShownOnNextLogin() {
        val s = openSettings(registerToMenu(name))
        waitUntil { true } // the spinners take their listeners in posted runnables
        // Spinner positions, stored as text "3" and "2" in the device's rows.
        s.findViewById<Spinner>(R.id.spDupliciteWords).setSelection(3)
        s.findViewById<Spinner>(R.id.sbSoundChar).setSelection(2)
        s.findViewById<View>(R.id.myKbSettings).performClick()
        val kb = ShadowDialog.getLatestDialog()
        val holder = kb.findViewById<ViewGroup>(R.id.llColorHolder)
        // Picking a colour writes it to SecuredPreferences at once; child 8 is just a fixed pick,
        // read back as chosen.
        holder.getChildAt(8).performClick()
        val chosen = SecuredPreferences.getInstance(s).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR, 0)
        // Reset puts back v2_color_red.
        kb.findViewById<View>(R.id.tvReset).performClick()
        assertEquals(s.getColor(R.color.v2_color_red), SecuredPreferences.getInstance(s).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR, 0))
        // Picking the same child again makes the stored colour equal chosen once more, which the
        // check after the new login relies on.
        holder.getChildAt(8).performClick()
        kb.dismiss()
        val dao = Game.instance.getDatabase().localSettingsDao()
        val id = Game.instance.id!!
        // Room refuses the main thread.
        fun stored(key: String) = Executors.newSingleThreadExecutor().submit<String?> { dao.byKey(id, key).firstOrNull()?.value }.get()
        // The rows are written asynchronously, so this polls until both keys for this user id hold
        // the positions as text.
        waitUntil(what = "the stored choices") { stored("spDupliciteWords") == "3" && stored("sbSoundChar") == "2" }

        // A fresh start of the app: the cache is empty until the login loads the device's rows.
        Game.instance.localSettings = LocalSettingsManager()
        // Signs in through the real login screen with the same name, so the local settings must
        // come from the device's rows.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ediNickName).setText(name)
        login.findViewById<EditText>(R.id.ediPassword).setText("tajne")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val again = openSettings(follow(login, MainMenuActivity::class.java))
        assertEquals(3, again.findViewById<Spinner>(R.id.spDupliciteWords).selectedItemPosition)
        assertEquals(2, again.findViewById<Spinner>(R.id.sbSoundChar).selectedItemPosition)
        // The colour lives in SecuredPreferences, which the new LocalSettingsManager does not
        // clear.
        assertEquals(chosen, SecuredPreferences.getInstance(again).getInt(LocalSettingsManager.MY_KEYBOARD_COLOR, 0))
    }

    @Test
    fun administratorSeesSmsCreditOthersNeither() {
        val player = openSettings(registerToMenu(name))
        // A plain player sees no credit row but does see the account verification row.
        assertEquals(View.GONE, player.findViewById<View>(R.id.settings_credit).visibility)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.settings_account_verification).visibility)

        // The upper-cased name must be in admins before registering for the account to be treated
        // as an administrator.
        StandIn.server.admins.add((name + "a").uppercase())
        val admin = openSettings(registerToMenu(name + "a"))
        admin.findViewById<View>(R.id.btnGetSmsBalance).performClick()
        // The balance arrives asynchronously in a dialog; the test waits for its prefix, then
        // checks the currency part.
        waitUntil(what = "the credit") { dialogText()?.startsWith("Kredit je") == true }
        assertTrue(dialogText()!!, dialogText()!!.contains(" CZK."))
    }
}
