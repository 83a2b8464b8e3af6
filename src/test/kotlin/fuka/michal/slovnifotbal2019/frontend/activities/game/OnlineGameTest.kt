/*
 * Shared helpers for the game tests, plus OnlineGameTest. rival, roomOf, keys, type and wordOf let
 * a test act as a second player, find the room on StandIn.server and type words on the
 * GameKeyboard. longPhases stretches the phase timers so tests move the game on with Games.next,
 * and joinShortGame brings the app into a four-round room that a rival already waits in. The tests
 * cover a full game with the opponent's surrender, leaving the lobby and being refused without
 * rounds, and the order of both players' words in WordsViewList.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game

import fuka.michal.slovnifotbal2019.unique
import android.app.Activity
import android.view.View
import android.widget.Button
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.stubs.server.Games
import fuka.michal.slovnifotbal2019.stubs.server.Words
import fuka.michal.slovnifotbal2019.waitUntil
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewList

/** A second device, registered and connected as [name]. */
fun rival(name: String) = Device(StandIn.server.port).apply { register(name, "tajne"); connect() }

/** The stand-in's room that [player] plays in. */
fun roomOf(player: String): Games.Room = StandIn.server.games.rooms.values.last { player.uppercase() in it.ids }

/** The keys of the game's keyboard (its buttons but the card ones). */
fun keys(game: Activity) = game.findViewById<GameKeyboard>(R.id.playerKeyboard).let { k ->
    (0 until k.childCount).map { k.getChildAt(it) }.filterIsInstance<Button>().filter { it.tag != "yellow" }
}

/** Taps the keys of [word], each key once. */
fun type(game: Activity, word: String) = word.uppercase().forEach { c ->
    keys(game).first { it.visibility == View.VISIBLE && it.text.toString() == c.toString() }.performClick()
}

/** A dictionary word of [charset]'s letters, other than [not]. */
fun wordOf(charset: String, not: String = "") = Words.meanings.keys.map { it.uppercase() }.first { w ->
    w != not && w.length > 1 && charset.toMutableList().let { left -> w.all { left.remove(it) } }
}

/** Sets the game phases long: the tests end them themselves (Games.next). */
fun longPhases() {
    StandIn.point()
    // 600 000 ms is ten minutes per round and per comparison, far beyond the 60-second waits here,
    // so no phase ends on its own.
    StandIn.server.games.roundMs = 600_000
    StandIn.server.games.compareMs = 600_000
    // 3 600 000 ms is one hour of idle time.
    StandIn.server.games.idleMs = 3_600_000
}

/** [other] waits for a short game; [name] registers and joins it through the menu, settings and lobby. Returns the game screen once its keyboard shows the round's letters. */
fun joinShortGame(name: String, other: Device): PermanentGameActivityPlaying {
    // The rival asks for a four-round room and waits until it joins; the app's short game then
    // joins that room rather than opening another.
    other.send("connect_permanent_online_room", mapOf("roundCount" to 4))
    other.waitFor("permanent_room_player_connected")
    val menu = registerToMenu(name)
    menu.findViewById<View>(R.id.btnOnlineGame).performClick()
    val settings = follow(menu, OnlineGameSettingsActivity::class.java)
    settings.findViewById<View>(R.id.btnShortOnlineGame).performClick()
    val lobby = follow(settings, OnlineGameRoomActivity::class.java)
    // The longer wait covers the lobby matching the two players.
    val game = follow(lobby, PermanentGameActivityPlaying::class.java, 60000)
    // Both sides must see the start before the round's letters are read.
    other.waitFor("permanent_room_start")
    val charset = roomOf(name).rounds.last().charset
    // The keys' texts, joined in order, equal the round's letters once the keyboard is ready.
    waitUntil(60000, what = "the keyboard") { keys(game).joinToString("") { it.text } == charset }
    return game
}

@RunWith(RobolectricTestRunner::class)
class OnlineGameTest {
    private val name = unique("Hrac")

