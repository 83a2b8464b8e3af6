/*
 * Binds a list of direct chat messages to chat row views for an Android list. getView reuses each
 * row's holder and picks a side. Messages whose sender id equals Game.instance.id go on the
 * right-hand half, all others on the left. It then fills that half's text, date, avatar, colours
 * and delivery icon. The message list is the caller's own ArrayList, so addItem, clear and the
 * confirm and read loops change it in place, and all but addItem then call notifyDataSetChanged.
 * The date pattern is chosen once, at construction, from the device's 12/24-hour setting.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.chat.DirectChatMessage
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.ColorUtility
import fuka.michal.slovnifotbal2019.frontend.ProfileView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * mPlayer supplies the avatar and rank for every row not sent by Game.instance.id, so one adapter
 * serves a single conversation partner.
 */
class DirectChatAdapter(context: Context, private val mMessages: ArrayList<DirectChatMessage>, val mPlayer: Player) : BaseAdapter() {
    private val mLayoutInflater: LayoutInflater
    private val mChatEmoticons: ChatEmoticons
    private val mContext: Context
    /**
     * Used by format and set only once, in init, so a later change of the system 12/24-hour
     * setting does not reach this adapter.
     */
    protected var mDateFormat: String

    /**
     * Builds a Player for the sender at position. The id and name come from the message, and the
     * avatar and rank from mPlayer. Throws a NullPointerException if that message has no
     * user_id_from.
     */
    fun getPlayer(position: Int): Player {
        val id = mMessages[position].user_id_from!!
        val displayName = mMessages[position].display_name_from
        val avatar = mPlayer.avatarId
        val rank = mPlayer.rank
        return Player(displayName = displayName, user_id = id, avatarId = avatar, rank = rank)
    }

    /**
     * Both patterns show day.month and the time with seconds; the 12-hour form adds an AM/PM
     * marker.
     */
    fun getTimeFormat(): String {
        return if (DateFormat.is24HourFormat(mContext))
            "dd.MM HH:mm:ss" // 24 hours format
        else
            "dd.MM hh:mm:ss a" // 12 hours format
    }

    /**
     * Builds a new SimpleDateFormat with the default locale on each call; a null date gives an
     * empty string, which getView shows as a blank date.
     */
    fun format(d: Date?): String {
        if (d == null) return ""
        return SimpleDateFormat(mDateFormat).format(d)
    }

