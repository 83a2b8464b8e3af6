package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.chat.ChatAdapter
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val name = "Chat" + uniqueNumber()
    /**
     * Created per test instance, because JUnit builds a new instance for each test, so each test
     * has a fresh partner and close() disconnects it.
     */
    private val other = Device(StandIn.server.port).apply { register("Kibic" + uniqueNumber(), "tajne"); connect() }

    @After
    fun close() = other.close()

    /** The second device enters the chat, as ChatActivity does, so it gets the lobby's messages. */
    private fun otherJoins() {
        // Requests the lobby's messages from id 0 and waits for the answer, after which the device
        // gets the lobby's new messages.
        other.send("get_chat_messages", mapOf("encrypt" to false, "fromId" to 0))
        other.waitFor("chat_messages")
    }

    private fun openChat(menu: MainMenuActivity = registerToMenu(name)): ChatActivity {
        menu.findViewById<View>(R.id.fab).performClick()
        return follow(menu, ChatActivity::class.java).also { chat ->
            waitUntil(what = "the last page") { chat.findViewById<View>(R.id.tvLoading).visibility == View.GONE }
        }
    }

    private fun list(chat: ChatActivity) = chat.findViewById<ListView>(R.id.lvChat)

    /** The rows that are messages, oldest first, with their list positions. */
    private fun rows(chat: ChatActivity): List<Pair<Int, ChatMessage>> {
        // While mShowLoadNext is true, position 0 is the row that loads older messages, so it is
        // skipped. The real adapter positions are kept so that taps use them.
        val a = list(chat).adapter as ChatAdapter
        return (0 until a.count).filterNot { a.mShowLoadNext && it == 0 }.map { it to a.getItem(it) }
    }

    /**
     * Rows without message text are left out.
     */
    private fun texts(chat: ChatActivity) = rows(chat).mapNotNull { it.second.message }

    private fun send(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.ediMessage).setText(text)
        chat.findViewById<View>(R.id.btnSend).performClick()
    }

    @Test
    fun loadsPagesSendsReceivesListsChattersAndQuits() {
        otherJoins()
        // The wait on the server's lobby makes sure all 25 messages are stored before the app
        // opens the chat.
        for (i in 1..25) other.send("chat_message", mapOf("message" to "stara $i $name"))
        waitUntil { StandIn.server.chat.lobby.count { it["message"] == "stara 25 $name" } == 1 }
        val chat = openChat()
        // The first page holds the newest 20 of the 25, numbers 6 to 25.
        assertEquals((6..25).map { "stara $it $name" }, texts(chat).filter { it.endsWith(name) })

        // Position 0 is the row that loads the older page; after it, all of 1 to 25 are present.
        list(chat).performItemClick(null, 0, 0)
        waitUntil(what = "the older page") { "stara 1 $name" in texts(chat) }
        assertEquals((1..25).map { "stara $it $name" }, texts(chat).filter { it.endsWith(name) })

        send(chat, "ahoj $name")
        // The own message appears as the last row at once. Its confirmed flag turns true only when
        // the server answers.
        val mine = rows(chat).last().second
        assertEquals("ahoj $name", mine.message)
        waitUntil(what = "the confirmation") { mine.confirmed }
        assertEquals("ahoj $name", other.waitFor("chat_message")["message"].asString)

        other.send("chat_message", mapOf("message" to "nazdar $name"))
        waitUntil(what = "the other's message") { texts(chat).last() == "nazdar $name" }
        assertEquals(other.userId, rows(chat).last().second.user_id)

        chat.findViewById<View>(R.id.imgEjectMenu).performClick()
        // imgEjectMenu opens the panel whose llPlayers holds one ProfileView per chatter. The
        // title counts them, for example "CHATUJÍ (3)" for three views.
        val slider = chat.findViewById<View>(R.id.hsvPlayers).findViewById<android.view.ViewGroup>(R.id.llPlayers)
        val names = (0 until slider.childCount).map { (slider.getChildAt(it) as ProfileView).mUserId }
        assertTrue(names.toString(), other.userId in names)
        assertEquals("CHATUJÍ (${names.size})", chat.findViewById<TextView>(R.id.tvChatTitle).text.toString())

        chat.findViewById<View>(R.id.tvQuit).performClick()
        follow(chat, MainMenuActivity::class.java, timeoutMs = 4000) // before the 5 s wait for chat_logout runs out
        // After quitting, the server no longer has the account in the in_chat state.
        assertFalse(StandIn.server.state(name.uppercase()) == "in_chat")
    }

    @Test
    fun sendRefusesEmptyAndTooLongMessagesAndTakes400() {
        val chat = openChat()
        val before = rows(chat).size
        send(chat, "")
        send(chat, "x".repeat(401))
        assertEquals(chat.getString(R.string.too_long_message), dialogText())
        assertEquals("x".repeat(401), chat.findViewById<EditText>(R.id.ediMessage).text.toString())
        assertEquals(before, rows(chat).size)
        ShadowDialog.getLatestDialog().dismiss()

        send(chat, "y".repeat(400))
        waitUntil(what = "the 400 characters") { StandIn.server.chat.lobby.any { it["message"] == "y".repeat(400) && it["user_id"] == name.uppercase() } }
        // None of the account's other messages reached the lobby, so neither the empty text nor
        // the 401 characters were sent.
        assertTrue(StandIn.server.chat.lobby.none { it["user_id"] == name.uppercase() && it["message"] != "y".repeat(400) })
    }

    @Test
    fun moderationHidesMessageAndPopupOpensDirectChat() {
        otherJoins()
        other.send("chat_message", mapOf("message" to "spam $name"))
        other.send("chat_message", mapOf("message" to "slusne $name"))
        waitUntil { StandIn.server.chat.lobby.any { it["message"] == "slusne $name" } }
        // The account becomes an admin before the chat opens, so the long-press popup offers
        // hiding.
        StandIn.server.admins.add(name.uppercase())
        val chat = openChat()
        val lv = list(chat)

        val spam = rows(chat).first { it.second.message == "spam $name" }.first
        // The long press opens the popup with btnHideMessage; hiding removes the message from both
        // the list and the server's lobby.
        lv.onItemLongClickListener.onItemLongClick(lv, null, spam, spam.toLong())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnHideMessage).performClick()
        waitUntil(what = "the hidden message") { "spam $name" !in texts(chat) }
        assertTrue("slusne $name" in texts(chat))
        assertTrue(StandIn.server.chat.lobby.none { it["message"] == "spam $name" })

        val pos = rows(chat).first { it.second.message == "slusne $name" }.first
        // A short tap on the other's message opens his popup, whose imgDirectMessages starts
        // DirectChatActivity with him as partner.
        lv.performItemClick(null, pos, pos.toLong())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgDirectMessages).performClick()
        val direct = follow(chat, DirectChatActivity::class.java)
        // Waits until no dialog is showing.
        waitUntil(what = "the conversation") { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals("Osobní chat (${other.userId})", direct.findViewById<TextView>(R.id.tvHeaderTitle).text.toString())
        assertEquals(View.VISIBLE, direct.findViewById<View>(R.id.tvNoMessages).visibility)
    }

    @Test
    fun penaltyChosenInActionRowReachesServer() {
        val menu = registerToMenu(name)
        val s = StandIn.server
        val row = s.chat.add(linkedMapOf("action" to "surrender", "reason" to "Vzdal se",
            "surrender" to s.player(s.accounts[other.userId]!!), "opponent" to s.player(s.accounts[name.uppercase()]!!)))
        val chat = openChat(menu)
        val lv = list(chat)
        // Scrolls to the last row so that the action row's view exists and its spinner can be
        // found.
        lv.setSelection(lv.adapter.count - 1)
        waitUntil(what = "the action row") { lv.findViewById<Spinner>(R.id.spChoices)?.onItemSelectedListener != null }
        val spinner = lv.findViewById<Spinner>(R.id.spChoices)
        assertTrue(spinner.isEnabled)
        assertEquals(5, spinner.adapter.count) // the prompt and one entry per penalty
        // Index 0 is the prompt, so index 2 is the second penalty, which the server must record as
        // COWARD.
        spinner.setSelection(2)
        waitUntil(what = "the penalty") { row["selection"] == "COWARD" }
        // Once a penalty is chosen, the row's spinner becomes disabled.
        waitUntil(what = "the locked row") { !lv.findViewById<Spinner>(R.id.spChoices).isEnabled }
    }
}
