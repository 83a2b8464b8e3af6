/*
 * One Robolectric test follows a running online game: joinShortGame puts the app and a rival
 * device in one room, then the test uses the chat dialog, plays a word and opens its meaning, and
 * finally surrenders. Each step is checked on the rival device or in the room kept by
 * StandIn.server.games. setUp makes phases long, so the round stays open throughout.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game

import fuka.michal.slovnifotbal2019.unique
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.stubs.server.Words
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InGameTest {
    private val name = unique("Hrac")

    @Before
    fun setUp() = longPhases()

    @Test
    fun chatsLooksUpWordAndSurrenders() {
        val other = rival(unique("Soupe"))
        val game = joinShortGame(name, other)
        val room = roomOf(name)
        // The letters of the current round, which the played word must come from.
        val charset = room.rounds.last().charset

        // the chat: the app's message reaches the other device, his shows in the app
        game.findViewById<View>(R.id.imgGameChat).performClick()
        val chat = ShadowDialog.getLatestDialog()
        chat.findViewById<EditText>(R.id.ediMessage).setText("Ahoj")
        chat.findViewById<View>(R.id.btnSend).performClick()
        // The app's chat line reaches the other device as permanent_chat_message.
        assertEquals("Ahoj", other.waitFor("permanent_chat_message", 30000)["message"].asString)
        other.send("permanent_room_message", mapOf("roomId" to room.id, "message" to "Nazdar"))
        val lines = chat.findViewById<ListView>(R.id.lvChat)
        // Two rows: the app's own message and the rival's.
        waitUntil(60000, what = "his message") { lines.adapter.count == 2 }
        assertEquals("Nazdar", (lines.adapter.getItem(1) as ChatMessage).message)
        // The game screen counts both messages, its own included.
        assertEquals("2", game.findViewById<TextView>(R.id.tvMessagesCount).text.toString())
        chat.dismiss()

        // a played word opens its meaning
        val mine = wordOf(charset)
        type(game, mine)
        game.findViewById<View>(R.id.btnSend).performClick()
        val list = game.findViewById<ListView>(R.id.wordsViewList)
        // Row 0 is the app's word; it counts only once the server has confirmed and accepted it.
        waitUntil(60000, what = "the accepted word") { list.adapter?.let { (it.getItem(0) as Word).run { confirmed && accepted } } == true }
        list.adapter.getView(0, null, list).findViewById<View>(R.id.wordView).performClick()
        val meaning = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMeaning)
        waitUntil(60000, what = "the meaning") { meaning.text.startsWith("Význam") || meaning.text.startsWith("U tohoto") }
        // The meaning dialog's text depends on whether Words.meanings has a blank meaning for the
        // word.
        assertEquals(Words.meanings[mine.lowercase()]!!.isBlank(), meaning.text.startsWith("U tohoto"))
        ShadowDialog.getLatestDialog().dismiss()

        // the app's own surrender ends its game; the other is told
        game.findViewById<View>(R.id.imgSurrender).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        other.waitFor("permanent_opponent_surrended", 30000)
        follow(game, MainMenuActivity::class.java, 60000)
        // room.surrendered is indexed by seat, so the app player's seat is looked up by the
        // upper-cased name.
        assertTrue(room.surrendered[room.ids.indexOf(name.uppercase())])
    }
}
