/*
 * Tests the online player list against the test server, using a second connected Device as the
 * player to find. openPlayerList, playersAdapter, positionOf and rowOf are top-level helpers that
 * other test files can share: they register a user, open the list, and wait until a given user id
 * has a row. The tests cover live state changes, the friends-only toggle, the three-letter search
 * limit and how search results survive refreshes. They also cover the popup's card and invite
 * actions, and check that Player.fromJSONObject gives the same logged date when called from
 * several threads at once.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerCardDialog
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
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Collections
import kotlin.concurrent.thread

/** Opens the player list from a new account's main menu. */
fun openPlayerList(name: String): PlayerListActivity {
    val menu = registerToMenu(name)
    menu.findViewById<View>(R.id.btnPlayerListGame).performClick()
    return follow(menu, PlayerListActivity::class.java)
}

/**
 * The list fills asynchronously, so callers re-read the adapter each time instead of keeping a
 * reference to it.
 */
fun playersAdapter(a: PlayerListActivity) = a.findViewById<ListView>(R.id.lvConnectedPlayers).adapter as PlayersAdapter

/** The list position of [userId], once the list shows it. */
fun positionOf(a: PlayerListActivity, userId: String): Int {
    // Waiting first means indexOfFirst always finds the user and never returns -1.
    waitUntil(what = "$userId in the list") { playersAdapter(a).mPlayers.any { it.user_id == userId } }
    return playersAdapter(a).mPlayers.indexOfFirst { it.user_id == userId }
}

/** The row the list draws for [userId]. */
fun rowOf(a: PlayerListActivity, userId: String): View =
    playersAdapter(a).getView(positionOf(a, userId), null, a.findViewById(R.id.lvConnectedPlayers))

@RunWith(RobolectricTestRunner::class)
class PlayerListActivityTest {
    private val name = "Hledac" + uniqueNumber()
    // Each test instance registers and connects a fresh second player; %05d pads the number to
    // five digits, so 42 becomes Hledany00042. The After method closes it.
    private val other = Device(StandIn.server.port).apply { register("Hledany%05d".format(uniqueNumber()), "tajne"); connect() }

    @After
    fun close() = other.close()

    // Builds the other player's row through the adapter and reads the state label drawn in it.
    private fun state(a: PlayerListActivity) = rowOf(a, other.userId).findViewById<TextView>(R.id.tvPlayerState).text.toString()

    private fun search(a: PlayerListActivity, query: String) {
        a.findViewById<EditText>(R.id.ediPlayername).setText(query)
        a.findViewById<View>(R.id.btnSearch).performClick()
    }

    @Test
    fun listsOnlinePlayersWithStatesAndTogglesFriendsOnly() {
        val list = openPlayerList(name)
        // Waits until the server has recorded this user's own state before the other player's row
        // is read.
        waitUntil(what = "the own state") { StandIn.server.state(name.uppercase()) == "in_favorite_list" }
        assertEquals(list.getString(R.string.player_state_online), state(list))
        // The other device reports that it is playing, and the row's label has to follow.
        other.send("player_state_change", mapOf("user_id" to other.userId, "state" to "is_playing"))
        waitUntil(what = "the new state") { state(list) == list.getString(R.string.player_state_is_playing) }

        val toggle = list.findViewById<TextView>(R.id.tvPlayerListDetailTitle)
        // The new account has no friends, so friends-only mode shows zero rows; a second click
        // restores the full list.
        assertEquals("Zobrazit jen přátele (0 přátel online)", toggle.text.toString())
        toggle.performClick()
        assertEquals("Zobrazit všechny hráče", toggle.text.toString())
        assertEquals(0, playersAdapter(list).count)
        toggle.performClick()
        positionOf(list, other.userId)
    }

    @Test
    fun searchNeedsThreeLettersAndShowsFoundUntilBack() {
        val list = openPlayerList(name)
        search(list, "Hl")
        // Two letters are refused at once with a dialog, before any search is run.
        assertEquals("Vyhledat lze pouze více jak 3 znaky.", dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // the refused search leaves the live list refreshing
        val late = Device(StandIn.server.port).apply { register("Pozdni%05d".format(uniqueNumber()), "tajne"); connect() }
        positionOf(list, late.userId)
        late.close()

        // The lower-cased display name still finds exactly one player.
        search(list, other.displayName.lowercase())
        waitUntil(what = "the results") { list.findViewById<TextView>(R.id.tvPlayerListTitle).text.toString() == "Nalezeno hráčů (1)" }
        assertEquals(listOf(other.userId), playersAdapter(list).mPlayers.map { it.user_id })
        // Waits 1.5 seconds of wall-clock time, then checks that the list's periodic refresh has
        // not replaced the search results.
        val end = System.currentTimeMillis() + 1500
        waitUntil(what = "the list's refresh") { System.currentTimeMillis() > end }
        assertEquals(listOf(other.userId), playersAdapter(list).mPlayers.map { it.user_id })

        // The first fab press leaves search mode but keeps the activity open; the second press
        // returns to the main menu.
        list.findViewById<View>(R.id.fab).performClick()
        assertTrue(list.findViewById<TextView>(R.id.tvPlayerListTitle).text.startsWith("Seznam hráčů"))
        assertFalse(list.isFinishing)
        list.findViewById<View>(R.id.fab).performClick()
        follow(list, MainMenuActivity::class.java)
    }

    @Test
    fun popupShowsCardAndInvites() {
        val list = openPlayerList(name)
        val lv = list.findViewById<ListView>(R.id.lvConnectedPlayers)
        val pos = positionOf(list, other.userId)
        // A row click opens a popup; its info button replaces the popup with a PlayerCardDialog.
        lv.performItemClick(null, pos, pos.toLong())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInfo).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PlayerCardDialog)
        ShadowDialog.getLatestDialog().dismiss()

        lv.performItemClick(null, pos, pos.toLong())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInvite).performClick()
        // Invite starts InvitationActivity with the row's user id in the invited_user extra.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, intent.component!!.className)
        assertEquals(other.userId, intent.getStringExtra("invited_user"))
    }

    @Test
    fun aConnectingPlayerIsParsedAlikeOnEveryThread() {
        // Players parses each player_connected on the socket's thread while the menu parses it on the UI thread
        val json = JSONObject().put("user_id", other.userId).put("logged_date", "2025-06-01T10:20:30.456Z")
        val first = Player.fromJSONObject(json).loggedDate
        // Four threads parse the same JSON 500 times each. A thrown exception adds its message,
        // and a different date adds a new value, so either one makes the set differ from the
        // single first result.
        val parsed = Collections.synchronizedSet(HashSet<Any?>())
        (1..4).map { thread { repeat(500) { parsed.add(runCatching { Player.fromJSONObject(json).loggedDate }.getOrElse { it.toString() }) } } }
            .forEach { it.join() }
        assertEquals(setOf(first), parsed)
    }
}
