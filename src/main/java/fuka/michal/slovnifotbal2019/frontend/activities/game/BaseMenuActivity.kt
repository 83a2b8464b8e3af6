/*
 * Shared base for the game's menu screens, tying the one socket client to the menu in front.
 * onCreate installs a socket callback that moves every event to the UI thread, and mKeepAlive
 * gates each event there so a destroyed screen ignores late ones. setContentView wraps the
 * layout's root so that a connection banner and a notification list sit with it. Incoming messages
 * pass through onMessage, which raises notifications and calls empty hooks for subclasses. HTTP
 * calls go through post, which adds the player's id, closes the progress dialog and shows errors;
 * startActivity finishes this screen when it opens another of the app's screens.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Invitations
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.frontend.activities.AdsActivity
import fuka.michal.slovnifotbal2019.frontend.activities.DirectChatActivity
import fuka.michal.slovnifotbal2019.frontend.activities.DisconnectedActivity
import fuka.michal.slovnifotbal2019.frontend.activities.InvitationActivity
import fuka.michal.slovnifotbal2019.frontend.activities.LastLeagueActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.menu.CompetitiveActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.custom.SocketStatusView
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerCardDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationCallback
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.GameErrorNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.IdleNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationCompetitiveStart
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendChange
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendConnect
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationServerMessage

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Base of the menu screens. It is the socket callback while the screen lives, adds the connection
 * banner and the notification list to the layout's root, and starts the shared screens. A menu
 * screen replaces itself with the screen it starts.
 */
open class BaseMenuActivity : AppCompatActivity(), NotificationCallback {

    /**
     * Null until onCreate; changeAvatar dereferences it with !!, while the other uses go through
     * ?. and skip a null dialog.
     */
    @JvmField protected var mProgressDialog: ProgressDialog? = null
    /**
     * One client shared by all screens, reached through getInstance; each menu hands it a new
     * callback in its onCreate.
     */
    @JvmField protected val mSocketClient: SocketClient = SocketClient.getInstance()
    /**
     * The caller's tag from the "from_activity" extra; null when the starting intent had none.
     */
    protected var mFromActivity: String? = null
    /**
     * Set only when setContentView finds a root id, so the socket callbacks reach it through ?.
     * and do nothing when it is absent.
     */
    protected var mSocketStatusView: SocketStatusView? = null
    // Socket events reach this screen only while it is set
    protected val mKeepAlive = AtomicBoolean(true)

    fun getMProgressDialog() = mProgressDialog
    fun getMSocketClient() = mSocketClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressDialog = ProgressDialog(this)
        mFromActivity = intent.getStringExtra("from_activity")

