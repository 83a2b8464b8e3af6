package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.chat.DirectChatMessage
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.chat.DirectChatAdapter
import fuka.michal.slovnifotbal2019.frontend.chat.DirectChatContactsAdapter
import fuka.michal.slovnifotbal2019.frontend.players.room_players.PlayersAdapter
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
class DirectChatActivityTest {
    private val name = "Pisatel" + uniqueNumber()
    private val me = name.uppercase()
    /**
     * Created per test instance, registered and connected, and closed by close() after each test.
     */
    private val other = Device(StandIn.server.port).apply { register("Adresat" + uniqueNumber(), "tajne"); connect() }

    @After
    fun close() = other.close()

    /** A second device ([from]) writes to [to] as DirectChatActivity does. */
    private fun write(to: String, text: String, from: Device = other) = from.send("direct_chat_message", mapOf("message" to text,
        "user_id_from" to from.userId, "user_id_to" to to, "display_name_from" to from.displayName, "readed" to false, "confirmed" to false))

    private fun list(a: DirectChatActivity) = a.findViewById<ListView>(R.id.lvDirectMessages)

    /**
     * The cast fails while the contacts adapter is set, so callers first wait for
     * DirectChatAdapter.
     */
    private fun messages(a: DirectChatActivity): List<DirectChatMessage> =
        (list(a).adapter as DirectChatAdapter).let { ad -> (0 until ad.count).map { ad.getItem(it) } }

    private fun send(a: DirectChatActivity, text: String) {
        a.findViewById<EditText>(R.id.ediDirectMessage).setText(text)
        a.findViewById<View>(R.id.btnDirectSend).performClick()
    }

    @Test
    fun contactsConversationSendReceiveReadMarksAndBack() {
        val menu = registerToMenu(name)
        write(me, "ahoj $name")
        // Waiting for the confirmation makes sure the server stored the message before the app
        // asks for its contacts.
        other.waitFor("direct_message_confirmed")
        menu.findViewById<View>(R.id.tvDirectChatMenu).performClick()
        val direct = follow(menu, DirectChatActivity::class.java)
        waitUntil(what = "the contacts") { list(direct).adapter is DirectChatContactsAdapter }
        val contacts = list(direct).adapter as DirectChatContactsAdapter
        // The contacts list holds exactly one entry: the other account with his last message.
        assertEquals(listOf(other.userId to "ahoj $name"), (0 until contacts.count).map { contacts.getItem(it).let { c -> c.from.user_id to c.message } })

        list(direct).performItemClick(null, 0, 0)
        waitUntil(what = "the conversation") { list(direct).adapter is DirectChatAdapter }
        assertEquals("Osobní chat (${other.userId})", direct.findViewById<TextView>(R.id.tvHeaderTitle).text.toString())
        assertEquals(listOf("ahoj $name"), messages(direct).map { it.message })

        send(direct, "cau $name")
        val mine = messages(direct).last()
        assertEquals("cau $name", mine.message)
        assertFalse(mine.confirmed)
        // Until the server confirms, the message is unconfirmed and the send button is disabled;
        // the button comes back once the message is confirmed.
        assertFalse(direct.findViewById<View>(R.id.btnDirectSend).isEnabled)
        waitUntil(what = "the confirmation") { mine.confirmed }
        assertTrue(direct.findViewById<View>(R.id.btnDirectSend).isEnabled)
        assertEquals("cau $name", other.waitFor("direct_chat_message")["message"].asString)
        // answering in the open conversation reads what the other wrote
        assertEquals(me, other.waitFor("direct_messages_readed")["user_id"].asString)

        // The other reports that he read the message, and the message's readed flag then turns
        // true.
        other.send("message_read", mapOf("user_id" to other.userId, "user_id_from" to me))
        waitUntil(what = "the read mark") { mine.readed }

        // a third one's message stays out of the open conversation
        val third = Device(StandIn.server.port).apply { register("Treti" + uniqueNumber(), "tajne"); connect() }
        write(me, "ja jsem treti", third)
        third.waitFor("direct_message_confirmed")
        // The third device closes only after its message is confirmed, so the server has stored
        // the message before the other writes again.
        third.close()
        write(me, "jak se mas $name")
        waitUntil(what = "the other's message") { messages(direct).last().message == "jak se mas $name" }
        assertTrue(messages(direct).none { it.user_id_from == third.userId })
        // The arriving message is read at once, because the conversation is open.
        assertEquals(me, other.waitFor("direct_messages_readed")["user_id"].asString)

        direct.onBackPressed()
        waitUntil(what = "the contacts again") { list(direct).adapter is DirectChatContactsAdapter }
        // The first contact now shows the newest message.
        assertEquals("jak se mas $name", (list(direct).adapter as DirectChatContactsAdapter).getItem(0).message)
        // with the contacts shown, a new message stays unread
        write(me, "jeste $name")
        other.waitFor("direct_message_confirmed")
        // No event marks an unread arrival, so the test waits 1.5 s of real time while the looper
        // runs, then checks the last stored direct message.
        val end = System.currentTimeMillis() + 1500
        waitUntil(what = "the message's arrival") { System.currentTimeMillis() > end }
        assertFalse(StandIn.server.chat.direct.last().read)
        direct.onBackPressed()
        // A second back from the contacts returns to the main menu.
        follow(direct, MainMenuActivity::class.java)
    }

