/*
 * Checks in Robolectric that the last-league screen shows the winners of gold and silver leagues
 * that have already closed. Two games between fresh devices are back-dated on StandIn.server, a
 * week and a day ago, so they count into those past leagues. The test then logs the winner in,
 * follows the menu's league link into LastLeagueActivity and waits for the loaded podium. It
 * switches leagues with the interval spinner and reads the header title, the podium names and the
 * own-placing line.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.device
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.loginToMenu
import fuka.michal.slovnifotbal2019.playGame
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LastLeagueActivityTest {
    /**
     * Unique suffix for this instance's player names, so accounts stay separate from other tests
     * using the same StandIn.server.
     */
    private val n = uniqueNumber()

    private fun text(a: LastLeagueActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Returns null for a podium slot that is not VISIBLE, so an unfilled place can be compared
     * with null.
     */
    private fun podium(a: LastLeagueActivity, id: Int) =
        a.findViewById<ProfileView>(id).takeIf { it.visibility == View.VISIBLE }?.getTvName()?.text?.toString()

    @Test
    fun showsLastWeeksAndYesterdaysWinners() {
        val me = device("Vitez$n")
        val other = device("Druhy$n")
        // two games won, ended a week ago and a day ago: they count into the last gold and silver leagues
        val day = 24 * 3600 * 1000L
        // playGame returns the key of the finished room, so its end time can be overwritten before
        // the league is read.
        StandIn.server.games.rooms[playGame(me, other)]!!.ended = Date(System.currentTimeMillis() - 7 * day)
        StandIn.server.games.rooms[playGame(me, other)]!!.ended = Date(System.currentTimeMillis() - day)
        me.close()
        val menu = loginToMenu(me.displayName)
        menu.findViewById<View>(R.id.tvLeagues).performClick()
        val a = follow(menu, LastLeagueActivity::class.java)
        // The league loads after the screen opens; an llBestHolder child means the gold podium has
        // been built.
        waitUntil(what = "the gold league") { a.findViewById<ViewGroup>(R.id.llBestHolder).childCount > 0 }
        assertEquals("Zlatá liga (minulá)", text(a, R.id.tvHeaderTitle))
        assertEquals(me.displayName.uppercase(), podium(a, R.id.profile1))
        assertEquals("Umístil jsem se 1.", text(a, R.id.tvLeagueHeaderStats))
        // Index 1 of the interval spinner is the silver league, as the title checked next
        // confirms.
        a.findViewById<Spinner>(R.id.spInterval).setSelection(1)
        waitUntil(what = "the silver league") { text(a, R.id.tvHeaderTitle).startsWith("Stříbrná") }
        // Both back-dated games fall in the silver league, so the winner is first and the loser
        // second; with only two players the holder has two rows and the third podium slot stays
        // hidden.
        assertEquals(listOf(me, other).map { it.displayName.uppercase() }, listOf(podium(a, R.id.profile1), podium(a, R.id.profile2)))
        assertEquals(2, a.findViewById<ViewGroup>(R.id.llBestHolder).childCount)
        assertEquals(null, podium(a, R.id.profile3))
        assertEquals("Umístil jsem se 1.", text(a, R.id.tvLeagueHeaderStats))
    }
}