        // Every handler goes through ui, so views and hooks are touched only on the UI thread.
        // onConnectionError starts the disconnect screen with the reason, and this class's
        // startActivity then finishes the menu.
        mSocketClient.setCallback(object : SocketCallback() {
            override fun onMessage(key: String, value: JSONObject) = ui { this@BaseMenuActivity.onMessage(key, value) }
            override fun onConnect() = ui { mSocketStatusView?.onConnect() }
            override fun onDosconnect() = ui { mSocketStatusView?.onDisconnect(); onDisconnect() }
            override fun onReconnectAttempt() = ui { mSocketStatusView?.onReconnectAttempt() }
            // A reconnect first sets the banner back to connected, then lets the screen refresh
            // through onReconnected.
            override fun onReconnect() = ui { mSocketStatusView?.onConnect(); onReconnected() }
            override fun onConnectionError(reason: String) = ui {
                startActivity(Intent(baseContext, DisconnectedActivity::class.java).putExtra("reason", reason))
            }
        })
    }

    /**
     * mKeepAlive is read when the posted action runs, not when it is queued, so an event posted
     * just before onDestroy is dropped.
     */
    private fun ui(action: () -> Unit) = runOnUiThread { if (mKeepAlive.get()) action() }

    /**
     * The banner goes on top of the root view; the notification list takes its own room under the
     * root, so it covers none of the screen's controls. Layouts without a root id show neither.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Layouts without a view of id root return here, leaving mSocketStatusView null and
        // showing no banner or list.
        val root = findViewById<ViewGroup?>(R.id.root) ?: return
        // The cast needs root to sit inside a ViewGroup, as a view placed by setContentView does.
        val host = root.parent as ViewGroup
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        // root leaves host before column takes it, since a view can have only one parent; column
        // reuses root's old layout params, so it fills the same place in host.
        host.removeView(root)
        host.addView(column, root.layoutParams)
        // Height 0 with weight 1 gives root all the column's height that the notification list
        // below it does not take.
        column.addView(root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val notifications = layoutInflater.inflate(R.layout.view_notification, column, false) as NotificationView
        column.addView(notifications)
        // The activity is passed in as the NotificationCallback, so taps on notifications come
        // back to the overrides at the end of this class.
        notifications.setup(this)

        // Inflated against root only to get fitting layout params, then added as root's last
        // child.
        mSocketStatusView = layoutInflater.inflate(R.layout.view_socket_status, root, false) as SocketStatusView
        root.addView(mSocketStatusView)
        // The banner starts in the socket's present state, because later changes reach it only
        // through the callback.
        if (mSocketClient.connected()) mSocketStatusView!!.onConnect() else mSocketStatusView!!.onDisconnect()
    }

    override fun onDestroy() {
        // Cleared before anything else, so no queued ui action runs against the ending screen.
        mKeepAlive.set(false)
        mProgressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Another screen of the app takes this one's place; other intents (store, browser) leave it.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // An intent built from a class, as every intent in this class is, has a component and so
        // finishes this screen; one resolved only by its action has a null component and keeps the
        // screen.
        if (intent?.component != null) finish()
    }

    /**
     * Starts a screen over this one (the intros), so finishing it comes back here.
     */
    fun superStartActivity(intent: Intent) {
        // Bypasses the override above, so this screen stays in place under the one started.
        super.startActivity(intent)
    }

    /**
     * Runs on the UI thread. The base raises the menu notifications and reports changes of the
     * own avatar and rank; every other key is left to the screens.
     */
    open fun onMessage(key: String, value: JSONObject) {
        // Keys not listed are ignored here; a subclass that overrides this keeps these
        // notifications only by calling super.
        when (key) {
            "player_avatar_changed" -> if (value.getString("user_id") == Game.instance.id) onAvatarChanged(value.getString("avatar_id"))
            "rank_changed" -> if (value.getString("user_id") == Game.instance.id) onRankChanged(value.getInt("rank"))
            "player_connected" -> Player.fromJSONObject(value).let {
                // Only a friend's connect raises a notice; any other player's message is parsed
                // and then dropped.
                if (Friends.instance.isFriend(it)) NotificationView.addNotification(NotificationFriendConnect(it))
            }
            "friends_added", "friends_removed" -> {
                // The player already known to Players is used when there is one, so the notice and
                // onFavoriteChange get that instance; parsing the message is the fallback.
                val player = Players.instance.getById(value.getString("user_id")) ?: Player.fromJSONObject(value)
                // The key gives the direction: friends_added passes true, friends_removed false.
                NotificationView.addNotification(NotificationFriendChange(player, key == "friends_added"))
                onFavoriteChange(player)
            }
            "competitive_state" -> if (value.getString("state") == "opened") NotificationView.addNotification(NotificationCompetitiveStart())
                    else NotificationView.removeCompetitiveNotification()
            "server_message" -> if (value.has("message")) NotificationView.addNotification(NotificationServerMessage(value.getString("message")))
            "permanent_invitation" -> NotificationView.addNotification(InvitationNotification(value.getString("user_id"),
                    value.getInt("room_id"), value.optString("display_name"), value.optString("avatar_id", "base"), value.optInt("rank")))
            "permanent_invitation_canceled" -> Invitations.invalidateInvitation(value.getInt("room_id"))
            "idle_warning" -> NotificationView.addNotification(IdleNotification(value.getInt("idle"), value.getInt("maxIdle")))
            "game_error" -> NotificationView.addNotification(GameErrorNotification(value.getString("message"), value))
        }
    }

    /**
     * Empty hooks for subclasses; every caller in this class runs them on the UI thread.
     */
    open fun onDisconnect() {}

    open fun onReconnected() {}

    open fun onAvatarChanged(avatarId: String) {}

    open fun onRankChanged(rank: Int) {}

    open fun onFavoriteChange(player: Player) {}

    /**
     * The login has expired: the screen is replaced by the disconnect screen. Safe off the UI
     * thread.
     */
    fun onUnauthorized() {
        // The reason is handed to the socket client instead of starting a screen from here.
        mSocketClient.invokeConnectionError("UNAUTHORIZED")
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        // FROM_HTML_MODE_LEGACY matches the parsing of the one-argument form used below API 24.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    fun showMessageError(message: String) {
        // Posted to the UI thread, so the error path in post and callers on other threads can use
        // it.
        runOnUiThread { ErrorDialog(this).setText(message).showDialog() }
    }

    /**
     * A null user_id opens the contact list. back is handed on as "from_activity".
     */
    fun openDirectChatFor(user_id: String?, back: String? = "BaseGameMenuActivity") {
        val intent = Intent(baseContext, DirectChatActivity::class.java)
        if (user_id != null) intent.putExtra("open_user_id", user_id)
        intent.putExtra("from_activity", back)
        startActivity(intent)
    }

    fun invite(user_id: String) {
        startActivity(Intent(baseContext, InvitationActivity::class.java).putExtra("invited_user", user_id))
    }

    fun showAd() {
        startActivity(Intent(baseContext, AdsActivity::class.java))
    }

    fun showAvailableRounds() {
        // Does nothing on layouts that have no tvAvailableRounds.
        findViewById<TextView?>(R.id.tvAvailableRounds)?.text = "Dostupná kola: ${Game.instance.availableRounds}"
    }

    /**
     * Tells the server what the player is doing, e.g. "in_game_menu"; other players see it.
     */
    fun setGameState(state: String) {
        val json = JSONObject()
        json.put("user_id", Game.instance.id)
        json.put("state", state)
        // Sent over the socket, so it needs no reply and raises no error dialog.
        mSocketClient.message("player_state_change", json)
    }

    /**
     * Both this and loadUserInfo end in onRounds, which stores the new round count and refreshes
     * the label.
     */
    fun onEarnReward() = post(Routes.HTTP_AD_REWARD, JSONObject(), ::onRounds)

    fun onRewardAdFailed() {
        showMessageError("Reklamu se nepodařilo načíst, zkuste to prosím později.")
    }

    fun loadUserInfo() = post(Routes.HTTP_MENU_DETAIL, JSONObject(), ::onRounds)

    private fun onRounds(res: JSONObject) {
        // optInt falls back to the stored value, so a reply without available_rounds leaves the
        // count as it was, e.g. 3 stays 3.
        Game.instance.availableRounds = res.optInt("available_rounds", Game.instance.availableRounds)
        showAvailableRounds()
    }

    /**
     * avatarId has the form "name:#RRGGBB".
     */
    fun changeAvatar(avatarId: String) {
        // post closes the dialog on either outcome; the new avatar is stored locally only after
        // the server answers ok.
        mProgressDialog!!.setText("Měním avatara, čekejte prosím.").show()
        post(Routes.HTTP_CHANGE_AVATAR, JSONObject().put("avatar_id", avatarId)) {
            Game.instance.avatarId = avatarId
            onAvatarChanged(avatarId)
        }
    }

    /**
     * Posts data with the player's user_id; onOk runs on the UI thread, an error is shown.
     */
    private fun post(url: String, data: JSONObject, onOk: (JSONObject) -> Unit) {
        // Written into the caller's object, so data is changed in place before it is sent.
        data.put("user_id", Game.instance.id)
        HttpRequest(this).doPostRequest(url, data, object : HttpCallback() {
            // Both result paths close the progress dialog before anything else, so a dialog the
            // caller showed does not stay up.
            override fun onOk(res: JSONObject) = runOnUiThread { mProgressDialog?.dismiss(); onOk(res) }

            override fun onError(e: Error) = runOnUiThread {
                mProgressDialog?.dismiss()
                // An error without a message falls back to the unknown_error string.
                showMessageError(e.message ?: resources.getString(R.string.unknown_error))
            }

            // Passed on directly, without runOnUiThread, unlike the other two results.
            override fun onUnauthorized() = this@BaseMenuActivity.onUnauthorized()
        })
    }

    override fun onOpenCompetitive() = startActivity(Intent(baseContext, CompetitiveActivity::class.java))

    // the room is handed on, so the next menu does not offer it again
    override fun reopenGame(roomId: Int) {
        Game.instance.connectedRoom = 0
        startActivity(Intent(baseContext, PermanentGameActivityPlaying::class.java).putExtra("room_id", roomId))
    }

    override fun surrendGame(roomId: Int) {
        // Cleared before the request, so the room counts as left even if the surrender fails; the
        // empty lambda ignores the answer.
        Game.instance.connectedRoom = 0
        post(Routes.HTTP_SURRENDER, JSONObject().put("room_id", roomId)) {}
    }

    override fun showLeague(league: String) = startActivity(Intent(baseContext, LastLeagueActivity::class.java))

    override fun onOpenPlayerCard(player: Player) {
        val dialog = PlayerCardDialog(this, null, player)
        dialog.show()
        dialog.build()
    }

    override fun onInvitationAccepted(invitation: InvitationNotification) {
        // The notification is removed first; then the invitation screen opens with the room id,
        // and this menu finishes.
        NotificationView.removeNotification(invitation)
        startActivity(Intent(baseContext, InvitationActivity::class.java).putExtra("room_id", invitation.roomId))
    }

    override fun onInvitationRejected(invitation: InvitationNotification) {
        // After the rejection the room is invalidated locally, the same call a
        // permanent_invitation_canceled message makes in onMessage.
        Invitations.rejectInvitation(invitation.roomId)
        Invitations.invalidateInvitation(invitation.roomId)
    }
}