    @Test
    fun sendRefusesNoPartnerEmptyTooLongAndServerRefusal() {
        // The other's stored settings refuse messages from everyone, which makes the server turn
        // down the send at the end of the test.
        other.post("/settings/store", mapOf("settings" to """{"rbEverybodyCanMessage":"false","rbNoneCanMessage":"true"}"""))
        val menu = registerToMenu(name)
        menu.findViewById<View>(R.id.tvDirectChatMenu).performClick()
        val contacts = follow(menu, DirectChatActivity::class.java)
        waitUntil(what = "the contacts") { list(contacts).adapter is DirectChatContactsAdapter }
        // On the contacts screen no partner is chosen, so sending shows the no-player error.
        send(contacts, "nikomu")
        assertEquals(contacts.getString(R.string.error_direct_message_no_player), dialogText())
        ShadowDialog.getLatestDialog().dismiss()

        // the partner picked in the player list's popup
        contacts.findViewById<View>(R.id.tvFindPlayers).performClick()
        val players = follow(contacts, PlayerListActivity::class.java)
        val lv = players.findViewById<ListView>(R.id.lvConnectedPlayers)
        // Waits until the other is listed, then looks up his position instead of assuming it.
        waitUntil(what = "the other in the list") { (lv.adapter as PlayersAdapter).mPlayers.any { it.user_id == other.userId } }
        val pos = (lv.adapter as PlayersAdapter).mPlayers.indexOfFirst { it.user_id == other.userId }
        lv.performItemClick(null, pos, pos.toLong())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgDirectMessages).performClick()
        val direct = follow(players, DirectChatActivity::class.java)
        waitUntil(what = "the empty conversation") { direct.findViewById<View>(R.id.tvNoMessages).visibility == View.VISIBLE }
        assertEquals("Osobní chat (${other.userId})", direct.findViewById<TextView>(R.id.tvHeaderTitle).text.toString())

        send(direct, "")
        // The empty send adds no row.
        assertEquals(0, list(direct).adapter.count)
        send(direct, "x".repeat(401))
        assertEquals(direct.getString(R.string.too_long_message), dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // The too-long send adds no row either.
        assertEquals(0, list(direct).adapter.count)

        send(direct, "halo $name")
        // The server's refusal arrives as a dialog, and no direct message from this account is
        // stored.
        waitUntil(what = "the refusal") { dialogText() == "Hráč od vás zprávy nepřijímá." }
        assertTrue(StandIn.server.chat.direct.none { it.from == me })
    }
}
