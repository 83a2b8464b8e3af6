/*
 * Checks the rounds history screen using games played beforehand between three test devices that
 * share one unique number. history() closes the viewed player's device, logs the same account in
 * through the app, and opens the history from the menu. The adapter is read through nullable
 * helpers because it only appears after the first page loads. The first test covers the player's
 * own games, paging until an empty page, and the all-games view. The second covers the two-player
 * popup, the player card, the replay intent and the help intro.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.leaderboard.RoundHistoryAdapter
import fuka.michal.slovnifotbal2019.device
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.activities.intros.LeaderboardIntroActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerCardDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.TwoPlayersPopupDialog
import fuka.michal.slovnifotbal2019.loginToMenu
import fuka.michal.slovnifotbal2019.playGame
import fuka.michal.slovnifotbal2019.shown
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoundsHistoryActivityTest {
    /**
     * One number keeps the three account names related and unique for this run.
     */
    private val n = uniqueNumber()
    private val me = device("Hist$n")
    private val other = device("Soup$n")
    private val third = device("Tret$n")

    private fun history(): RoundsHistoryActivity {
        // The viewed player's device connection is closed before the same account logs in through
        // the app.
        me.close()
        val menu = loginToMenu(me.displayName)
        menu.findViewById<View>(R.id.tvPlayerHistory).performClick()
        return follow(menu, RoundsHistoryActivity::class.java)
    }

    private fun adapter(a: RoundsHistoryActivity) = a.findViewById<ListView>(R.id.lvGoalsHistory).adapter as RoundHistoryAdapter?

    private fun rooms(a: RoundsHistoryActivity) = adapter(a)!!.let { ad -> (0 until ad.mRoundsHistory.size).map { ad.getItem(it).roomId } }

    @Test
    fun showsOwnGamesThenAllAndPagesUntilEmpty() {
        // me plays first in won, second in lost, and not at all in foreign; the history lists lost
        // before won, which is the reverse of the order they were played.
        val won = playGame(me, other)
        val lost = playGame(third, me)
        val foreign = playGame(other, third)
        val a = history()
        waitUntil(what = "own games") { adapter(a) != null }
        assertEquals(listOf(lost, won), rooms(a))
        // the viewed player is on the left of each game, the surrender is told
        val game = adapter(a)!!.getItem(0)
        // Although me was the second player in lost, the row puts me in the userId1 slot.
        assertEquals(me.userId, game.userId1)
        assertEquals(me.userId, game.surrender)
        assertEquals("Historie online her hráče ${me.displayName.uppercase()}.", a.findViewById<TextView>(R.id.tvHistoryFor).text.toString())
        // "load next" shows while a page brings rows; the empty next page hides it
        assertTrue(adapter(a)!!.mShowLoadNext)
        // Position 2 is the row after the two games. Clicking it requests the next page, which is
        // empty, so the load-next flag is cleared and the rows stay the same.
        a.findViewById<ListView>(R.id.lvGoalsHistory).performItemClick(null, 2, 2)
        waitUntil(what = "the empty page") { !adapter(a)!!.mShowLoadNext }
        assertEquals(listOf(lost, won), rooms(a))

        a.findViewById<View>(R.id.tvShowAllPlayers).performClick()
        waitUntil(what = "all games") { rooms(a).contains(foreign) }
        // foreign was played last, so it comes first in the all-games view.
        assertEquals(foreign, rooms(a)[0])
        assertEquals("Historie všech online her.", a.findViewById<TextView>(R.id.tvHistoryFor).text.toString())
    }

    @Test
    fun gameOpensTwoPlayersPopupItsCardAndTheReplay() {
        val room = playGame(other, me)
        val a = history()
        // One game plus the load-next row give a count of 2.
        waitUntil(what = "own games") { adapter(a)?.count == 2 }
        val lv = a.findViewById<ListView>(R.id.lvGoalsHistory)
        lv.performItemClick(null, 0, 0)
        val popup = shown(TwoPlayersPopupDialog::class.java)
        // The viewed player is shown on the left, with the name in upper case.
        assertEquals(me.displayName.uppercase(), popup.findViewById<ProfileView>(R.id.profileView1).getTvName().text.toString())
        // Opening the second profile closes the popup and shows the other player's card.
        popup.findViewById<View>(R.id.profileView2).performClick()
        val card = shown(PlayerCardDialog::class.java)
        assertEquals(other.userId, card.mPlayer.user_id)
        assertFalse(popup.isShowing)
        card.dismiss()

        // The row's open-game view starts a replay that carries the room id and show_record set to
        // true.
        adapter(a)!!.getView(0, null, lv).findViewById<View>(R.id.tvOpenGame).performClick()
        val replay = shadowOf(a).nextStartedActivity
        assertEquals(PermanentGameActivityPlaying::class.java.name, replay.component!!.className)
        assertEquals(room, replay.getIntExtra("room_id", 0))
        assertTrue(replay.getBooleanExtra("show_record", false))

        a.findViewById<View>(R.id.imgQuestion).performClick()
        follow(a, LeaderboardIntroActivity::class.java)
    }
}
