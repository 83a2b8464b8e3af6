/*
 * Checks the league screen opened from the menu's score button, which shows several tables chosen
 * by an interval spinner. Spinner index 0 is the gold league, 1 silver, 2 the competitive race and
 * 3 the Elo table. Each test first builds data on StandIn.server through helper devices, then
 * opens the screen with league() and waits in choose() until the chosen table has loaded. The
 * expected numbers come from the server's own state, for example games.league for the player's
 * position and accounts for the highest Elo. The tests then read the rows straight from the list's
 * adapter.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.leaderboard.CompetitiveAdapter
import fuka.michal.slovnifotbal2019.backend.leaderboard.EloAdapter
import fuka.michal.slovnifotbal2019.backend.leaderboard.LeagueAdapter
import fuka.michal.slovnifotbal2019.device
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.activities.intros.LeaderboardIntroActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerPopupDialog
import fuka.michal.slovnifotbal2019.loginToMenu
import fuka.michal.slovnifotbal2019.playGame
import fuka.michal.slovnifotbal2019.shown
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.stubs.server.Words
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeagueActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own two freshly registered
     * devices.
     */
    private val n = uniqueNumber()
    private val me = device("Liga$n")
    private val other = device("Sok$n")
    private val server = StandIn.server

    private fun league(): LeagueActivity {
        // The device is closed first, then the app logs in under the same name and taps the score
        // button.
        me.close()
        val menu = loginToMenu(me.displayName)
        menu.findViewById<View>(R.id.btnScore).performClick()
        return follow(menu, LeagueActivity::class.java)
    }

    private fun text(a: LeagueActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun list(a: LeagueActivity) = a.findViewById<ListView>(R.id.lvLeaderboard)

    /** Selects table [i] of the spinner (none: the first) and waits until it shows under [title]. */
    private fun choose(a: LeagueActivity, i: Int?, title: String) {
        i?.let { a.findViewById<Spinner>(R.id.spInterval).setSelection(it) }
        // Both parts are needed: the title shows the chosen table, and a hidden progress dialog
        // means its rows have arrived, so the adapter is not read while stale.
        waitUntil(what = title) { text(a, R.id.tvHeaderTitle).startsWith(title) && !a.getMProgressDialog()!!.isShowing }
    }

    @Test
    fun goldAndSilverLeaguesShowRowsOwnPositionAndCountdown() {
        playGame(me, other)
        val a = league()
        val account = server.accounts[me.userId]!!
        for ((i, title) in listOf("Zlatá liga", "Stříbrná liga").withIndex()) {
            // Gold is shown by default, so only silver sets the spinner. The trailing " (" keeps
            // "Zlatá liga" from matching a different title that merely starts with it.
            choose(a, if (i == 0) null else i, "$title (")
            // The second argument picks silver, and the server's row gives the expected position
            // and count. For example, position 3 of 10 must read "Zlatá liga (3. z 10)".
            val row = server.games.league(account, i == 1)
            assertEquals("$title (${row["position"]}. z ${row["count"]})", text(a, R.id.tvHeaderTitle))
            assertEquals("${row["position"]}. ${me.displayName.uppercase()}", a.findViewById<View>(R.id.llMyLeague).findViewById<TextView>(R.id.tvUserName).text.toString())
            val rows = (list(a).adapter as LeagueAdapter).mLeague
            assertEquals(row["position"], rows.indexOfFirst { it.userId == me.userId } + 1)
            // The single played game gives the winner 2 league points and the loser 0, in both
            // leagues.
            assertEquals(listOf(2, 0), listOf(me, other).map { d -> rows.first { it.userId == d.userId }.points })
        }
        waitUntil(what = "the countdown") { text(a, R.id.tvLeagueHeaderDate).startsWith("Do konce ligy zbývá: ") }

        // a row opens the player popup
        list(a).performItemClick(null, (list(a).adapter as LeagueAdapter).mLeague.indexOfFirst { it.userId == other.userId }, 0)
        assertEquals(other.userId, shown(PlayerPopupDialog::class.java).mPlayer!!.user_id)
        a.findViewById<View>(R.id.imgQuestion).performClick()
        follow(a, LeaderboardIntroActivity::class.java)
    }

    @Test
    fun competitiveTableShowsRacePointsAndEloPagesByThirty() {
        // Thirty-one extra accounts guarantee more players than one Elo page of 30 rows, so a
        // load-next row must be offered.
        repeat(31) { Device(server.port).register("Elo$n$it", "tajne") }
        val race = server.competitive
        race.open()
        me.post("/competitive/connect")
        other.post("/competitive/connect")
        race.startGame()
        // Picks a dictionary word that the race accepts for its current character set, so the
        // submission counts.
        val word = Words.meanings.keys.first { race.fits(it, race.race!!.charset) }
        me.send("competitive_word", mapOf("word" to word))
        // The race is ended only after the server has recorded the word, or the points would be
        // missing.
        waitUntil(what = "the word") { race.races.last().words.isNotEmpty() }
        race.end()

        val a = league()
        choose(a, 2, "Kompetitivní hra")
        val rows = (list(a).adapter as CompetitiveAdapter).mLeaderboard
        // The one accepted word gives 3 race points; the other device sent nothing and has 0.
        assertEquals(listOf(3, 0), listOf(me, other).map { d -> rows.first { it.userId == d.userId }.points })

        choose(a, 3, "Elo tabulka")
        val elo = list(a).adapter as EloAdapter
        assertEquals(30, elo.mLeaderboard.size)
        assertTrue(elo.mShowLoadNext)
        assertEquals(server.accounts.values.maxOf { it.elo }, elo.mLeaderboard[0].elo)
        // Position 30, just after the 30 loaded rows, is the load-next row; clicking it requests
        // the next page.
        list(a).performItemClick(null, 30, 0)
        // The second page fills to at most 60 rows. With 45 accounts it shows 45 rows and hides
        // load-next; with 70 it shows 60 and keeps it.
        val all = minOf(60, server.accounts.size)
        waitUntil(what = "the next page") { elo.mLeaderboard.size == all }
        assertEquals(server.accounts.size >= 60, elo.mShowLoadNext)
    }
}
