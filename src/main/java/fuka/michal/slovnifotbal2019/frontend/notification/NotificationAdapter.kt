/*
 * Turns a list of mixed notification objects into rows for an Android list view. getView picks a
 * binder by each item's runtime subtype. Some binders reuse the recycled row through a holder kept
 * in the view tag; the rest inflate a new row every time. Most buttons remove their notification
 * from the list and call notifyDataSetChanged. Some also tell the socket client the user is
 * active, or pass the action to the NotificationCallback given to setCallback. The adapter keeps a
 * reference to the caller's ArrayList rather than a copy, so removals also appear in the caller's
 * list.
 */
package fuka.michal.slovnifotbal2019.frontend.notification

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.history.GameHistoryHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.GameErrorNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.IdleNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.Notification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationCompetitiveStart
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendChange
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendConnect
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationGameGoals
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationLeague
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationServerMessage
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.OpenedRoomNotification
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Callers must hand in the mutable list they want to see shrink; the adapter edits it in place as
 * rows are dismissed.
 */
class NotificationAdapter(val context: Context, notifications: ArrayList<Notification>) : BaseAdapter() {

    private val mLayoutInflater = LayoutInflater.from(context)
    /**
     * Every count, item and removal goes through this one list. Changing it without
     * notifyDataSetChanged leaves the list view showing stale rows.
     */
    private var mNotifications = notifications
    /**
     * Stays null until setCallback is called. Calls made with ?. are silently skipped until then.
     */
    private var listener: NotificationCallback? = null


    /**
     * Each subtype has its own layout and holder type, and each binder checks the holder type
     * before reusing convertView. This stops a recycled row of one kind from being bound as
     * another.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The spelling notofication is used throughout this file as it stands.
        val notofication = getItem(position)
        val view = when (notofication) {
            is InvitationNotification -> {
                setViewForInvitationNotification(convertView, notofication)
            }
            is IdleNotification -> {
                setViewForIdleNotification(convertView, notofication)
            }
            is NotificationGameGoals -> {
                setViewFofGoalsNotification(convertView, notofication)
            }
            is NotificationFriendConnect -> {
                setViewFoFriendConnectedNotification(convertView, notofication)
            }
            is NotificationCompetitiveStart -> {
                setViewFofCompetitiveStartNotification(convertView, notofication)
            }
            is NotificationFriendChange -> {
                setViewFofFriendChangeNotification(convertView, notofication)
            }
            is NotificationServerMessage-> {
                showServerMessageNotification(convertView, notofication)
            }
            is NotificationLeague -> {
                showLeagueNotification(convertView, notofication)
            }
            is OpenedRoomNotification -> {
                showOpenedRoom(convertView, notofication)
            }
            is GameErrorNotification -> {
                showGameErrorNotif(convertView, notofication)
            }
            else -> throw  Exception("Unknown notification !")
        }
        // Some inflated layouts may lack llShaddow. In that case the lookup fails and the error is
        // only logged, so the row still renders.
        try {
            // The bottom row loses its separator shadow. For example, with count 3, position 2
            // gives 2 + 1 == 3, so it is hidden, while positions 0 and 1 keep it visible.
            if (position + 1 == count) {
                view.findViewById<LinearLayout>(R.id.llShaddow).visibility = View.GONE
            } else {
                view.findViewById<LinearLayout>(R.id.llShaddow).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Log.e(Config.TAG, "Can not find llShaddow in notification")
        }

        return view
    }

    /**
     * Ignores convertView and inflates a fresh row on every call, so it needs no holder or tag
     * checks.
     */
    private fun showOpenedRoom(convertView: View?, notofication: OpenedRoomNotification): View {
        val view = mLayoutInflater.inflate(R.layout.list_view_open_room_notification, null)

        // Both buttons remove the row before calling the callback with the room id. The row is
        // gone even if no callback is set.
        view.findViewById<Button>(R.id.btnSurrendNotif).setOnClickListener {
            mNotifications.remove(notofication)
            notifyDataSetChanged()
            listener?.surrendGame(notofication.roomId)
        }

        view.findViewById<Button>(R.id.btnOpenRoomNotif).setOnClickListener {
            mNotifications.remove(notofication)
            notifyDataSetChanged()
            listener?.reopenGame(notofication.roomId)
        }

        return view
    }

