/*
 * Checks the main menu in Robolectric against StandIn.server. It covers the profile, the server
 * message and rounds, the buttons and the screens they open, and the admin-only items. It also
 * covers the notification list, which shows invitations, unfinished rooms, friend logins, league
 * results, idle, error and competitive notices. Devices made by device() send socket messages and
 * HTTP posts as other players; the app is driven through registerToMenu() or the local
 * loginToMenu(). Notification rows are built with row() from NotificationView's shared list and
 * adapter, and gone() waits for removal. Server state is read and changed under server.lock, and
 * settings changed for a test are restored in finally blocks.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.StandIn
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.follow
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.OnlineGameSettingsActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu.CompetitiveActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.activities.intros.IntroActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerCardDialog
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.GameErrorNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.IdleNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationCompetitiveStart
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendConnect
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationLeague
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationServerMessage
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.OpenedRoomNotification
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.stubs.server.Device
import fuka.michal.slovnifotbal2019.stubs.server.Games
import fuka.michal.slovnifotbal2019.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainMenuActivityTest {
    /**
     * Read on each use, so it always gives StandIn.server as it is at that moment.
     */
    private val server get() = StandIn.server
    private val name = "Menu" + uniqueNumber()

    @Before
    fun point() = StandIn.point()

    /**
     * Every helper device uses the password "tajne", which loginToMenu also types. With connect =
     * false the account exists but stays offline.
     */
    private fun device(n: String, connect: Boolean = true) = Device(server.port).apply {
        register(n, "tajne")
        if (connect) connect()
    }

    /**
     * Logs in with a password to an account a device has already registered, unlike
     * registerToMenu, which creates the account.
     */
    private fun loginToMenu(n: String): MainMenuActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ediNickName).setText(n)
        login.findViewById<EditText>(R.id.ediPassword).setText("tajne")
        login.findViewById<View>(R.id.btnLogin).performClick()
        return follow(login, MainMenuActivity::class.java)
    }

    /** Forgets the screens started so far (the first-run intro), so the next follow() sees the tap's. */
    private fun drain(a: Activity) { while (shadowOf(a).nextStartedActivity != null) Unit }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)

    /**
     * The resource id the avatar base drawable was made from, which shows the rank badge.
     */
    private fun badge(p: ProfileView) = shadowOf(p.findViewById<ImageView>(R.id.imgAvatarBase).drawable).createdFromResId

    /** The row the menu's notification list shows for the first notification of [cls], as the list builds it. */
    private fun row(menu: Activity, cls: Class<*>): View {
        waitUntil(what = cls.simpleName) { NotificationView.mNotification.any { cls.isInstance(it) } }
        val i = NotificationView.mNotification.indexOfFirst { cls.isInstance(it) }
        // getView gets a null convertView, so the row is built fresh by the shared adapter, and
        // its buttons run the notification's own handlers.
        return NotificationView.mAdapter!!.getView(i, null, menu.v<ListView>(R.id.lvNotifications))
    }

    /** Waits for the device's message with the main looper running, as the app's answer may need it. */
    private fun Device.await(key: String): JsonObject {
        var got: JsonObject? = null
        // waitFor throws AssertionError when the message has not come within its short wait; that
        // is turned into null so waitUntil keeps polling while the looper runs.
        waitUntil(what = key) { got = try { waitFor(key, 1) } catch (e: AssertionError) { null }; got != null }
        return got!!
    }

    private fun gone(cls: Class<*>) = waitUntil(what = "removal of ${cls.simpleName}") { NotificationView.mNotification.none { cls.isInstance(it) } }

    @Test
    fun menuShowsLoggedUserServerMessageAndRounds() {
        // Set before registration so the menu shows it at once; finally clears it for other tests.
        server.admin.message = "Vítejte na serveru"
        try {
            val menu = registerToMenu(name)
            val profile = menu.v<ProfileView>(R.id.profileView)
            assertEquals(name.uppercase(), profile.getTvName().text.toString())
            assertEquals(name.uppercase(), profile.mUserId)
            assertEquals("base", profile.getAvatarId())
            assertEquals(R.drawable.ic_rank_0, badge(profile))
            assertEquals("Vítejte na serveru", menu.v<TextView>(R.id.tvServerMessage).text.toString())
            assertEquals(View.VISIBLE, menu.v<View>(R.id.tvHeaderServerMessage).visibility)
            // A new account starts with 100 available rounds.
            assertEquals("Dostupná kola: 100", menu.v<TextView>(R.id.tvAvailableRounds).text.toString())

            // a new message while the menu is open comes as a notification
            server.admin.announce("Server se restartuje")
            val r = row(menu, NotificationServerMessage::class.java)
            assertEquals("Server se restartuje", r.findViewById<TextView>(R.id.tvMessage).text.toString())
            assertEquals("Server se restartuje", Game.instance.message)
        } finally {
            server.admin.message = null
        }
    }

    @Test
    fun menuButtonsOpenTheirScreensAndAdminItemsStayHidden() {
        val menu = registerToMenu(name)
        assertEquals(View.GONE, menu.v<View>(R.id.tvBlacklist).visibility)
        assertEquals(View.GONE, menu.v<View>(R.id.tvServerStatus).visibility)
        // A linked map keeps the buttons in this order; each must open its activity.
        val screens = linkedMapOf(
            R.id.btnOnlineGame to OnlineGameSettingsActivity::class.java, R.id.btnOfflineGame to AiGameSettingsActivity::class.java,
            R.id.btnCompetitiveGame to CompetitiveActivity::class.java, R.id.btnPlayerListGame to PlayerListActivity::class.java,
            R.id.fab to ChatActivity::class.java, R.id.tvDirectChatMenu to DirectChatActivity::class.java,
            R.id.btnScore to LeagueActivity::class.java, R.id.tvLeagues to LastLeagueActivity::class.java,
            R.id.tvPlayerHistory to RoundsHistoryActivity::class.java, R.id.tvWordRules to ActivityDictRules::class.java,
            R.id.tvReportWord to WordVoteActivity::class.java)
        for ((id, cls) in screens) {
            // Draining before each tap makes follow() return the screen this tap started, not an
            // earlier one.
            drain(menu)
            menu.v<View>(id).performClick()
            val screen = follow(menu, cls)
            // The history screen gets the logged-in user's id as its user_id extra.
            if (screen is RoundsHistoryActivity) assertEquals(Game.instance.id, screen.intent.getStringExtra("user_id"))
        }
        // SettingsActivity fails in its own setup (AnimatedCheckBox hands its listener a null button): only its start is checked
        drain(menu)
        menu.v<View>(R.id.btnSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        // the rules, the change log and the own profile card are dialogs over the menu
        menu.v<View>(R.id.tvRules).performClick()
        // The rules open as a dialog over the menu, not as a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        menu.v<View>(R.id.tvShowProfile).performClick()
        waitUntil(what = "own card") { ShadowDialog.getShownDialogs().any { it is PlayerCardDialog && it.isShowing } }
        // 100 rounds are more than the 60 under which an ad may be watched
        menu.v<View>(R.id.adsPanel).performClick()
        waitUntil { dialogText()?.contains("100 kol") == true }
    }

    @Test
    fun administratorSeesAndOpensBlacklistAndServerStatus() {
        // The account is made an admin before it logs in, so the menu shows the admin items from
        // the start.
        server.admins.add(name.uppercase())
        val menu = registerToMenu(name)
        assertEquals(View.VISIBLE, menu.v<View>(R.id.tvBlacklist).visibility)
        assertEquals(View.VISIBLE, menu.v<View>(R.id.tvServerStatus).visibility)
        drain(menu)
        menu.v<View>(R.id.tvBlacklist).performClick()
        follow(menu, BlacklistActivity::class.java)
        menu.v<View>(R.id.tvServerStatus).performClick()
        follow(menu, ServerStatusActivity::class.java)
    }

    @Test
    fun invitationFromDeviceIsRejectedThenAcceptedIntoTheGame() {
        val d = device("Host" + uniqueNumber())
        val menu = registerToMenu(name)
        drain(menu)
        // The host device opens a 5-round permanent room, learns its id from its own connection
        // message, invites the app's user and waits until the server confirms.
        fun invite(): Int {
            d.send("request_permanent_room", mapOf("roundCount" to 5))
            val room = d.waitFor("permanent_room_player_connected")["room_id"].asInt
            d.send("permanent_invite_to_game", mapOf("user_id" to name.uppercase(), "avatar_id" to "base", "room_id" to room, "rank" to 0))
            d.waitFor("invitation_sent")
            return room
        }
        invite()
        var r = row(menu, InvitationNotification::class.java)
        assertTrue(r.findViewById<TextView>(R.id.tvNotificationText).text.toString().contains(d.displayName.uppercase(), true))
        // Rejecting sends the refusal to the host and removes the invitation from the list.
        r.findViewById<Button>(R.id.btnReject).performClick()
        d.await("permanent_invitation_rejected")
        gone(InvitationNotification::class.java)

        val room = invite()
        r = row(menu, InvitationNotification::class.java)
        // Accepting goes through InvitationActivity into the game screen, both for the same room,
        // and the host gets the room start.
        r.findViewById<Button>(R.id.btnPlay).performClick()
        val invitation = follow(menu, InvitationActivity::class.java)
        assertEquals(room, invitation.intent.getIntExtra("room_id", 0))
        val game = follow(invitation, PermanentGameActivityPlaying::class.java)
        assertEquals(room, game.intent.getIntExtra("room_id", 0))
        assertEquals(room, d.await("permanent_room_start")["room_id"].asInt)
    }

    /** A game of [a] (the app's account) against a second device, running while [a] is offline; returns that device and the room. */
    private fun runningRoomWhileAway(a: String): Pair<Device, Int> {
        // The app's account joins first and the opponent second, which starts the room; closing
        // the first device leaves the game running without it.
        val me = device(a)
        val b = device("Opp" + uniqueNumber())
        me.send("connect_permanent_online_room", mapOf("roundCount" to 7))
        me.waitFor("permanent_room_player_connected")
        b.send("connect_permanent_online_room", mapOf("roundCount" to 7))
        val room = b.waitFor("permanent_room_start")["room_id"].asInt
        me.close()
        // The online map is changed by server threads, so it is read under server.lock.
        waitUntil(what = "$a offline") { synchronized(server.lock) { !server.online.containsKey(a.uppercase()) } }
        return b to room
    }

    @Test
    fun unfinishedRoomReopensAndOpponentSurrenderRaisesTheBadge() {
        val (b, room) = runningRoomWhileAway(name)
        val menu = loginToMenu(name)
        drain(menu)
        val r = row(menu, OpenedRoomNotification::class.java)
        // the opponent gives up and the game runs out: the server counts the win and sends the new rank
        b.post("/permanent-round/surrend", mapOf("room_id" to room, "user_id" to b.userId, "round_index" to 1))
        // Steps the room's rounds directly until it stops running, so the game ends without
        // waiting for timers.
        while (synchronized(server.lock) { server.games.rooms[room]!!.running }) server.games.next(server.games.rooms[room]!!)
        // The server's new rank reaches the app, and both profile views show the rank 1 badge.
        waitUntil(what = "rank 1") { Game.instance.rank == 1 }
        assertEquals(R.drawable.ic_rank_1, badge(menu.v(R.id.profileView)))
        assertEquals(R.drawable.ic_rank_1, badge(menu.v(R.id.profileViewMenuEjecting)))
        // The notification's open button enters the unfinished room; the notification then goes
        // away.
        r.findViewById<Button>(R.id.btnOpenRoomNotif).performClick()
        assertEquals(room, follow(menu, PermanentGameActivityPlaying::class.java).intent.getIntExtra("room_id", 0))
        gone(OpenedRoomNotification::class.java)
    }

    @Test
    fun unfinishedRoomSurrendersFromTheMenu() {
        val (b, room) = runningRoomWhileAway(name)
        val menu = loginToMenu(name)
        row(menu, OpenedRoomNotification::class.java).findViewById<Button>(R.id.btnSurrendNotif).performClick()
        assertEquals(room, b.await("permanent_opponent_surrended")["room_id"].asInt)
        // The server marks the app's player as surrendered at that player's index in the room's
        // ids.
        assertTrue(synchronized(server.lock) { server.games.rooms[room]!!.let { it.surrendered[it.ids.indexOf(name.uppercase())] } })
        gone(OpenedRoomNotification::class.java)
        // the next opening of the menu does not offer the room again
        Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        assertTrue(NotificationView.mNotification.none { it is OpenedRoomNotification })
    }

    @Test
    fun friendConnectingIsNotifiedAndCounted() {
        val friend = device("Frnd" + uniqueNumber(), connect = false)
        val online = device("Onln" + uniqueNumber())
        val me = device(name, connect = false)
        // Both devices are stored as friends of the app's account, but only one is online, so the
        // panel counts 1 of 2.
        for (f in listOf(friend, online)) me.post("/friends/store", mapOf("user_id_owner" to me.userId, "user_id" to f.userId))
        val menu = loginToMenu(name)
        menu.v<View>(R.id.imgEjectMenu).performClick()
        assertEquals("( 1/2 )", menu.v<TextView>(R.id.tvOnlinePlayersFavoriteMenu).text.toString())
        // A connecting player who is not a friend must not add a notification, so exactly one
        // friend notice follows.
        device("Strn" + uniqueNumber())
        friend.connect()
        val r = row(menu, NotificationFriendConnect::class.java)
        assertTrue(r.findViewById<TextView>(R.id.tvPlayerName).text.toString().contains(friend.displayName, true))
        assertEquals(1, NotificationView.mNotification.count { it is NotificationFriendConnect })
        r.findViewById<Button>(R.id.btnOk).performClick()
        gone(NotificationFriendConnect::class.java)
        // Closing and reopening the panel refreshes the count to 2 of 2.
        menu.v<View>(R.id.imgEjectMenu).performClick()
        menu.v<View>(R.id.imgEjectMenu).performClick()
        assertEquals("( 2/2 )", menu.v<TextView>(R.id.tvOnlinePlayersFavoriteMenu).text.toString())
    }

    @Test
    fun leagueWinnersOfTheLastLeagueAreNotifiedAtLogin() {
        val g = server.games
        val (roundMs, compareMs) = g.roundMs to g.compareMs
        // Short rounds let the 3-round game end quickly; the old timings are restored in finally.
        g.roundMs = 400; g.compareMs = 200
        var room = 0
        try {
            val a = device("Lga" + uniqueNumber())
            val b = device("Lgb" + uniqueNumber())
            a.send("connect_permanent_online_room", mapOf("roundCount" to 3))
            a.waitFor("permanent_room_player_connected")
            b.send("connect_permanent_online_room", mapOf("roundCount" to 3))
            room = b.waitFor("permanent_room_start")["room_id"].asInt
            // FINISHED is set by the server's game thread, so it is read under the lock.
            waitUntil(what = "game end") { synchronized(server.lock) { g.rooms[room]!!.state == Games.FINISHED } }
            // the game was played yesterday, so its league is over
            synchronized(server.lock) { g.rooms[room]!!.ended = Date(System.currentTimeMillis() - 86_400_000L) }
        } finally {
            g.roundMs = roundMs; g.compareMs = compareMs
        }
        Game.instance.localSettings = LocalSettingsManager() // a fresh device: no league announced on it yet
        val menu = registerToMenu(name)
        drain(menu)
        // last week's winners (today's on Mondays, or other tests' older games) take precedence over yesterday's
        val weekly = Game.instance.bestPlayers.mWeeklyList.isNotEmpty()
        val r = row(menu, NotificationLeague::class.java)
        // The notification's league field and row title must both name the same league.
        assertEquals(if (weekly) "weekly" else "daily", (NotificationView.mNotification.first { it is NotificationLeague } as NotificationLeague).league)
        assertEquals(if (weekly) "TÝDENNÍ LIGA" else "DENNÍ LIGA", r.findViewById<TextView>(R.id.tvTitle).text.toString())
        r.findViewById<Button>(R.id.btnShow).performClick()
        follow(menu, LastLeagueActivity::class.java)
        // shown once per league
        drain(menu)
        Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        assertTrue(NotificationView.mNotification.none { it is NotificationLeague })
        // yesterday's league is LastLeagueActivityTest's
        synchronized(server.lock) { g.rooms.remove(room) }
    }

    @Test
    fun competitiveOpeningIdleAndGameErrorNotices() {
        val menu = registerToMenu(name)
        drain(menu)
        val id = name.uppercase()
        synchronized(server.lock) {
            // An idle warning for 600 of a 900 limit and a game error carrying a player record,
            // both sent to the app's account.
            server.sendTo(id, "idle_warning", mapOf("idle" to 600, "maxIdle" to 900))
            server.sendTo(id, "game_error", mapOf("message" to "Hra byla zrušena", "user" to server.player(server.accounts[id]!!)))
        }
        row(menu, IdleNotification::class.java).findViewById<Button>(R.id.btnCancelInactive).performClick()
        gone(IdleNotification::class.java)
        val e = row(menu, GameErrorNotification::class.java)
        assertEquals("Hra byla zrušena", e.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The error carries a player, so its row shows that player's avatar.
        assertEquals(View.VISIBLE, e.findViewById<View>(R.id.avatarView).visibility)
        // Tapping the error row dismisses it.
        e.performClick()
        gone(GameErrorNotification::class.java)

        try {
            // Opening the competitive race shows a notice and closing it removes it; the notice's
            // connect button opens CompetitiveActivity. finally closes the race for other tests.
            server.competitive.open()
            row(menu, NotificationCompetitiveStart::class.java)
            server.competitive.close()
            gone(NotificationCompetitiveStart::class.java)
            server.competitive.open()
            row(menu, NotificationCompetitiveStart::class.java).findViewById<Button>(R.id.btnConnect).performClick()
            follow(menu, CompetitiveActivity::class.java)
        } finally {
            server.competitive.close()
        }
    }

    @Test
    fun sideSettingsDarkModeIntroAndChangeLog() {
        // a fresh install: the intro opens by itself once
        Game.instance.localSettings = LocalSettingsManager()
        val menu = registerToMenu(name)
        var intro = follow(menu, IntroActivity::class.java)
        // Seven next taps reach the last page, labelled "HOTOVO"; one more finishes the intro.
        repeat(7) { intro.v<View>(R.id.btn_next).performClick() }
        assertEquals("HOTOVO", intro.v<TextView>(R.id.btn_next).text.toString())
        intro.v<View>(R.id.btn_next).performClick()
        assertTrue(intro.isFinishing)

        // Opens the side settings dialog and returns it.
        fun side() = menu.v<View>(R.id.imgMoreSettingsIcon).performClick().let { ShadowDialog.getLatestDialog() }
        // The moon icon switches the menu background to the dark drawable.
        side().findViewById<View>(R.id.imgMoon).performClick()
        assertEquals(R.drawable.bgr_dark, shadowOf(menu.v<View>(R.id.root).background).createdFromResId)
        // stored in the local database, and applied by the next menu
        var stored: String? = null
        waitUntil(what = "stored mode") {
            // The local settings query runs on a separate thread that is joined at once, off the
            // main thread, and is repeated until the value is stored.
            Thread { stored = Game.instance.getDatabase().localSettingsDao().byKey(Game.instance.id!!, "dark_mode").firstOrNull()?.value }
                .apply { start(); join() }
            stored == "TRUE"
        }
        val again = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        // A second menu must not start the intro again and must apply dark mode from the stored
        // setting.
        assertNull(shadowOf(again).nextStartedActivity?.takeIf { it.component?.className == IntroActivity::class.java.name })
        assertEquals(R.drawable.bgr_dark, shadowOf(again.v<View>(R.id.root).background).createdFromResId)
        // The moon icon toggles back, and the first menu returns to the light background.
        side().findViewById<View>(R.id.imgMoon).performClick()
        assertEquals(R.drawable.bgr, shadowOf(menu.v<View>(R.id.root).background).createdFromResId)

        drain(menu)
        side().findViewById<View>(R.id.imgQuestion).performClick()
        intro = follow(menu, IntroActivity::class.java)
        // Skip finishes only the intro; the menu stays open.
        intro.v<View>(R.id.btn_skip).performClick()
        assertTrue(intro.isFinishing)
        assertFalse(menu.isFinishing)

        menu.v<View>(R.id.tvVersion).performClick()
        val changes = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvChanges).text.toString()
        val (version, features) = Config.FEATURES.entries.first()
        // The change log must contain the version and first feature of the first Config.FEATURES
        // entry.
        assertTrue(changes.contains(version) && changes.contains(features.first()))
    }

    @Test
    fun colourAndAvatarPickedInCardReachServerAndMenu() {
        val menu = registerToMenu(name)
        val id = name.uppercase()
        // Grants the account a second avatar on the server so the avatar list offers it.
        synchronized(server.lock) { server.profile.owned[id]!!.add("animal_1") }
        menu.v<View>(R.id.tvShowProfile).performClick()
        val card = ShadowDialog.getLatestDialog()
        card.findViewById<View>(R.id.tvShowAvatars).performClick()
        waitUntil(what = "colours") { card.findViewById<android.view.ViewGroup>(R.id.llColorHolder).childCount > 0 }
        waitUntil(what = "avatars") { card.findViewById<ListView>(R.id.lvAvatarList).adapter != null }
        // The first colour is chosen and saved; the server stores it as base followed by a colour
        // code, which both the menu and Game.instance then show.
        card.findViewById<android.view.ViewGroup>(R.id.llColorHolder).getChildAt(0).performClick()
        card.findViewById<View>(R.id.tvChangeColor).performClick()
        waitUntil(what = "colour on the server") { server.accounts[id]!!.avatarId.startsWith("base:#") }
        val colour = server.accounts[id]!!.avatarId
        waitUntil(what = "colour in the menu") { menu.v<ProfileView>(R.id.profileView).getAvatarId() == colour }
        assertEquals(colour, Game.instance.avatarId)

        menu.v<View>(R.id.tvShowProfile).performClick()
        val card2 = ShadowDialog.getLatestDialog()
        card2.findViewById<View>(R.id.tvShowAvatars).performClick()
        val list = card2.findViewById<ListView>(R.id.lvAvatarList)
        waitUntil(what = "avatars") { list.adapter != null && list.adapter.count > 1 }
        // Finds the position of animal_1 in the avatar list.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == "animal_1" }
        list.performItemClick(null, at, 0)
        // The new avatar keeps the saved colour: for "base:#123456" the menu must show
        // "animal_1:#123456", the same as the server.
        waitUntil(what = "avatar in the menu") { menu.v<ProfileView>(R.id.profileViewMenuEjecting).getAvatarId() == "animal_1:" + colour.substringAfter(":") }
        assertEquals(menu.v<ProfileView>(R.id.profileViewMenuEjecting).getAvatarId(), server.accounts[id]!!.avatarId)
    }

    @Test
    fun logoutAndLeavingWithBack() {
        var menu = registerToMenu(name)
        // Logging out returns to LoginActivity and takes the account offline on the server.
        menu.v<View>(R.id.tvLogout).performClick()
        follow(menu, LoginActivity::class.java)
        waitUntil(what = "offline") { synchronized(server.lock) { !server.online.containsKey(name.uppercase()) } }

        menu = loginToMenu(name)
        // Back asks first: No keeps the menu open; Yes finishes it and disconnects the account.
        menu.onBackPressed()
        assertEquals("Opustit hru ?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvQuestion).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo).performClick()
        assertFalse(menu.isFinishing)
        menu.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil(what = "menu left") { menu.isFinishing }
        assertFalse(synchronized(server.lock) { server.online.containsKey(name.uppercase()) })
    }

    @Test
    fun ratingPromptAfterThreeLaunchesAndThreeDays() {
        val menu = registerToMenu(name)
        val prefs = menu.getSharedPreferences("app_rating", Context.MODE_PRIVATE)
        // Registration and these two builds make three menu launches; with a recent start time
        // there is still no prompt.
        repeat(2) { Robolectric.buildActivity(MainMenuActivity::class.java).setup() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Moving the stored start time four days back lets the next launch show the rating dialog.
        prefs.edit().putLong("since", System.currentTimeMillis() - 4 * 86_400_000L).apply()
        Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        val d: AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(d)
        assertTrue(d!!.isShowing)
    }
}
