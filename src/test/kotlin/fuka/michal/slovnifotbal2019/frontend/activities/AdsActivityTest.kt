package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.AdView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsActivityTest {
    private val server get() = StandIn.server
    /**
     * The server keys accounts by the name in upper case, which is how rounds() and menuWith look
     * it up.
     */
    private val name = "Divak" + uniqueNumber()
    /**
     * The time in milliseconds an ad must stay open to earn rounds. menuWith sends it to the
     * server, and the first test keeps the ad open 200 ms past it so the time has surely passed.
     */
    private val mustBeOpened = 1500L

    /**
     * Runs after every test so that later tests on the same server do not inherit this class's
     * short ad time or its banner chance.
     */
    @After
    fun restore() = synchronized(server.lock) {
        server.accountsFeature.adMustBeOpened = 9000
        server.accountsFeature.chanceMainMenuBanner = 0
    }

    /**
     * Reads the server-side count under the same lock that the writes in menuWith take.
     */
    private fun rounds() = synchronized(server.lock) { server.accounts[name.uppercase()]!!.availableRounds }

    /** Logs in, through the login screen, an account registered aside with [rounds] rounds left. */
    private fun menuWith(rounds: Int, bannerChance: Int = 0): MainMenuActivity {
        // The account is registered from a Device rather than the login screen, so its rounds can
        // be set before the app first reads them; the login screen then only signs in.
        Device(server.port).register(name, "tajne")
        synchronized(server.lock) {
            server.accounts[name.uppercase()]!!.availableRounds = rounds
            server.accountsFeature.adMustBeOpened = mustBeOpened.toInt()
            server.accountsFeature.chanceMainMenuBanner = bannerChance
        }
        StandIn.point()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ediNickName).setText(name)
        login.findViewById<EditText>(R.id.ediPassword).setText("tajne")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Waiting for the rounds label makes sure the menu has loaded the account before a test
        // taps anything; menuWith(30), for example, waits for "Dostupná kola: 30".
        return follow(login, MainMenuActivity::class.java).also { menu ->
            waitUntil(what = "rounds") { roundsText(menu) == "Dostupná kola: $rounds" }
        }
    }

    private fun roundsText(a: MainMenuActivity) = a.findViewById<TextView>(R.id.tvAvailableRounds).text.toString()

    /** Answers the latest yes/no dialog with yes and follows to the ad screen once its ad has loaded. */
    private fun yesToAd(menu: MainMenuActivity): AdsActivity {
        // This is the yes/no dialog that the previous tap on the menu opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        val ads = follow(menu, AdsActivity::class.java)
        // The visible tvTapAds label is taken as the sign that the ad has loaded.
        waitUntil(what = "ad load") { ads.findViewById<View>(R.id.tvTapAds).visibility == View.VISIBLE }
        return ads
    }

    /** A person taps the ad; the full-screen ad it opens. */
    private fun open(ad: AdView): Dialog {
        ad.performClick()
        // The check makes sure the tap really opened a showing dialog, instead of returning an
        // older one.
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun refusedOnlineGameOffersAdThatEarnsRoundsWhenKeptOpen() {
        val menu = menuWith(0)
        menu.findViewById<View>(R.id.btnOnlineGame).performClick()
        val ads = yesToAd(menu)
        val page = open(ads.findViewById(R.id.adView))
        val opened = System.currentTimeMillis()
        waitUntil(what = "the ad's time") { System.currentTimeMillis() - opened > mustBeOpened + 200 }
        page.dismiss()
        waitUntil(what = "the reward") { rounds() == server.profile.rewardRounds }
        assertEquals("Reklama byla zhlédnuta.", ads.findViewById<TextView>(R.id.tvAdsHint).text.toString())

        ads.findViewById<View>(R.id.fab).performClick()
        val back = follow(ads, MainMenuActivity::class.java)
        waitUntil(what = "rounds shown") { roundsText(back) == "Dostupná kola: ${server.profile.rewardRounds}" }
    }

    /**
     * With 30 rounds, an ad closed at once brings an error containing "předčasně" and leaves the
     * count at 30. Its OK button returns to a menu that still shows 30.
     */
    @Test
    fun adClosedEarlySaysSoEarnsNothingAndReturnsToMenu() {
        val menu = menuWith(30)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvBlacklist).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tvServerStatus).visibility)
        // the banner's chance is 0: it never loads, and a tap on it opens nothing
        val before = ShadowDialog.getLatestDialog()
        menu.findViewById<AdView>(R.id.mainAdView).performClick()
        // The latest dialog is unchanged, so the banner tap opened nothing.
        assertSame(before, ShadowDialog.getLatestDialog())
        menu.findViewById<View>(R.id.adsPanel).performClick()
        val ads = yesToAd(menu)
        open(ads.findViewById(R.id.adView)).dismiss()
        waitUntil(what = "the error") { dialogText()?.contains("předčasně") == true }
        assertEquals(30, rounds())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val back = follow(ads, MainMenuActivity::class.java)
        waitUntil(what = "rounds shown") { roundsText(back) == "Dostupná kola: 30" }
    }

    /**
     * With the banner chance at 100, the banner loads and opens its page. With 100 rounds, the ads
     * panel brings a refusal naming those 100 rounds and starts no activity.
     */
    @Test
    fun menuBannerLoadsByServerChanceAndAdIsRefusedAbove60Rounds() {
        val menu = menuWith(100, bannerChance = 100)
        val page = open(menu.findViewById(R.id.mainAdView))
        page.dismiss()
        menu.findViewById<View>(R.id.adsPanel).performClick()
        // The wait accepts any dialog text, and the next line then checks the exact wording.
        waitUntil(what = "the refusal") { dialogText() != null }
        assertEquals("Nyní nelze zobrazit reklamu. K dispozici máte ještě 100 kol.", dialogText())
        assertNull(shadowOf(menu).peekNextStartedActivity())
    }
}