    /**
     * Inflates a fresh row each call. The message text always shows, while the avatar depends on
     * the notification's meta data.
     */
    private fun showGameErrorNotif(convertView: View?, notification: GameErrorNotification): View {
        val view = mLayoutInflater.inflate(R.layout.list_view_game_error_notification, null)
        view.findViewById<TextView>(R.id.tvMessage).text = notification.message

        try {
            // The meta object must hold a "user" JSON object that Player.fromJSONObject accepts.
            // Any exception on the way hides the avatar instead of failing the row.
            val user = Player.fromJSONObject(notification.meta.getJSONObject("user"))
            view.findViewById<ProfileView>(R.id.avatarView).setForPlayer(user)
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error for game error is ${e.message}")
            view.findViewById<ProfileView>(R.id.avatarView).visibility = View.GONE
        }

        // The whole row is the dismiss target; a tap only removes it from the list.
        view.setOnClickListener {
            mNotifications.remove(notification)
            notifyDataSetChanged()
        }
        return view

    }

    private fun showLeagueNotification(convertView: View?, notification: NotificationLeague): View {

        val view = mLayoutInflater.inflate(R.layout.list_view_league_notification, null)
        // Only "daily" and "weekly" are matched exactly. Any other league value, including a typo,
        // shows the monthly title.
        view.findViewById<TextView>(R.id.tvTitle).text = if (notification.league == "daily") {
            "DENNÍ LIGA"
        } else if (notification.league == "weekly") {
            "TÝDENNÍ LIGA"
        } else {
            "MESÍČNÍ LIGA"
        }

        // Show removes the row and passes the raw league string to the callback. Don't show only
        // removes it.
        view.findViewById<Button>(R.id.btnShow).setOnClickListener {
            mNotifications.remove(notification)
            notifyDataSetChanged()
            listener?.showLeague(notification.league)
        }

        view.findViewById<Button>(R.id.btnDontShow).setOnClickListener {
            mNotifications.remove(notification)
            notifyDataSetChanged()
        }

        return view
    }

    /**
     * This row has no button or click listener, so nothing in this adapter removes a server
     * message once shown.
     */
    private fun showServerMessageNotification(convertView: View?, notofication: NotificationServerMessage): View {

        val view = mLayoutInflater.inflate(R.layout.list_view_server_message_notification, null)
        view.findViewById<TextView>(R.id.tvMessage).text = notofication.message
        return view
    }

    private fun setViewFofFriendChangeNotification(convertView: View?, notofication: NotificationFriendChange): View {
        val view: View
        val holder: NotificationPlayerConnectedHolder
        // Friend-change and friend-connected rows share NotificationPlayerConnectedHolder. The
        // extra keyed tag, set only on friend-change rows, tells them apart, so a row is reused
        // only when it has this marker.
        if (convertView != null && convertView.tag is NotificationPlayerConnectedHolder && convertView.getTag(R.layout.list_view_friend_change_notification) != null) {
            view = convertView
            holder = view.tag as NotificationPlayerConnectedHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.list_view_friend_change_notification, null)
            // Marks the row as a friend-change layout for the reuse check above. The
            // friend-connected binder uses the same key's absence to reject these rows.
            view.setTag(R.layout.list_view_friend_change_notification, true)
            val btnOk = view.findViewById<Button>(R.id.btnOk)
            val tvName = view.findViewById<TextView>(R.id.tvPlayerName)
            holder = NotificationPlayerConnectedHolder(tvName, btnOk)
            view.tag = holder
            // The fade-in plays only when a row is newly inflated, not when a recycled row is
            // rebound.
            YoYo.with(Techniques.FadeIn).duration(550)
                    .playOn(view)
        }

        // isFriend picks between the green added text and the red removed text. The player's
        // display name is placed into the HTML unescaped.
        if (notofication.isFriend) {
            holder.tvPlayerName.text = fromHtml("Hráč <font color='#0C9B53'>${notofication.player.displayName}</font> si vás <font color='#0C9B53'>přidal</font> do seznamu oblíbených hráčů.")
        } else {
            holder.tvPlayerName.text = fromHtml("Hráč <font color='#CC3030'>${notofication.player.displayName}</font> si vás <font color='#CC3030'>odebral</font> ze seznamu oblíbených hráčů.")
        }

        // The listener is set again on every bind, so a recycled row always dismisses the
        // notification it currently shows, not an earlier one.
        holder.btnOk.setOnClickListener {
            SocketClient.getInstance().imActive()
            mNotifications.remove(notofication)
            notifyDataSetChanged()
        }

