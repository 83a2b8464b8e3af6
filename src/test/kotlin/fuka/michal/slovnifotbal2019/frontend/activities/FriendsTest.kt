package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.follow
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
class FriendsTest {
    private val name = "Kamarad" + uniqueNumber()
    private val me = name.uppercase()
    private val other = Device(StandIn.server.port).apply { register("Znamy" + uniqueNumber(), "tajne"); connect() }
    /**
     * A Player holding only the other's id, passed to the Friends queries.
     */
    private val him get() = Player(user_id = other.userId)

    @After
    fun close() = other.close()

    /** Taps the friend icon on the other's row and returns the FriendAddRemoveDialog it opens. */
    private fun friendDialog(list: PlayerListActivity): Dialog {
        rowOf(list, other.userId).findViewById<View>(R.id.imgAdFriend).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.button(id: Int) = findViewById<Button>(id)

    /**
     * Opens the side menu to read the favourite count and closes it again, so the menu is left as
     * it was. The assertions expect the form "( online/total )".
     */
    private fun menuCount(menu: MainMenuActivity): String {
        menu.findViewById<View>(R.id.imgEjectMenu).performClick()
        val text = menu.findViewById<TextView>(R.id.tvOnlinePlayersFavoriteMenu).text.toString()
        menu.findViewById<View>(R.id.imgEjectMenu).performClick()
        return text
    }

    @Test
    fun addsFriendFromListAndMenuCountsHimOnlineAndGone() {
        val list = openPlayerList(name)
        val dialog = friendDialog(list)
        assertEquals(View.GONE, dialog.button(R.id.btnRemoveFriend).visibility)
        dialog.button(R.id.btnAddFriend).performClick()
        // Waits until the app counts the other as a friend, then checks the server's set and the
        // event the other receives.
        waitUntil(what = "the friend") { Friends.instance.isFriend(him) }
        assertTrue(other.userId in StandIn.server.accounts[me]!!.friends)
        assertEquals(me, other.waitFor("friends_added")["user_id"].asString)

        // After the tap on the detail title, the list holds only the friend.
        list.findViewById<View>(R.id.tvPlayerListDetailTitle).performClick()
        assertEquals(listOf(other.userId), playersAdapter(list).mPlayers.map { it.user_id })
        list.findViewById<View>(R.id.fab).performClick()
        val menu = follow(list, MainMenuActivity::class.java)
        assertEquals("( 1/1 )", menuCount(menu))

        other.close()
        // Closing the other's device turns his state into "disconnected", and the count drops to
        // "( 0/1 )".
        waitUntil(what = "the friend leaving") { Players.instance.getById(other.userId)?.state == "disconnected" }
        assertEquals("( 0/1 )", menuCount(menu))
        // Connecting again makes him online, and the count returns to "( 1/1 )".
        other.connect()
        waitUntil(what = "the friend coming back") { Players.instance.isOnline(other.userId) }
        assertEquals("( 1/1 )", menuCount(menu))
    }

    @Test
    fun confirmsOfferedFriendshipThenCancelsIt() {
        val list = openPlayerList(name)
        positionOf(list, other.userId)
        // The other offers a friendship by HTTP, which the app shows as hisFriend.
        other.post("/friends/store", mapOf("user_id_owner" to other.userId, "user_id" to me))
        waitUntil(what = "the offer") { Friends.instance.hisFriend(him) }
        // the other's withdrawal reaches this side too
        other.post("/friends/remove", mapOf("user_id_owner" to other.userId, "user_id" to me))
        waitUntil(what = "the withdrawal") { !Friends.instance.hisFriend(him) }
        // Once the offer is withdrawn, the dialog again has no remove button.
        assertEquals(View.GONE, friendDialog(list).button(R.id.btnRemoveFriend).visibility)
        ShadowDialog.getLatestDialog().dismiss()

        other.post("/friends/store", mapOf("user_id_owner" to other.userId, "user_id" to me))
        waitUntil(what = "the offer again") { Friends.instance.hisFriend(him) }
        var dialog = friendDialog(list)
        // For an offered friendship, the two buttons carry the confirm and reject texts.
        assertEquals("Potvrdit přátelství", dialog.button(R.id.btnAddFriend).text.toString())
        assertEquals("Zamítnout přátelství", dialog.button(R.id.btnRemoveFriend).text.toString())
        dialog.button(R.id.btnAddFriend).performClick()
        waitUntil(what = "the friendship") { Friends.instance.bothFriends(him) }
        assertEquals(me, other.waitFor("friends_added")["user_id"].asString)

        dialog = friendDialog(list)
        // Once both sides are friends, only the cancel button is shown.
        assertEquals(View.GONE, dialog.button(R.id.btnAddFriend).visibility)
        assertEquals("Zrušit přátelství", dialog.button(R.id.btnRemoveFriend).text.toString())
        dialog.button(R.id.btnRemoveFriend).performClick()
        // Cancelling removes him from the app's list and from the server's set, and the other gets
        // friends_removed.
        waitUntil(what = "the removal") { !Friends.instance.isOnList(him) }
        assertFalse(other.userId in StandIn.server.accounts[me]!!.friends)
        assertEquals(me, other.waitFor("friends_removed")["user_id"].asString)
    }
}