    @Before
    fun setUp() = longPhases()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun findsOpponentInLobbyPlaysRoundAndPlaysOnAfterHisSurrender() {
        val other = rival(unique("Soupe"))
        val game = joinShortGame(name, other)
        val room = roomOf(name)
        val charset = room.rounds.last().charset
        // The four rounds requested by the rival.
        assertEquals(4, room.maxRounds)
        // One letter, then btnRemove clears it, so the preview returns to empty.
        type(game, charset.take(1))
        assertEquals(charset.take(1), text(game, R.id.tvWordPreview))
        game.findViewById<View>(R.id.btnRemove).performClick()
        assertEquals("", text(game, R.id.tvWordPreview))
        val mine = wordOf(charset)
        // The rival's word differs from the app's.
        val his = wordOf(charset, mine)
        type(game, mine)
        game.findViewById<View>(R.id.btnSend).performClick()
        // The rival's word for round 1 goes over its socket.
        other.send("on_permanent_word", mapOf("user_id" to other.userId, "word" to his, "round_id" to 1, "room_id" to room.id))
        val list = game.findViewById<ListView>(R.id.wordsViewList)
        // Row 0 is the app's own word, once the server confirms and accepts it.
        waitUntil(60000, what = "the accepted word") { list.adapter?.let { (it.getItem(0) as Word).run { confirmed && accepted && text == mine } } == true }
        // A 600-second round shows three digits and an apostrophe; anything from 500' to 599'
        // means the timer runs.
        waitUntil(60000, what = "the timer") { text(game, R.id.tvTime).matches(Regex("5\\d\\d'")) }

        // Ends the round at once instead of waiting ten minutes.
        StandIn.server.games.next(room)
        waitUntil(60000, what = "comparing") { game.findViewById<View>(R.id.viewComparing).visibility == View.VISIBLE }
        // Each side's panel shows its word count and letter count, e.g. "1, 4" for one four-letter
        // word.
        assertEquals("1, ${mine.length}", text(game, R.id.tvMyWords))
        assertEquals("1, ${his.length}", text(game, R.id.tvOpponentWords))
        waitUntil(60000, what = "continue") { game.findViewById<View>(R.id.btnContinue).isEnabled }
        game.findViewById<View>(R.id.btnContinue).performClick()
        other.waitFor("permanent_opponent_is_ready", 30000)
        // Round 2 starts only after both players report ready.
        other.send("permanent_room_im_ready", mapOf("round_id" to 1, "room_id" to room.id))
        waitUntil(60000, what = "round 2") { room.rounds.size == 2 && game.findViewById<View>(R.id.viewPlaying).visibility == View.VISIBLE }

        // The rival gives up during round 2.
        other.post("/permanent-round/surrend", mapOf("room_id" to room.id, "user_id" to other.userId, "round_index" to 2))
        waitUntil(60000, what = "the surrender panel") { game.findViewById<View>(R.id.llSurrender).visibility == View.VISIBLE }
        // The panel offers playing on alone.
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.btnNoContinue).visibility)
        // playing on alone to the last round
        while (room.running) StandIn.server.games.next(room)
        waitUntil(60000, what = "the end") { game.findViewById<View>(R.id.viewEnd).visibility == View.VISIBLE }
        assertEquals("Protihráč se vzdal. Kontumační výhra.", text(game, R.id.tvRoundEndInfo))
        // Only the start of the rating line is checked.
        assertTrue(text(game, R.id.tvNewElo), text(game, R.id.tvNewElo).startsWith("Změna ELO hodnocení z 1000"))
        game.findViewById<View>(R.id.btnLeaveGame).performClick()
        follow(game, MainMenuActivity::class.java)
    }

    @Test
    fun leavesLobbyAndRefusesOnlineGameWithoutRounds() {
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.btnOnlineGame).performClick()
        val settings = follow(menu, OnlineGameSettingsActivity::class.java)
        settings.findViewById<View>(R.id.btnClassicOnlineGame).performClick()
        val lobby = follow(settings, OnlineGameRoomActivity::class.java)
        // The classic game waits in a queued room of 6 rounds.
        waitUntil(what = "the waiting room") { StandIn.server.games.rooms.values.any { name.uppercase() in it.ids && it.queued && it.maxRounds == 6 } }
        lobby.findViewById<View>(R.id.btnLeave).performClick()
        val back = follow(lobby, MainMenuActivity::class.java)
        // Leaving the lobby removes the room.
        assertTrue(StandIn.server.games.rooms.values.none { name.uppercase() in it.ids })
        // the rounds the server gave at login are spent
        Game.instance.availableRounds = 0
        back.findViewById<View>(R.id.btnOnlineGame).performClick()
        // Without rounds, the app asks a question instead of opening the online game.
        waitUntil(what = "the offer") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvQuestion)?.text?.contains("reklamu") == true }
        // No online game screen was started.
        assertTrue(generateSequence { shadowOf(back).nextStartedActivity }.none { it.component!!.className.contains("OnlineGame") })
    }

    @Test
    fun aListOfBothPlayersWordsKeepsEachPlayersColours() {
        // A plain activity is enough to host the list.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // WordView's drawables must be set up before any row is drawn.
        WordView.iniDrawables(activity)
        val list = WordsViewList(activity).also { activity.setContentView(it) }
        fun rows(): List<Pair<String, Int>> {
            // Measuring and laying out at 720×1280 makes the list create its child rows, which are
            // then read.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            // drawableIndex is 0 on the app's own words and 1 on the opponent's.
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<WordView>(R.id.wordView).run { word.text to drawableIndex } }
        }
        list.addMyWord(Word("les", true, false, true))
        assertEquals(listOf("les" to 0), rows())
        // the opponent's longer word sorts first, onto the row that showed mine
        list.addOpponentWord(Word("kolo", true, false, true))
        // Reordering moves words between rows, but each keeps its own player's drawable.
        assertEquals(listOf("kolo" to 1, "les" to 0), rows())
    }
}
