/*
 * Drives the player card dialog under Robolectric. Opened from the main menu's profile view, it
 * shows the own account's league rank, ELO, challenges and avatars and lets the player rename it.
 * It also shows another player's card found by search, with buttons for friends, history,
 * invitation and, for administrators, the blacklist. Each test creates devices named with the
 * shared number n, logs the app in as me through the UI and checks both the dialog's views and the
 * server's account records. Checks after a click wait with waitUntil, and activity links are
 * checked through the intent the menu started rather than by building the activity.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.openFoundOnCard
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.device
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.BlacklistActivity
import fuka.michal.slovnifotbal2019.frontend.activities.InvitationActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.RoundsHistoryActivity
import fuka.michal.slovnifotbal2019.frontend.custom.avatar_list.AvatarAdapter
import fuka.michal.slovnifotbal2019.loginToMenu
import fuka.michal.slovnifotbal2019.playGame
import fuka.michal.slovnifotbal2019.shown
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlayerCardDialogTest {
    /**
     * One number per test instance, appended to every device name and to the new name in the
     * rename test.
     */
    private val n = uniqueNumber()
    private val server = StandIn.server
    /**
     * Created with the instance, before any test body runs, so playGame and menu() can use it.
     */
    private val me = device("Karta$n")

    private fun menu(): MainMenuActivity {
        // me's own connection is closed before the app logs in under its display name, so from
        // here on the account is used through the app.
        me.close()
        return loginToMenu(me.displayName)
    }

    /** The own card, opened from the menu's profile, once its league detail shows. */
    private fun card(menu: MainMenuActivity): PlayerCardDialog {
        menu.findViewById<View>(R.id.profileView).performClick()
        val card = shown(PlayerCardDialog::class.java)
        // Callers read the league texts right away, so this waits for the league block to become
        // visible first.
        waitUntil(what = "the league detail") { card.findViewById<View>(R.id.clLeague).visibility == View.VISIBLE }
        return card
    }

    private fun text(d: PlayerCardDialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    private fun avatars(card: PlayerCardDialog, coins: Int): ListView {
        card.findViewById<View>(R.id.tvShowAvatars).performClick()
        // coins is the count the card should show: "500 x" first and "300 x" after buying
        // animal_9, which here costs 200. The wait also needs the avatar list's holder to be
        // visible.
        waitUntil(what = "$coins coins") { text(card, R.id.tvMoney) == "$coins x" && card.findViewById<View>(R.id.avatarListHolder).visibility == View.VISIBLE }
        return card.findViewById(R.id.lvAvatarList)
    }

    private fun tap(lv: ListView, avatar: String) {
        // Clicks the avatar's index in the adapter's list, with no item view; indexOf gives -1 for
        // an unknown name.
        val i = (lv.adapter as AvatarAdapter).mAvatars.indexOf(avatar)
        lv.performItemClick(null, i, i.toLong())
    }

    private fun buy(lv: ListView, avatar: String) {
        tap(lv, avatar)
        // Buying asks a yes/no question first, and this confirms it.
        shown(YesNoDialog::class.java).findViewById<View>(R.id.btnYes).performClick()
    }

    @Test
    fun ownCardShowsLeagueAndChallengesBuysAndChoosesAvatarAndColour() {
        playGame(me, device("Poraz$n"))
        val account = server.accounts[me.userId]!!
        val menu = menu()
        var card = card(menu)
        // The expected rank comes from the server's own league data for the account; position 3 of
        // 12 reads "3. z 12".
        val daily = server.games.league(account, true)
        assertEquals("${daily["position"]}. z ${daily["count"]}", text(card, R.id.tvDailyRank))
        assertTrue(text(card, R.id.tvEloTitle).startsWith("ELO: ${account.elo} ("))
        assertEquals("0x zlatá liga", text(card, R.id.tvGoldenLeagueProfile))
        assertTrue(text(card, R.id.tvRegistrationDate).startsWith("Registrován od: "))

        var lv = avatars(card, 500)
        buy(lv, "animal_9")
        // Reopening the list must show 300 coins and animal_9 among the enabled avatars.
        lv = avatars(card, 300).also { waitUntil(what = "the bought avatar") { (it.adapter as AvatarAdapter).enabled.contains("animal_9") } }
        // more than the coins: refused before asking the server
        buy(lv, "food_4")
        assertEquals("Nemáte dostatek mincí, pro získání mincí hrajte online hru.", dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // The refusal comes from the app, so the server's coin count stays at 300.
        assertEquals(300, account.coins)

        card.findViewById<View>(R.id.tvShowChallenges).performClick()
        waitUntil(what = "the challenges") { card.findViewById<View>(R.id.clChallenges).visibility == View.VISIBLE }
        val rows = card.findViewById<ViewGroup>(R.id.llChallenges)
        // The row is found by its challenge name; with the one avatar bought it reads "1 / 10".
        val avatarsRow = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvChallengeName).text.toString() == "Získej alespoň 10 avatarů." }
        assertEquals("1 / 10", avatarsRow.findViewById<TextView>(R.id.tvNeededCount).text.toString())

        // Tapping an owned avatar chooses it instead of buying it: the server stores animal_9 with
        // a colour after the colon, and Game.instance takes the same id.
        tap(avatars(card, 300), "animal_9")
        waitUntil(what = "the chosen avatar") { account.avatarId.startsWith("animal_9:#") && Game.instance.avatarId == account.avatarId }

        card = card(menu)
        avatars(card, 300)
        // The first colour swatch is picked and saved. mAvatarColor masked to its RGB part and
        // written as six hex digits gives the expected id: 0xFF3366CC gives "#3366CC", so
        // "animal_9:#3366CC".
        card.findViewById<ViewGroup>(R.id.llColorHolder).getChildAt(0).performClick()
        card.findViewById<View>(R.id.tvChangeColor).performClick()
        val rgb = String.format("#%06X", 0xFFFFFF and card.mAvatarColor)
        waitUntil(what = "the colour") { account.avatarId == "animal_9:$rgb" && Game.instance.avatarId == account.avatarId }
    }

    @Test
    fun leagueDetailReloadedListsCompetitiveHistoryOnce() {
        // Opening the daily league again must keep the number of competitive history rows, so the
        // list is not filled a second time.
        val card = card(menu())
        val rows = card.findViewById<ViewGroup>(R.id.llCompetitive)
        val count = rows.childCount
        card.findViewById<View>(R.id.tvDailyLeague).performClick()
        waitUntil(what = "the league detail again") { card.findViewById<View>(R.id.clLeague).visibility == View.VISIBLE }
        assertEquals(count, rows.childCount)
    }

    @Test
    fun renameRefusesTakenNameThenShowsNewNameInMenu() {
        val taken = device("Obsaz$n")
        val menu = menu()
        val card = card(menu)
        card.findViewById<View>(R.id.tvPlayerName).performClick()
        val rename = shown(ChangeNameDialog::class.java)
        rename.findViewById<EditText>(R.id.ediNickName).setText(taken.displayName)
        rename.findViewById<View>(R.id.btnYes).performClick()
        // A name another device already holds is refused with a dialog, and the rename dialog
        // stays open with its yes button visible for another try.
        waitUntil(what = "the refusal") { dialogText() == "Jméno již používá jiný hráč." }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(View.VISIBLE, rename.findViewById<View>(R.id.btnYes).visibility)

        rename.findViewById<EditText>(R.id.ediNickName).setText("Nove$n")
        rename.findViewById<View>(R.id.btnYes).performClick()
        waitUntil(what = "the new name") { !rename.isShowing }
        // The server keeps the new name in upper case, and the menu's profile and the card show it
        // the same way once trimmed.
        assertEquals("NOVE$n", server.accounts[me.userId]!!.displayName)
        assertEquals("NOVE$n", menu.findViewById<ProfileView>(R.id.profileView).getTvName().text.toString().trim())
        assertEquals("NOVE$n", text(card, R.id.tvPlayerName).trim())
    }

    @Test
    fun searchedPlayersCardAddsRemovesFriendAndLinksHistoryAndInvite() {
        val found = device("Nalez$n")
        val menu = menu()
        fun search(): PlayerCardDialog {
            val card = card(menu)
            openFoundOnCard(card, found.displayName)
            assertEquals(found.displayName.uppercase(), text(card, R.id.tvPlayerName))
            return card
        }
        var card = card(menu)
        // A search for "Na", two letters, is refused with the minimum-length message.
        card.findViewById<View>(R.id.tvSearchPlayer).performClick()
        card.findViewById<EditText>(R.id.ediSearchName).setText("Na")
        card.findViewById<View>(R.id.imgSearch).performClick()
        assertEquals("Vyhledat lze pouze více jak 3 znaky.", dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        card.dismiss()

        card = search()
        // Someone else's card hides the blacklist link for a player who is not an administrator.
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvPlayerBlacklist).visibility)
        // friends is read once here and checked after each toggle, while the button's text
        // switches between the add and remove labels.
        val friends = server.accounts[me.userId]!!.friends
        card.findViewById<View>(R.id.tvAddFriend).performClick()
        waitUntil(what = "the friend") { text(card, R.id.tvAddFriend) == "Odebrat z přátel" }
        assertTrue(found.userId in friends)
        card.findViewById<View>(R.id.tvAddFriend).performClick()
        waitUntil(what = "the removal") { text(card, R.id.tvAddFriend) == "Přidat do přátel" }
        assertTrue(found.userId !in friends)

        card.findViewById<View>(R.id.tvGameHistory).performClick()
        // The started intent is read from the menu's shadow and carries the found player's id as
        // user_id.
        var started = shadowOf(menu).nextStartedActivity
        assertEquals(RoundsHistoryActivity::class.java.name, started.component!!.className)
        assertEquals(found.userId, started.getStringExtra("user_id"))

        // A freshly searched card sends the invitation, with the found id as invited_user.
        search().findViewById<View>(R.id.tvInvitePlayer).performClick()
        started = shadowOf(menu).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, started.component!!.className)
        assertEquals(found.userId, started.getStringExtra("invited_user"))
    }

    @Test
    fun administratorsCardLinksToBlacklist() {
        // Listed as an administrator before the login, me gets a visible blacklist link on the own
        // card, which opens BlacklistActivity with the own id.
        server.admins.add(me.userId)
        val menu = menu()
        card(menu).findViewById<View>(R.id.tvPlayerBlacklist).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(BlacklistActivity::class.java.name, started.component!!.className)
        assertEquals(me.userId, started.getStringExtra("user_id"))
    }
}
