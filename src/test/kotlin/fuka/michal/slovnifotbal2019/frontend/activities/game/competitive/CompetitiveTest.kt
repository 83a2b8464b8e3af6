/*
 * Drives the competitive mode's lobby, race and end screens under Robolectric against a test
 * server whose competitive state the tests set through `c` (open, close, startGame, end) and read
 * back (joined, race, maxPlayers). Extra racers are Device objects that register, connect and then
 * post lobby requests or send race messages. Each screen change goes through go, which takes the
 * intent the previous activity started, builds the next activity from it and keeps its controller
 * so the @After method can destroy it. Most checks that follow a server action or a click poll
 * with waitUntil rather than assert at once.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game.competitive

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game.CompetitiveGameActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game.CompetitiveGameEndActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu.CompetitiveActivity
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.stubs.server.Words
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompetitiveTest {
    private val name = "Zavodnik" + uniqueNumber()
    private val c = StandIn.server.competitive

    /**
     * Controllers of activities built by go; go drops one when it destroys it, and destroy() ends
     * the rest after each test. The first menu comes from registerToMenu and is not in this list,
     * so go never destroys it.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** follow(), skipping the intro a first menu starts, and destroying [from] once it has finished, as Android does. */
    private fun <T : Activity> go(from: Activity, cls: Class<T>): T {
        // Started intents are taken from from's queue one at a time, and one for any other class
        // is dropped for good. An empty queue breaks the loop, so the check returns false and
        // waitUntil polls again.
        var intent: Intent? = null
        waitUntil(what = "start of ${cls.simpleName}") {
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            intent != null
        }
        // Only a from that has called finish() is destroyed; an activity left below the new one
        // stays alive. filter builds a new list, so removing from controllers inside forEach does
        // not touch the list being iterated.
        controllers.filter { it.get() === from && from.isFinishing }.forEach { it.destroy(); controllers.remove(it) }
        // Building from the started intent keeps its extras, which the race tests read back
        // through game.intent (charset, wordsToGameEnd).
        return Robolectric.buildActivity(cls, intent).setup().also { controllers.add(it) }.get()
    }

    @After
    fun destroy() = controllers.forEach { it.destroy() }

    /**
     * The device registers under tag plus a unique number with a fixed password and connects
     * before it is returned, so a test can post or send with it at once.
     */
    private fun device(tag: String) = Device(StandIn.server.port).apply { register(tag + uniqueNumber(), "tajne"); connect() }

    /**
     * Checks only this view's own visibility flag, not whether a parent hides it.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Confirms the latest dialog; the tests call it after onBackPressed to accept leaving a
     * screen.
     */
    private fun yes() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()

    /** Opens the lobby from the menu and loads its state (the info panel's button, unless "don't show again" is stored). */
    private fun lobby(menu: Activity): CompetitiveActivity {
        menu.findViewById<View>(R.id.btnCompetitiveGame).performClick()
        val lobby = go(menu, CompetitiveActivity::class.java)
        if (!lobby.findViewById<AnimatedCheckBox>(R.id.cbCompetitiveInfo).isChecked)
            lobby.findViewById<View>(R.id.btnContinueCompetitive).performClick()
        return lobby
    }

    /** Joins an opened race with two devices and returns the race screen it starts. */
    private fun race(): Triple<CompetitiveGameActivity, Device, Device> {
        val menu = registerToMenu(name)
        val a = device("Anna")
        val b = device("Bedrich")
        c.openSec = 120
        c.open()
        val lobby = lobby(menu)
        // The connect button is clicked only once the opened panel shows, that is after the lobby
        // has loaded the server's state.
        waitUntil(what = "the opened lobby") { shown(lobby, R.id.competitiveOpened) }
        lobby.findViewById<View>(R.id.btnConnectCompetitive).performClick()
        // Waiting for the own id in c.joined makes startGame count the app's player along with
        // devices a and b, three racers in all, which the end test's three result rows rely on.
        waitUntil(what = "the join") { Game.instance.id in c.joined }
        a.post("/competitive/connect")
        b.post("/competitive/connect")
        c.startGame()
        return Triple(go(lobby, CompetitiveGameActivity::class.java), a, b)
    }

    /**
     * Each letter of the upper-cased word clicks the first visible keyboard button with that text
     * whose tag is not "yellow", then btnSend is clicked; "ab" clicks A, then B, then send. first
     * throws when no key fits, which fails the test.
     */
    private fun type(game: Activity, word: String) {
        val keys = game.findViewById<ViewGroup>(R.id.playerKeyboard)
        for (ch in word.uppercase()) (0 until keys.childCount).map { keys.getChildAt(it) }
            .first { it is Button && it.tag != "yellow" && it.visibility == View.VISIBLE && it.text.toString() == "$ch" }.performClick()
        game.findViewById<View>(R.id.btnSend).performClick()
    }

    /**
     * Reads the own word list afresh on each call, so waitUntil blocks see new rows; gives null
     * while no WordView has exactly this text.
     */
    private fun myWord(game: Activity, word: String) = game.findViewById<ViewGroup>(R.id.wordsViewCompetitiveMy).let { v ->
        (0 until v.childCount).map { (v.getChildAt(it) as WordView).word }.firstOrNull { it.text == word }
    }

    @Test
    fun lobbyShowsInfoFollowsClosedToOpenedAndJoinsAndLeaves() {
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.btnCompetitiveGame).performClick()
        val lobby = go(menu, CompetitiveActivity::class.java)
        // The info panel shows on this first visit; tapping the title next to the "don't show
        // again" box stores cbCompetitiveInfo as true.
        assertTrue(shown(lobby, R.id.competitiveInfo))
        lobby.findViewById<View>(R.id.tvShowAgainTitle).performClick()
        assertTrue(Game.instance.localSettings.getBool("cbCompetitiveInfo", false))
        // A closedSec of 2 gives a countdown under ten seconds, hence the "00:00:0" prefix, and
        // lets the lobby reach the opened state within the 15-second wait.
        c.closedSec = 2
        c.openSec = 120
        c.close()
        lobby.findViewById<View>(R.id.btnContinueCompetitive).performClick()
        waitUntil(what = "the closed lobby") { shown(lobby, R.id.competitiveClosed) && !shown(lobby, R.id.competitiveInfo) }
        assertTrue(text(lobby, R.id.tvClosedCompetitiveTime).startsWith("00:00:0"))
        // the countdown's end reloads the state
        waitUntil(15000, "the opened lobby") { shown(lobby, R.id.competitiveOpened) }
        lobby.findViewById<View>(R.id.btnConnectCompetitive).performClick()
        // The count reads joined players over c.maxPlayers: 1/max after the own join, 2/max once
        // the other device connects, 1/max again after it leaves.
        waitUntil(what = "own join") { text(lobby, R.id.tvCompetitivePlayersCount) == "1/${c.maxPlayers}" }
        val other = device("Ota")
        other.post("/competitive/connect")
        waitUntil(what = "other's join") { text(lobby, R.id.tvCompetitivePlayersCount) == "2/${c.maxPlayers}" }
        other.post("/competitive/leave")
        waitUntil(what = "other's leave") { text(lobby, R.id.tvCompetitivePlayersCount) == "1/${c.maxPlayers}" }
        // Back asks for confirmation; after yes, go returns the menu and the server no longer
        // lists the own id as joined.
        lobby.onBackPressed()
        yes()
        val menu2 = go(lobby, MainMenuActivity::class.java)
        assertFalse(Game.instance.id in c.joined)
        // "don't show again" is stored: the lobby now loads its state at once
        menu2.findViewById<View>(R.id.btnCompetitiveGame).performClick()
        val again = go(menu2, CompetitiveActivity::class.java)
        waitUntil(what = "the state without the info") { shown(again, R.id.competitiveOpened) }
    }

    @Test
    fun lobbyShowsRunningRaceAndWarnsWhenTooFewJoin() {
        val menu = registerToMenu(name)
        c.openSec = 120
        // The race starts before the app opens the lobby, so the lobby shows its playing panel
        // with a timer beginning "00:0".
        c.open()
        device("Anna").post("/competitive/connect")
        device("Bedrich").post("/competitive/connect")
        c.startGame()
        val lobby = lobby(menu)
        waitUntil(what = "the playing lobby") { shown(lobby, R.id.competitivePlaying) && text(lobby, R.id.tvGamePlaying).startsWith("00:0") }
        // Ending and reopening lets the next visit find an opened lobby; btnLeave1 takes the
        // playing lobby back to the menu.
        c.end()
        c.open()
        lobby.findViewById<View>(R.id.btnLeave1).performClick()
        val lonely = lobby(go(lobby, MainMenuActivity::class.java))
        waitUntil(what = "the opened lobby") { shown(lonely, R.id.competitiveOpened) }
        lonely.findViewById<View>(R.id.btnConnectCompetitive).performClick()
        waitUntil(what = "the join") { Game.instance.id in c.joined }
        // With the app as the only joined player, startGame brings up the warning about too few
        // players, and OK on it returns to the main menu.
        c.startGame()
        waitUntil(what = "the warning") { dialogText()?.contains("dostatek hráčů") == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        go(lonely, MainMenuActivity::class.java)
    }

    @Test
    fun raceSendsWordsShowsOthersAndLogsOut() {
        val (game, a, b) = race()
        // The charset comes with the race screen's start intent; the word is the first dictionary
        // entry that c.fits allows for it.
        val charset = game.intent.getStringExtra("charset")!!
        val word = Words.meanings.keys.first { c.fits(it, charset) }
        // The opponent profile's name shows the count of other racers here: "2" with devices a and
        // b, "1" after b logs out.
        waitUntil(what = "the racers") { game.findViewById<ProfileView>(R.id.profileOpponent).getTvName().text.toString() == "2" }
        waitUntil(what = "the keyboard") { game.findViewById<ViewGroup>(R.id.playerKeyboard).let { k -> (0 until k.childCount).any { (k.getChildAt(it) as? Button)?.text?.toString() == "${charset[0]}" } } }
        type(game, word)
        // The clock's text must end in an apostrophe and the server must accept the word, counted
        // as "1x", before the word's row is checked.
        waitUntil(what = "the race's clock") { text(game, R.id.tvTime).endsWith("'") }
        waitUntil(what = "own word accepted") { text(game, R.id.tvWordsCount) == "1x" }
        assertTrue(myWord(game, word.uppercase())!!.accepted)
        // Builds all ordered pairs of two different charset letters and takes the first whose
        // lower case is not a key of Words.meanings; for "ABC" the candidates are AB, AC, BA, BC,
        // CA, CB in that order.
        val wrong = charset.indices.flatMap { i -> charset.indices.filter { it != i }.map { "${charset[i]}${charset[it]}" } }
            .first { it.lowercase() !in Words.meanings }
        type(game, wrong)
        // A refused word stays listed, marked confirmed by the server but not accepted.
        waitUntil(what = "own word refused") { myWord(game, wrong)?.let { !it.accepted && it.confirmed } == true }
        // Device a's word arrives as a competitive_word message carrying its user id. The screen
        // then counts one word for the others and names a and the word in tvCurrentWord, compared
        // ignoring case. tvPercent shows wordsToGameEnd minus one, so 30 reads "29".
        a.send("competitive_word", mapOf("user_id" to a.userId, "word" to word.uppercase()))
        waitUntil(what = "other's word") { text(game, R.id.tvOtherWordsCount) == "1x" }
        assertEquals("(${a.displayName.uppercase()} - $word)".lowercase(), text(game, R.id.tvCurrentWord).lowercase())
        assertEquals("${game.intent.getIntExtra("wordsToGameEnd", 0) - 1}", text(game, R.id.tvPercent))
        b.send("competitive_logout")
        waitUntil(what = "other's logout") { game.findViewById<ProfileView>(R.id.profileOpponent).getTvName().text.toString() == "1" }
        game.onBackPressed()
        yes()
        go(game, MainMenuActivity::class.java)
        // After leaving through back and yes, the server's running race no longer has the own id
        // among its active players.
        assertFalse(Game.instance.id in c.race!!.active)
    }

    @Test
    fun raceEndShowsPodiumAndEachPlayersWords() {
        // Only device a scores, so it heads the podium and the first of the three result rows.
        val (game, a, _) = race()
        val word = Words.meanings.keys.first { c.fits(it, game.intent.getStringExtra("charset")!!) }
        a.send("competitive_word", mapOf("user_id" to a.userId, "word" to word.uppercase()))
        waitUntil(what = "other's word") { text(game, R.id.tvOtherWordsCount) == "1x" }
        c.end()
        val end = go(game, CompetitiveGameEndActivity::class.java)
        val rows = end.findViewById<ViewGroup>(R.id.roundInfoHolder)
        waitUntil(what = "the results") { rows.childCount == 3 }
        assertEquals(a.displayName.uppercase(), end.findViewById<ProfileView>(R.id.profile1).getTvName().text.toString())
        assertEquals(a.displayName.uppercase(), rows.getChildAt(0).findViewById<TextView>(R.id.tvPlayerName).text.toString())
        assertEquals("1 slov", rows.getChildAt(0).findViewById<TextView>(R.id.tvWordsCount).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.tvShowRoundDetail).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The detail counts the words and their letters, e.g. "1 slov (5 písmen)" for a
        // five-letter word.
        assertEquals("1 slov (${word.length} písmen)", dialog.findViewById<TextView>(R.id.tvWordsInfo).text.toString())
        dialog.dismiss()
        // Clicking before the end screen sets the button's listener would do nothing, so the test
        // waits for it.
        waitUntil(what = "the leave button") { end.findViewById<View>(R.id.btnLeaveGame).hasOnClickListeners() }
        end.findViewById<View>(R.id.btnLeaveGame).performClick()
        go(end, MainMenuActivity::class.java)
    }
}
