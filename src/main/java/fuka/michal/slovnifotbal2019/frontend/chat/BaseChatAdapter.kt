/*
 * Holds chat messages for a list and maps list positions to them, reserving position 0 for a "load
 * next" row while mShowLoadNext is true. setMessages prepends older batches and hides that row
 * when a batch is empty or short. addItem appends single messages. Subclasses build the rows.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import fuka.michal.slovnifotbal2019.backend.chat.ChatEmoticons
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.AvatarColor

import java.text.SimpleDateFormat
import java.util.Date

open class BaseChatAdapter(context: Context, var mShowLoadNext: Boolean = false) : BaseAdapter() {
    protected var mMessages: ArrayList<ChatMessage> = ArrayList()
    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    protected val mChatEmoticons = ChatEmoticons.instance
    protected val mContext: Context = context

    /**
     * Computed once at construction, so a later change of the device's 12/24-hour setting is not
     * picked up.
     */
    protected var mDateFormat: String = getTimeFormat()

    private fun getTimeFormat(): String {
        var format = "E HH:mm:ss"
        try {
            if (!DateFormat.is24HourFormat(mContext)) {
                format = "E hh:mm:ss a"
            }
        } catch (e: java.lang.Exception) {
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        } catch (e: java.lang.Error) {
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        }
        return format
    }

    /**
     * A null date gives an empty string; a new SimpleDateFormat is built on each call.
     */
    fun format(date: Date?) = if (date == null) "" else SimpleDateFormat(mDateFormat).format(date)

    fun setMessages(messages: ArrayList<ChatMessage>) {
        if (messages.isEmpty()) {
            mShowLoadNext = false
            notifyDataSetChanged()
            return
        }

        // Reverses the caller's list in place, then prepends it: a batch [c, b, a] added to [d, e]
        // gives [a, b, c, d, e].
        messages.reverse()
        mMessages.addAll(0, messages)

        // A batch of one or two messages is taken as the last page, so the load-next row goes
        // away.
        if (messages.size < 3) {
            mShowLoadNext = false
            notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        TODO("not implemented")
    }

    // When the "load next" row is shown it occupies position 0
    override fun getItem(position: Int): ChatMessage {
        // With the row shown, position 1 maps to index 0, and position 0 has no message behind it.
        return mMessages[position + (if (mShowLoadNext) -1 else 0)]
    }

    fun getPlayer(position: Int): Player {
        // display_name and user_id must be non-null, or the !! below throws.
        val user = getItem(position)
        return Player(
            user.display_name!!,
            user.user_id!!,
            avatarId = user.avatar_id,
            rank = user.rank
        )
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so ids shift when older messages are prepended.
        return position.toLong()
    }

    override fun getCount(): Int {
        // For example, 5 messages with the row shown give a count of 6.
        return mMessages.size + (if (mShowLoadNext) 1 else 0)
    }

    fun addItem(msg: ChatMessage) {
        mMessages.add(msg)
        Log.e(Config.TAG, "Length " + mMessages.size)
    }

    fun confirmAllMessages() {
        for (msg in mMessages) {
            msg.confirmed = true
        }
    }

    fun clear() {
        mMessages.clear()
        notifyDataSetChanged()
    }

    companion object {
        fun getChatColor(avatar: String): Int {
            return AvatarColor.getColorFromAvatar(avatar)
        }
    }
}