    override fun getView(i: Int, v: View?, vg: ViewGroup): View {
        var view = v
        var holder: ChatAdapterHolder? = null
        // Only freshly inflated rows look up their children; a recycled row reuses the holder
        // stored in its tag by an earlier call.
        if (view == null) {
            // With a null parent, the layout params of the XML root are not applied against vg.
            view = mLayoutInflater.inflate(R.layout.list_view_chat_row, null)
            val tvMessageLeft = view!!.findViewById<View>(R.id.tvMessageLeft) as TextView
            val tvMessageRight = view.findViewById<View>(R.id.tvMessageRight) as TextView
            val pbMessageConfirmedLeft = view.findViewById<View>(R.id.pbMessageConfirmedLeft) as ProgressBar
            val pbMessageConfirmedRight = view.findViewById<View>(R.id.pbMessageConfirmedRight) as ProgressBar
            val tvDateLeft = view.findViewById<View>(R.id.tvDateLeft) as TextView
            val tvDateRight = view.findViewById<View>(R.id.tvDateRight) as TextView
            val profileViewLeft = view.findViewById<View>(R.id.profileViewLeft) as ProfileView
            val profileViewRight = view.findViewById<View>(R.id.profileViewRight) as ProfileView
            val imgArrowLeft = view.findViewById<View>(R.id.imgArrowLeft) as AppCompatImageView
            val imgArrowRight = view.findViewById<View>(R.id.imgArrowRight) as AppCompatImageView
            val imgChatBgrLeft = view.findViewById<AppCompatImageView>(R.id.imgChatBgrLeft)
            val imgChatBgrRight = view.findViewById<AppCompatImageView>(R.id.imgChatBgrRight)
            val imgSentLeft = view.findViewById<View>(R.id.imgSentLeft) as AppCompatImageView
            val imgSentRight = view.findViewById<View>(R.id.imgSentRight) as AppCompatImageView
            val chatBgrLeft = view.findViewById<View>(R.id.chatBgrLeft) as ConstraintLayout
            val chatBgrRight = view.findViewById<View>(R.id.chatBgrRight) as ConstraintLayout
            val tvUserNameRight = view.findViewById<View>(R.id.tvUserNameRight) as TextView
            val tvUserNameLeft = view.findViewById<View>(R.id.tvUserNameLeft) as TextView
            val imgPlayerConnected = view.findViewById<AppCompatImageView>(R.id.imgPlayerConnected)
            val imgChatAgent = view.findViewById<AppCompatImageView>(R.id.imgChatAgent)
            holder = ChatAdapterHolder(tvMessageLeft, tvMessageRight, pbMessageConfirmedLeft, pbMessageConfirmedRight,
                    tvDateLeft, tvDateRight, tvUserNameRight, tvUserNameLeft, profileViewLeft, profileViewRight,
                    imgArrowLeft, imgArrowRight, imgChatBgrLeft, imgChatBgrRight, imgSentLeft, imgSentRight,
                    chatBgrLeft, chatBgrRight, imgPlayerConnected, imgChatAgent)
            view.tag = holder
        } else {
            holder = view.tag as ChatAdapterHolder
        }

        val message = getItem(i)
        // The agent badge is hidden on every row, new or recycled.
        holder!!.imgChatAgent.visibility = View.INVISIBLE
        var profileView: ProfileView? = null

        var messageView: TextView? = null
        var progressBar: ProgressBar? = null
        var dateView: TextView? = null
        var sentIcon: AppCompatImageView? = null
        var arrowView: AppCompatImageView? = null
        var bubbleView: AppCompatImageView? = null
        // Both halves exist in every row, so the unused half's bubble, arrow and profile must be
        // hidden explicitly, or a recycled row would keep the other side's content. The local
        // player's own avatar, rank and name fill the right side.
        if (message.user_id_from == Game.instance.id) {
            holder!!.chatBgrRight.visibility = View.VISIBLE
            holder!!.chatBgrLeft.visibility = View.INVISIBLE
            holder!!.imgArrowRight.visibility = View.VISIBLE
            holder!!.imgArrowLeft.visibility = View.INVISIBLE
            holder!!.profileViewRight.visibility = View.VISIBLE
            holder!!.profileViewLeft.visibility = View.INVISIBLE
            messageView = holder!!.tvMessageRight
            profileView = holder!!.profileViewRight
            profileView.setAvatar(Game.instance.avatarId)
            profileView.setRank(Game.instance.rank)
            profileView.setName(Game.instance.displayName, Game.instance.id)
            holder!!.tvUserNameRight.text = Game.instance.displayName
            progressBar = holder!!.pbMessageConfirmedRight
            dateView = holder!!.tvDateRight
            sentIcon = holder!!.imgSentRight
            arrowView = holder!!.imgArrowRight
            bubbleView = holder!!.imgChatBgrRight
        } else {
            holder!!.chatBgrRight.visibility = View.INVISIBLE
            holder!!.chatBgrLeft.visibility = View.VISIBLE
            holder!!.imgArrowRight.visibility = View.INVISIBLE
            holder!!.imgArrowLeft.visibility = View.VISIBLE
            holder!!.profileViewRight.visibility = View.INVISIBLE
            holder!!.profileViewLeft.visibility = View.VISIBLE
            profileView = holder!!.profileViewLeft
            profileView.setAvatar(mPlayer.avatarId)
            profileView.setName(message.display_name_from, message.user_id_from)
            holder!!.tvUserNameLeft.text = message.display_name_from
            profileView.setRank(mPlayer.rank)
            messageView = holder!!.tvMessageLeft
            progressBar = holder!!.pbMessageConfirmedLeft
            dateView = holder!!.tvDateLeft
            sentIcon = holder!!.imgSentLeft
            arrowView = holder!!.imgArrowLeft
            bubbleView = holder!!.imgChatBgrLeft
        }
        // A null message text is shown as an empty string before emoticon substitution.
        messageView.text = mChatEmoticons.getSmiledText(mContext, message.message ?: "")
        dateView.text = format(message.date)
        // The colour comes from the avatar id of the chosen profile view. The arrow and bubble are
        // tinted with a 0.5 blend towards white, and the message text with a 0.5 blend towards
        // black.
        val color = BaseChatAdapter.getChatColor(profileView!!.getAvatarId())
        val darkerColor = ColorUtility.blendARGB(color, Color.BLACK, 0.5f)
        val lighterColor = ColorUtility.blendARGB(color, Color.WHITE, 0.5f)
        arrowView.setColorFilter(lighterColor)
        bubbleView.setColorFilter(lighterColor)
        messageView.setTextColor(darkerColor)
        // Until a message is confirmed, a spinner replaces its date and icon. Once it is
        // confirmed, the icon is chat_not_sent while the message is unread and addressed to
        // someone other than the local player, and eye otherwise. For example, an own confirmed
        // message to another player shows chat_not_sent until markAsRead sets readed.
        if (message.confirmed) {
            progressBar.visibility = View.INVISIBLE
            dateView.visibility = View.VISIBLE
            sentIcon.visibility = View.VISIBLE
            sentIcon.setImageResource(if (!message.readed && message.user_id_to != Game.instance.id) R.drawable.chat_not_sent else R.drawable.eye)
        } else {
            progressBar.visibility = View.VISIBLE
            dateView.visibility = View.INVISIBLE
            sentIcon.visibility = View.INVISIBLE
        }
        // The sent icon is only for the local player's own messages, so incoming rows hide it
        // whatever their confirmation state.
        if (message.user_id_from != Game.instance.id) {
            sentIcon.visibility = View.INVISIBLE
        }


        return view
    }

    override fun getItem(i: Int): DirectChatMessage {
        return mMessages[i]
    }

    override fun getCount(): Int {
        return mMessages.size
    }

    /**
     * Unlike the other mutators, this does not call notifyDataSetChanged, so the new message
     * appears only after a later notify, such as from confirmAllMessages.
     */
    fun addItem(msg: DirectChatMessage) {
        mMessages.add(msg)
    }

    /**
     * Switches every row from spinner to date and icon on the next redraw.
     */
    fun confirmAllMessages() {
        for (message in mMessages) {
            message.confirmed = true
        }
        notifyDataSetChanged()
    }

    fun clear() {
        mMessages.clear()
        notifyDataSetChanged()
    }

    /**
     * Sets readed on every message, so confirmed own messages switch their icon to eye.
     */
    fun markAsRead() {
        for (message in mMessages) {
            message.readed = true
        }
        notifyDataSetChanged()
    }

    /**
     * Ids are just positions and are not tied to a particular message.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * mContext is assigned before getTimeFormat is called, because getTimeFormat reads it.
     */
    init {
        mLayoutInflater = LayoutInflater.from(context)
        mChatEmoticons = ChatEmoticons.instance
        this.mContext = context
        mDateFormat = getTimeFormat()
    }
}
