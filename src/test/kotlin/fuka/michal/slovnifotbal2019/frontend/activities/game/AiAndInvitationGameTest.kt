/*
 * Robolectric tests for games against the computer, invitations and replays, run against
 * StandIn.server with second devices from rival and device. reach waits for a started activity of
 * one class and builds it from the started intent, passing over others such as the first-login
 * intro. setUp makes phases long, so rounds move only when a test or the other device acts. The
 * tests compare what the screens chose with the room StandIn.server.games keeps.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game

import fuka.michal.slovnifotbal2019.unique
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.device
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.frontend.activities.AiGameSettingsActivity
import fuka.michal.slovnifotbal2019.frontend.activities.InvitationActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.RoundsHistoryActivity
import fuka.michal.slovnifotbal2019.loginToMenu
import fuka.michal.slovnifotbal2019.playGame
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Games
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the first activity of class [cls] that [from] starts, passing over others (the intro of a first login). */
fun <T : Activity> reach(from: Activity, cls: Class<T>, ms: Long = 30000): T {
    // Assigned inside the waitUntil lambda, hence a var outside it.
    var found: Intent? = null
    waitUntil(ms, "start of ${cls.simpleName}") {
        // Each poll drains every intent started so far (generateSequence stops at null) and keeps
        // the first of class cls; intents of other classes are removed and lost.
        found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component!!.className == cls.name }
        found != null
    }
    // The found intent is passed on, so its extras reach the built activity.
    return Robolectric.buildActivity(cls, found).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class AiAndInvitationGameTest {
    private val name = unique("Hrac")

    @Before
    fun setUp() {
        longPhases()
        // Sets robotRoundMs of StandIn.server.games to 0 for every test in this class.
        StandIn.server.games.robotRoundMs = 0
    }

    /** Chooses [label] in the spinner (its adapter's first row is blank). */
    private fun pick(a: Activity, id: Int, label: String) = a.findViewById<Spinner>(id).let { sp ->
        sp.setSelection((0 until sp.adapter.count).first { sp.adapter.getItem(it) == label })
    }

    @Test
    fun playsAgainstComputerWithChosenSettings() {
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.btnOfflineGame).performClick()
        // reach rather than follow, since a first login may also start the intro.
        val settings = reach(menu, AiGameSettingsActivity::class.java)
        pick(settings, R.id.spAIDiffculty, "Středně obtížný protihráč")
        pick(settings, R.id.spCharsetDiffculty, "Normální obtížnost")
        pick(settings, R.id.spRounds, "3 kola")
        pick(settings, R.id.spDuration, "45 sekund")
        pick(settings, R.id.spRedCards, "Ne")
        // The choice is stored asynchronously, so this polls; the label picked for red cards is
        // stored as 2.
        waitUntil(what = "the stored choice") { Game.instance.localSettings.getInt("selected_redcards", -1) == 2 }
        // The rounds label "3 kola" is stored as 3.
        assertEquals(3, Game.instance.localSettings.getInt("selected_rounds", -1))
        settings.findViewById<View>(R.id.btnPlay).performClick()
        val game = reach(settings, PermanentGameActivityPlaying::class.java)
        val room = roomOf(name)
        // The computer takes the second seat of the room.
        assertEquals(Games.ROBOT, room.ids[1])
        // three regular rounds and the slot of overtime
        assertEquals(4, room.maxRounds)
        // 45 seconds arrive as 45 000 ms.
        assertEquals(45_000L, room.ms)
        assertFalse(room.redCards)
        // The difficulty choices arrive as robot 2 and charset difficulty 4.
        assertEquals(2, room.robot)
        assertEquals(4, room.charsetDifficulty)
        // The game screen names the computer as opponent once the round starts.
        waitUntil(60000, "the opponent") { game.findViewById<TextView>(R.id.tvRound).text.startsWith("Protihráč: POČÍTAČ") }
    }

    @Test
    fun invitedPlayerAcceptsIntoOneGameSurrendersThenRejects() {
        val other = rival(unique("Pritel"))
        val menu = registerToMenu(name)
        menu.invite(other.userId)
        val invitation = reach(menu, InvitationActivity::class.java)
        // The room is created with the inviter upper-cased in seat 0 and the other device as
        // invited.
        waitUntil(what = "the invitation") { StandIn.server.games.rooms.values.any { it.invited == other.userId && it.ids[0] == name.uppercase() } }
        // The invited device learns the room id from its invitation message.
        val room = other.waitFor("permanent_invitation", 30000)["room_id"].asInt
        // the invitee opens the room's game screen
        other.post("/permanent-round/info", mapOf("room_id" to room))
        // once (the intro of a first login may start too)
        val started = ArrayList<Intent>()
        // Matches intents that start the game screen.
        val isGame = { i: Intent -> i.component!!.className == PermanentGameActivityPlaying::class.java.name }
        // Every poll moves all started intents into started, since draining removes them; keeping
        // them lets the count below see every game start.
        waitUntil(what = "the game") { started.addAll(generateSequence { shadowOf(invitation).nextStartedActivity }); started.any(isGame) }
        // Exactly one game screen is started for the accepted invitation.
        assertEquals(1, started.count(isGame))
        // the invitee gives up; the app does not play on
        val game = Robolectric.buildActivity(PermanentGameActivityPlaying::class.java, started.first(isGame)).setup().get()
        // The room object stays the same, so its running flag can be read after the game ends.
        val played = StandIn.server.games.rooms[room]!!
        // Waits until the keyboard shows the last round's letters, so the game is under way before
        // the surrender.
        waitUntil(60000, what = "the keyboard") { keys(game).joinToString("") { it.text } == played.rounds.last().charset }
        other.post("/permanent-round/surrend", mapOf("room_id" to room))
        waitUntil(60000, what = "the surrender panel") { game.findViewById<View>(R.id.llSurrender).visibility == View.VISIBLE }
        // The surrender alone does not end the room; the panel lets the app choose.
        assertTrue(played.running)
        game.findViewById<View>(R.id.btnNoContinue).performClick()
        reach(game, MainMenuActivity::class.java, 60000)
        // Choosing not to continue ends the room.
        assertFalse(played.running)

        menu.invite(other.userId)
        reach(menu, InvitationActivity::class.java)
        // The id check waits for a new room, not the first one.
        waitUntil(what = "the second invitation") { StandIn.server.games.rooms.values.any { it.invited == other.userId && it.id != room } }
        val second = other.waitFor("permanent_invitation", 30000)["room_id"].asInt
        // The rejection goes over the device's socket, not a post.
        other.send("permanent_reject_invitation", mapOf("room_id" to second))
        waitUntil(what = "the rejection") { dialogText() == "Hráč pozvánku odmítl." }
    }

    @Test
    fun cancellingTheWaitWithdrawsTheInvitation() {
        val other = rival(unique("Pritel"))
        val menu = registerToMenu(name)
        menu.invite(other.userId)
        val invitation = reach(menu, InvitationActivity::class.java)
        val room = other.waitFor("permanent_invitation", 30000)["room_id"].asInt
        // The waiting dialog's cancel button withdraws the invitation.
        invitation.getMProgressDialog()!!.findViewById<View>(R.id.tvCancelWaiting).performClick()
        assertEquals(room, other.waitFor("permanent_invitation_canceled", 30000)["room_id"].asInt)
        // The withdrawn room is removed from the server.
        assertFalse(StandIn.server.games.rooms.containsKey(room))
    }

    @Test
    fun replayShowsPlayersInTheirPlacesAndReturnsToHistory() {
        val me = device(unique("Hist"))
        val other = device(unique("Vitez"))
        playGame(other, me)
        me.close()
        val menu = loginToMenu(me.displayName)
        menu.findViewById<View>(R.id.tvPlayerHistory).performClick()
        val history = reach(menu, RoundsHistoryActivity::class.java)
        val list = history.findViewById<ListView>(R.id.lvGoalsHistory)
        // Polls until the history list has more than one row.
        waitUntil(what = "the history") { (list.adapter?.count ?: 0) > 1 }
        // Builds row 0 through the adapter, outside the list, and clicks its open button.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.tvOpenGame).performClick()
        val replay = reach(history, PermanentGameActivityPlaying::class.java)
        waitUntil(what = "the record") { replay.findViewById<View>(R.id.viewEnd).visibility == View.VISIBLE }
        // the record is the winner's view; the viewer, who surrendered, is "me"
        assertEquals("Vzdal jsem se. Kontumační prohra.", replay.findViewById<TextView>(R.id.tvRoundEndInfo).text.toString())
        // Only the first digit of the new rating is checked: 9, below the starting 1000.00.
        assertTrue(replay.findViewById<TextView>(R.id.tvNewElo).text.startsWith("Změna ELO hodnocení z 1000.00 na 9"))
        replay.findViewById<View>(R.id.btnLeaveGame).performClick()
        // Leaving the replay returns to the history screen.
        reach(replay, RoundsHistoryActivity::class.java)
    }
}
