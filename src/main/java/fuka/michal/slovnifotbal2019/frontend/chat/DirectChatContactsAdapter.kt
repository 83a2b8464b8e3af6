/*
 * Feeds a contacts list in which each row shows a contact's profile, display name, message text
 * and formatted date from a DirectChatContact. getView reuses rows through a holder kept in the
 * view tag. The date pattern is fixed at construction from the 12/24-hour setting.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.frontend.ProfileView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class DirectChatContactsAdapter(context: Context, private val contacts: ArrayList<DirectChatContact>) : BaseAdapter() {
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Must stay declared above mDateFormat, because property initialisers run in order and
     * timeFormat reads mContext.
     */
    private val mContext: Context = context
    protected var mDateFormat: String = timeFormat

    /**
     * Computed on each read and has no backing field, so mDateFormat can use it although it is
     * declared later.
     */
    val timeFormat: String
        get() = if (DateFormat.is24HourFormat(mContext))
            "dd.MM HH:mm:ss" // 24 hours format
        else
            "dd.MM hh:mm:ss a" // 12 hours format

    /**
     * A null date becomes an empty string; otherwise a new SimpleDateFormat with the default
     * locale formats it.
     */
    fun format(d: Date?): String {
        return if (d == null) "" else SimpleDateFormat(mDateFormat).format(d)
    }

    override fun getView(i: Int, v: View?, vg: ViewGroup): View {

        val view: View = v
                ?: mLayoutInflater.inflate(R.layout.list_view_chat_contact_row, null)

        val holder: ChatContactsAdapterHolder
        // Tests the incoming v rather than view: only a row inflated in this call needs its
        // children looked up and a holder attached.
        if (v == null) {
            val tvMessageToMe = view.findViewById<View>(R.id.tvMessageToMe) as TextView
            val tvContactName = view.findViewById<View>(R.id.tvContactName) as TextView
            val tvDate = view.findViewById<View>(R.id.tvMessageToMeDate) as TextView
            val profileView = view.findViewById<View>(R.id.profileViewFrom) as ProfileView

            holder = ChatContactsAdapterHolder(tvContactName, tvMessageToMe, tvDate, profileView)
            view.tag = holder
        } else {
            holder = view.tag as ChatContactsAdapterHolder
        }


        val message = getItem(i)
        // The typeface is set on every bind, recycled rows included.
        holder.tvContactName!!.typeface = Fonts.avenirHeavy()
        holder.profileViewFrom!!.setForPlayer(message.from)

        holder.tvContactName!!.text = message.from.displayName
        // message.message may be null, and TextView shows null text as empty.
        holder.tvMessageToMe!!.setText(message.message)
        holder.tvMessageMyDate!!.setText(format(message.date))
        return view
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    override fun getItem(i: Int): DirectChatContact {
        return contacts[i]
    }

    override fun getCount(): Int {
        return contacts.size
    }

    /**
     * Ids are the row positions.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }
}
