package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.ListView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.openFoundOnCard
import fuka.michal.slovnifotbal2019.frontend.blacklist.BlacklistPlayer
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlacklistActivityTest {
    private val server get() = StandIn.server
    private val name = "Spravce" + uniqueNumber()

    private fun rows(a: BlacklistActivity) = a.findViewById<ListView>(R.id.lvBlacklist)
    /**
     * Returns an empty list while the adapter is still null, so the waits that call it keep
     * polling instead of throwing.
     */
    private fun items(a: BlacklistActivity) = rows(a).adapter?.let { ad -> (0 until ad.count).map { ad.getItem(it) as BlacklistPlayer } } ?: emptyList()

    @Test
    fun adminBansPlayerByDeviceFromHisCardAndRemovesBanByLongPress() {
        val victim = Device(server.port).apply { register("Hrac" + uniqueNumber(), "tajne") }
        // The admin entry is added before registration, so the menu built by registerToMenu
        // already shows tvBlacklist.
        synchronized(server.lock) { server.admins.add(name.uppercase()) }
        val menu = registerToMenu(name)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.tvBlacklist).visibility)

        // the own profile card: search the player, open his card, follow its blacklist link
        menu.findViewById<View>(R.id.tvShowProfile).performClick()
        val card = ShadowDialog.getLatestDialog()
        openFoundOnCard(card, victim.displayName)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvPlayerBlacklist).visibility)
        card.findViewById<View>(R.id.tvPlayerBlacklist).performClick()
        val list = follow(menu, BlacklistActivity::class.java)

        // his list holds him alone: a tap opens the ban dialog; device, next reason, level 5
        waitUntil(what = "his list") { rows(list).adapter?.count == 1 }
        // Position 0 is the victim, since the wait above proved the list holds only him.
        rows(list).performItemClick(null, 0, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.imgShuffle).performClick()
        dialog.findViewById<View>(R.id.imgReason).performClick()
        dialog.findViewById<View>(R.id.tvLevel5).performClick()
        waitUntil(what = "the ban") { !dialog.isShowing }
        // single fails unless the victim has exactly one ban, so the assertion checks the one ban
        // this dialog created.
        val ban = synchronized(server.lock) { server.admin.bans.single { it.userId == victim.userId } }
        // The expected value is "device-" followed by the victim's display name, and the reason is
        // the text the one tap on imgReason selected.
        assertEquals(listOf("device_id", "device-${victim.displayName}", 5, "Opakované podvádění ve hře."),
            listOf(ban.section, ban.value, ban.level, ban.reason))

        // back to the whole list, where a long press removes the ban
        list.onBackPressed()
        // The whole list can hold bans from other tests on the same server, so the ban is found by
        // its id and its position looked up, not assumed.
        waitUntil(what = "the whole list") { items(list).any { it.id == ban.id } }
        val at = items(list).indexOfFirst { it.id == ban.id }
        // Calls the long-click listener directly with a null view, passing the position that was
        // looked up.
        rows(list).onItemLongClickListener.onItemLongClick(rows(list), null, at, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // Polls the server under its lock until no ban with this id remains.
        waitUntil(what = "removal") { synchronized(server.lock) { server.admin.bans.none { it.id == ban.id } } }
    }
}
