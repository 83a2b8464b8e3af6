/*
 * Covers the static help screens reached from the main menu: the rules dialog, the dictionary
 * rules activity and the paged intro activities. The texts helper walks a view tree depth-first
 * and joins every TextView's text, so an assertion can search the whole dialog content at once.
 * The next, page and label helpers press the pager's next button and read its current page and
 * label, which the intro tests use to step through the pages to the end. The tests check page
 * counts, button labels, hidden skip buttons, and that the last next press or skip finishes the
 * activity.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Activity
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.intros.IntroActivity
import fuka.michal.slovnifotbal2019.frontend.activities.intros.LeaderboardIntroActivity
import fuka.michal.slovnifotbal2019.frontend.activities.intros.PlayerCardIntroActivity
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RulesAndIntrosTest {
    private val name = "Prav" + uniqueNumber()

    /** All the text shown under [v]. */
    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString() ?: ""

    private fun next(a: Activity) = a.findViewById<View>(R.id.btn_next).performClick()
    private fun page(a: Activity) = a.findViewById<ViewPager>(R.id.view_pager).currentItem
    private fun label(a: Activity) = a.findViewById<TextView>(R.id.btn_next).text.toString()

    @Test
    fun rulesDialogAndDictionaryRulesShowTheirTexts() {
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.tvRules).performClick()
        val rules = ShadowDialog.getLatestDialog()
        assertTrue(rules.isShowing)
        // The rules text is read from inside the horizontal scroll view and only needs to contain
        // the fragment "slov".
        assertTrue(texts(rules.findViewById(R.id.horizontalScrollView)).contains("slov"))
        rules.findViewById<View>(R.id.btnLeave).performClick()
        assertFalse(rules.isShowing)

        val dict = open(menu, R.id.tvWordRules, ActivityDictRules::class.java)
        val shown = dict.findViewById<TextView>(R.id.tvDictionaryRules).text as Spanned
        assertTrue(shown.contains("Podstatná jména 1. pád jedn. číslo (SLON)"))
        // The dictionary text has to hold exactly 12 ImageSpans, the marks that replace :checked:
        // and :cross:.
        assertEquals("a sign for each :checked: and :cross:", 12, shown.getSpans(0, shown.length, ImageSpan::class.java).size)
        assertEquals("PRAVIDLA", dict.findViewById<TextView>(R.id.textView14).text.toString())
        dict.findViewById<View>(R.id.btnLeave).performClick()
        follow(dict, MainMenuActivity::class.java)
    }

    @Test
    fun introPagesWithNextUntilDoneAndSkipCloses() {
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.imgMoreSettingsIcon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgQuestion).performClick()
        val intro = follow(menu, IntroActivity::class.java)
        // Eight dots mean pages 0 to 7, so seven next presses reach page 7. There the label reads
        // HOTOVO and skip is hidden, and one more press finishes the activity.
        assertEquals(8, intro.findViewById<ViewGroup>(R.id.layoutDots).childCount)
        for (i in 1..7) next(intro)
        assertEquals(7, page(intro))
        assertEquals("HOTOVO", label(intro))
        assertEquals(View.GONE, intro.findViewById<View>(R.id.btn_skip).visibility)
        next(intro)
        assertTrue(intro.isFinishing)

        // Built directly rather than through the menu; after one next press the label still reads
        // DALŠÍ, and skip finishes the activity.
        val cards = Robolectric.buildActivity(PlayerCardIntroActivity::class.java).setup().get()
        next(cards)
        assertEquals("DALŠÍ", label(cards))
        cards.findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(cards.isFinishing)
    }

    @Test
    fun leagueIntroShowsDemoPlayers() {
        val league = open(registerToMenu(name), R.id.btnScore, LeagueActivity::class.java)
        league.findViewById<View>(R.id.imgQuestion).performClick()
        val intro = follow(league, LeaderboardIntroActivity::class.java)
        // Opening the intro leaves the league activity in place underneath.
        assertFalse(league.isFinishing)
        next(intro); next(intro)
        waitUntil { true } // lets the page change fill in the demo profile
        assertEquals("ROBOT", intro.findViewById<ProfileView>(R.id.profile1).getTvName().text.toString())
        // Two earlier presses plus three more reach page 5, where one more press finishes the
        // intro.
        for (i in 3..5) next(intro)
        assertEquals(5, page(intro))
        intro.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(intro.isFinishing)
    }
}