        return view
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and above and the older single-argument call below
     * that. It behaves the same as getHTML.
     */
    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }


    private fun setViewFoFriendConnectedNotification(convertView: View?, notif: NotificationFriendConnect): View {
        val view: View
        val holder: NotificationPlayerConnectedHolder
        // Accepts a recycled row only if it has no friend-change marker, since both layouts store
        // the same holder class.
        if (convertView != null && convertView.tag is NotificationPlayerConnectedHolder && convertView.getTag(R.layout.list_view_friend_change_notification) == null) {
            view = convertView
            holder = view.tag as NotificationPlayerConnectedHolder
        } else {

            view = mLayoutInflater.inflate(R.layout.list_view_friend_connected_notification, null)
            val btnOk = view.findViewById<Button>(R.id.btnOk)
            val tvName = view.findViewById<TextView>(R.id.tvPlayerName)
            holder = NotificationPlayerConnectedHolder(tvName, btnOk)
            view.tag = holder
            YoYo.with(Techniques.FadeIn).duration(550)
                    .playOn(view)
        }

        // The name appears in green. The text doesn't depend on any flag, unlike the friend-change
        // row.
        holder.tvPlayerName.text = getHTML("Připojil se váš oblíbený hráč <font color='#0C9B53'>${notif.player.displayName}</font>")

        holder.btnOk.setOnClickListener {
            SocketClient.getInstance().imActive()
            mNotifications.remove(notif)
            notifyDataSetChanged()
        }

        return view
    }

    /**
     * The row has no text bound here; only the two buttons are wired per notification.
     */
    private fun setViewFofCompetitiveStartNotification(convertView: View?, notofication: NotificationCompetitiveStart): View {

        val view: View
        val holder: NotificationCompetitiveOpenedHolder
        if (convertView != null && convertView.tag is NotificationCompetitiveOpenedHolder) {
            view = convertView
            holder = view.tag as NotificationCompetitiveOpenedHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.list_view_competitive_opened_notification, null)

            val btnNotConnect = view.findViewById<Button>(R.id.btnNotConnect)
            val btnConnect = view.findViewById<Button>(R.id.btnConnect)

            holder = NotificationCompetitiveOpenedHolder(btnNotConnect, btnConnect)

            view.tag = holder
            YoYo.with(Techniques.FadeIn).duration(550)
                    .playOn(view)
        }

        // Declining reports the user as active and dismisses the row. Connecting dismisses the row
        // and opens competitive play through the callback without the active report.
        holder.btnNotConnect.setOnClickListener {
            SocketClient.getInstance().imActive()
            mNotifications.remove(notofication)
            notifyDataSetChanged()
        }

        holder.btnConnect.setOnClickListener {
            mNotifications.remove(notofication)
            notifyDataSetChanged()
            listener?.onOpenCompetitive()
        }

        return view

    }

    /**
     * Reuses any row already holding a GameHistoryHolder, which is the same row layout used by
     * game history.
     */
    fun setViewFofGoalsNotification(convertView: View?, notofication: NotificationGameGoals): View {

        val view: View
        val holder: GameHistoryHolder
        if (convertView != null && convertView.tag is GameHistoryHolder) {
            view = convertView
            holder = view.tag as GameHistoryHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.game_history_row, null)

            val tvTime = view.findViewById<TextView>(R.id.tvTime)
            val tvGoals = view.findViewById<TextView>(R.id.tvGoals)
            val tvRound = view.findViewById<TextView>(R.id.tvRound)
            val tvRoundGoals = view.findViewById<TextView>(R.id.tvRoundGoals)
            val profileViewSecond = view.findViewById<ProfileView>(R.id.opponentProfileView)
            val profileViewMy = view.findViewById<ProfileView>(R.id.myProfileView)

            // The constructor order is goals, round, time, round goals, own profile, opponent
            // profile. tvTime is later reached as holder.tvDate.
            holder = GameHistoryHolder(tvGoals, tvRound, tvTime, tvRoundGoals, profileViewMy, profileViewSecond)
            view.tag = holder
        }

        var roundGoals = ""
        // Builds one line per round with points from this player's side. More goals gives 2, a
        // draw 1, fewer 0. For example, round 1 with goals1 3 and goals2 1 gives "1. KOLO 3 : 1 (2
        // bodů)". With no rounds the string stays empty, apart from the offline note.
        for ((counter, history) in notofication.history.rounds.withIndex()) {
            val goals1 = history.goals1
            val goals2 = history.goals2
            val points = if (goals1 == goals2) 1 else if (goals1 > goals2) 2 else 0;
            roundGoals += "${(counter + 1)}. KOLO ${goals1} : ${goals2} ($points bodů)\n"
        }

        // Offline games still list per-round points but add a note that points only count online.
        if (!notofication.mOnlineGame) {
            roundGoals += "Body se počítají pouze v online hře."
        }

        holder.tvRoundGoals.text = roundGoals

        // The round label is the number of rounds played; for example, three rounds gives "3.
        // kolo".
        holder.tvRound.text = "${notofication.history.rounds.size}. kolo"

        holder.opponentProfileView.setAvatar(notofication.history.avatarId2)
        holder.opponentProfileView.setName(notofication.history.displayName2, notofication.history.userId2)
        holder.opponentProfileView.setRank(notofication.history.rank2)

        holder.opponentProfileView.setOnClickListener {
            listener?.onOpenPlayerCard(notofication.history.getOpponent())
        }

        // The own profile comes from the Game singleton at bind time, not from the history record.
        // The opponent's profile comes from the history fields.
        holder.profileView.setAvatar(Game.getInstance().getAvatarId())
        holder.profileView.setName(Game.getInstance().getDisplayName(), Game.getInstance().getId())
        holder.profileView.setRank(Game.getInstance().getRank())

        holder.profileView.setOnClickListener {
            listener?.onOpenPlayerCard(notofication.history.getMe())
        }

        holder.tvDate.text = format(notofication.history.date)
        holder.tvGoals.text = "${notofication.history.goals1} : ${notofication.history.goals2}"

        // Tapping anywhere else on the row dismisses it. The two profile views keep their own
        // listeners for opening player cards.
        view.setOnClickListener {
            mNotifications.remove(notofication)
            notifyDataSetChanged()
        }
        return view
    }

    /**
     * Follows the device's 12/24-hour setting. For example, a 24-hour device shows "5 March
     * 14:03:09", while a 12-hour one uses hh with an AM/PM marker.
     */
    fun getTimeFormat() : String{
        return if(DateFormat.is24HourFormat(context)){
            "d MMMM HH:mm:ss"
        }else{
            "d  MMMM hh:mm:ss a"
        }
    }

    /**
     * A new formatter is built on each call, so a change to the device's hour setting takes effect
     * on the next bind. Month names follow the default locale of SimpleDateFormat.
     */
    fun format(date: Date): String {
        val formatter = SimpleDateFormat(getTimeFormat())
        return formatter.format(date)
    }

    private fun setViewForIdleNotification(convertView: View?, notofication: IdleNotification): View {

        val view: View
        val holder: NotificationIdleHolder
        if (convertView != null && convertView.tag is NotificationIdleHolder) {
            view = convertView
            holder = view.tag as NotificationIdleHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.list_view_idle_notification, null)

            val tvTitle = view.findViewById<TextView>(R.id.tvInactiveTitle)
            val btnCancel = view.findViewById<Button>(R.id.btnCancelInactive)
            holder = NotificationIdleHolder(tvTitle, btnCancel)
            view.tag = holder
            YoYo.with(Techniques.FadeIn).duration(550)
                    .playOn(view)
        }

        // Cancelling the idle notice is what reports the user as active again; the row is removed
        // at the same time.
        holder.btnCancelInactive.setOnClickListener {
            SocketClient.getInstance().imActive()
            mNotifications.remove(notofication)
            notifyDataSetChanged()
        }

        return view
    }

    private fun setViewForInvitationNotification(convertView: View?, notofication: InvitationNotification): View {

        val view: View
        val holder: NotificationInvitationHolder
        // Rows are reused only between invitations, and no fade-in plays on either path.
        if (convertView != null && convertView.tag is NotificationInvitationHolder) {
            view = convertView
            holder = view.tag as NotificationInvitationHolder
        } else {
            view = mLayoutInflater.inflate(R.layout.list_view_invitation_notification, null)

            val tvTitle = view.findViewById<TextView>(R.id.tvNotificationText)
            val btnPlay = view.findViewById<Button>(R.id.btnPlay)
            val btnReject = view.findViewById<Button>(R.id.btnReject)
            val avatarView = view.findViewById<ProfileView>(R.id.profileNotif)

            holder = NotificationInvitationHolder(tvTitle, btnPlay, btnReject, avatarView)
            view.tag = holder
        }


        holder.profileNotif.setName(notofication.displayName, notofication.userId)
        // Null avatar ids fall back to "base" and null ranks to 0, so the profile view always gets
        // a value.
        holder.profileNotif.setAvatar(notofication.avatar_id ?: "base")
        holder.profileNotif.setRank(notofication.rank ?: 0)

        // The resource string is used as a format pattern with the display name as its argument.
        // The result is then parsed as HTML, so the resource may carry markup.
        holder.tvNotificationText.text = getHTML(
                String.format(context.resources.getString(R.string.player_invitation_title),
                        notofication.displayName))

        // Unlike the other rows, both invitation buttons only forward the notification to the
        // callback; nothing here removes it from the list.
        holder.btnReject.setOnClickListener({
            listener!!.onInvitationRejected(notofication)
        })

        holder.btnPlay.setOnClickListener({
            listener!!.onInvitationAccepted(notofication)
        })

        return view
    }

    /**
     * Same version split as fromHtml. The deprecated call is suppressed only on its own expression
     * here.
     */
    private fun getHTML(data: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(data)
        }
    }

    override fun getItem(position: Int): Notification {
        return mNotifications[position]
    }

    /**
     * Ids are positions, so they shift when an earlier row is dismissed and don't stay with a
     * notification.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mNotifications.size
    }


    /**
     * Replaces any earlier callback. Only one listener receives all row actions.
     */
    fun setCallback(cb: NotificationCallback) {
        this.listener = cb
    }
}
