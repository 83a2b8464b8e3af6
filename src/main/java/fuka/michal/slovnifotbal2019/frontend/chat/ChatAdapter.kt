/*
 * Builds the rows of a chat list: an optional "load next" row at position 0, ordinary message
 * bubbles, and action rows for messages whose original JSON carries an "action" key and describes
 * a player who surrendered. getView routes each position, and action rows pass through
 * showActionRow, which picks a collapsed or expanded layout from the opponent's id and the shared
 * mExpanded map. Every layout caches its child views in its own holder type stored in the row's
 * tag, and the tag's type decides whether a recycled view can be rebound or must be inflated
 * again. The expanded row lets the opponent choose a penalty that is posted to the server, with a
 * local "selection" key on the message locking the spinner. Clicks and server replies change this
 * state and then call notifyDataSetChanged, so the list redraws through getView again.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.ColorUtility
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.backend.utils.Utils
import fuka.michal.slovnifotbal2019.frontend.ProfileView

import org.json.JSONObject

/**
 * Adds message, action and loader row rendering on top of BaseChatAdapter, which supplies
 * mLayoutInflater, mChatEmoticons, mContext, getItem, getChatColor and format.
 */
class ChatAdapter(val context: Context, mShowLoadNext: Boolean = true) : BaseChatAdapter(context, mShowLoadNext)
{
    /**
     * Indexes line up with the chooser's spinner entries, so spinner index 2 sends "COWARD". Index
     * 0 sits under the placeholder entry and is never sent, because the listener ignores selection
     * 0.
     */
    val penalty = arrayOf("NOPE", "ONLINE_ROOM", "COWARD", "LOGIN", "FORGET")
    /**
     * Maps an adapter position to whether its action row is expanded. The click handler clears it
     * before writing, so after any click it holds a single entry.
     */
    private val mExpanded = HashMap<Int, Boolean>()

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View
    {
        var mConvertView = convertView

        // When loading more is enabled, position 0 is always the loader row and never a message.
        if (mShowLoadNext && pos == 0)
        {
            if (mConvertView == null || mConvertView.tag !is ChatLoaderNextHolder)
            {
                mConvertView = mLayoutInflater.inflate(R.layout.lv_chat_next_loader, null)
                val btnNext: Button = mConvertView.findViewById(R.id.btnNext)
                val holder =
                    ChatLoaderNextHolder(
                        btnNext
                    )
                mConvertView.tag = holder
            }

            // The loader row is returned without any per-position binding; only its holder is
            // attached.
            return mConvertView!!
        } else
        {
            val item: ChatMessage = getItem(pos)!!

            // Action messages are checked before the chat-row holder is used, so an action row
            // never binds against the message layout.
            if (item.original != null && item.original!!.has("action"))
            {
                return showActionRow(pos, mConvertView)
            }

            val mHolder: ChatAdapterHolder

            // A recycled view from another row type carries a different holder class in its tag,
            // so it is inflated again rather than cast.
            if (mConvertView == null || mConvertView.tag !is ChatAdapterHolder)
            {
                mConvertView = mLayoutInflater.inflate(R.layout.list_view_chat_row, null)

                val tvMessageLeft: TextView = mConvertView.findViewById(R.id.tvMessageLeft)
                val tvMessageRight: TextView = mConvertView.findViewById(R.id.tvMessageRight)
                val pbMessageConfirmedLeft: ProgressBar =
                    mConvertView.findViewById(R.id.pbMessageConfirmedLeft)
                val pbMessageConfirmedRight: ProgressBar =
                    mConvertView.findViewById(R.id.pbMessageConfirmedRight)
                val tvDateLeft: TextView = mConvertView.findViewById(R.id.tvDateLeft)
                val tvDateRight: TextView = mConvertView.findViewById(R.id.tvDateRight)
                val profileViewLeft: ProfileView = mConvertView.findViewById(R.id.profileViewLeft)
                val profileViewRight: ProfileView = mConvertView.findViewById(R.id.profileViewRight)
                val imgArrowLeft: AppCompatImageView = mConvertView.findViewById(R.id.imgArrowLeft)
                val imgArrowRight: AppCompatImageView = mConvertView.findViewById(R.id.imgArrowRight)
                val imgChatBgrLeft: AppCompatImageView =
                    mConvertView.findViewById(R.id.imgChatBgrLeft)
                val imgChatBgrRight: AppCompatImageView =
                    mConvertView.findViewById(R.id.imgChatBgrRight)
                val imgSentLeft: AppCompatImageView = mConvertView.findViewById(R.id.imgSentLeft)
                val imgSentRight: AppCompatImageView = mConvertView.findViewById(R.id.imgSentRight)
                val chatBgrLeft: ConstraintLayout = mConvertView.findViewById(R.id.chatBgrLeft)
                val chatBgrRight: ConstraintLayout = mConvertView.findViewById(R.id.chatBgrRight)
                val tvUserNameRight: TextView = mConvertView.findViewById(R.id.tvUserNameRight)
                val tvUserNameLeft: TextView = mConvertView.findViewById(R.id.tvUserNameLeft)
                val imgPlayerConnected: AppCompatImageView =
                    mConvertView.findViewById(R.id.imgPlayerConnected)
                val imgChatAgent: AppCompatImageView = mConvertView.findViewById(R.id.imgChatAgent)

                mHolder = ChatAdapterHolder(
                    tvMessageLeft,
                    tvMessageRight,
                    pbMessageConfirmedLeft,
                    pbMessageConfirmedRight,
                    tvDateLeft,
                    tvDateRight,
                    tvUserNameRight,
                    tvUserNameLeft,
                    profileViewLeft,
                    profileViewRight,
                    imgArrowLeft,
                    imgArrowRight,
                    imgChatBgrLeft,
                    imgChatBgrRight,
                    imgSentLeft,
                    imgSentRight,
                    chatBgrLeft,
                    chatBgrRight,
                    imgPlayerConnected,
                    imgChatAgent
                )
                // Set once at inflation; later binds only change the icon's image.
                mHolder.imgPlayerConnected.visibility = View.VISIBLE

                mConvertView.tag = mHolder
            } else
            {
                mHolder = mConvertView.tag as ChatAdapterHolder
            }

            // Own messages use the right-hand views and other players' messages use the left-hand
            // ones. INVISIBLE keeps the hidden side's layout space.
            val messageView = if (item.user_id == Game.getInstance().id)
            {
                mHolder.chatBgrRight.visibility = View.VISIBLE
                mHolder.chatBgrLeft.visibility = View.INVISIBLE
                mHolder.imgArrowRight.visibility = View.VISIBLE
                mHolder.imgArrowLeft.visibility = View.INVISIBLE
                mHolder.profileViewRight.visibility = View.VISIBLE
                mHolder.profileViewLeft.visibility = View.INVISIBLE

                mHolder.tvMessageRight
            } else
            {
                mHolder.chatBgrRight.visibility = View.INVISIBLE
                mHolder.chatBgrLeft.visibility = View.VISIBLE
                mHolder.imgArrowRight.visibility = View.INVISIBLE
                mHolder.imgArrowLeft.visibility = View.VISIBLE
                mHolder.profileViewRight.visibility = View.INVISIBLE
                mHolder.profileViewLeft.visibility = View.VISIBLE

                // A message with an empty agent or the agent "android" shows no agent icon. Any
                // other agent gets the image from Utils.getAgentResource.
                mHolder.imgChatAgent.visibility =
                    if (item.agent.isEmpty() || item.agent == "android") View.INVISIBLE else run {
                        mHolder.imgChatAgent.setImageResource(Utils.getAgentResource(item.agent))
                        View.VISIBLE
                    }


                mHolder.tvMessageLeft
            }

            var pbMessageConfirmed: ProgressBar
            var tvDate: TextView
            var tvUserName: TextView
            var profileView: ProfileView
            var imgArrow: AppCompatImageView
            var imgChatBgr: AppCompatImageView

            // Picks the side-specific views again, so the binding below is written once for both
            // sides.
            if (item.user_id == Game.getInstance().id)
            {
                pbMessageConfirmed = mHolder.pbMessageConfirmedRight
                tvDate = mHolder.tvDateRight
                imgArrow = mHolder.imgArrowRight
                imgChatBgr = mHolder.imgChatBgrRight
                tvUserName = mHolder.tvUserNameRight
                profileView = mHolder.profileViewRight
            } else
            {
                pbMessageConfirmed = mHolder.pbMessageConfirmedLeft
                tvDate = mHolder.tvDateLeft
                imgArrow = mHolder.imgArrowLeft
                imgChatBgr = mHolder.imgChatBgrLeft
                tvUserName = mHolder.tvUserNameLeft
                profileView = mHolder.profileViewLeft
            }

            profileView.setName(item.display_name, item.user_id)
            profileView.setAvatar(item.avatar_id)
            profileView.setRank(item.rank)
            // Starts half visible and is raised to full below only when the sender is a connected
            // player.
            profileView.halfVisibility()
            tvUserName.text = item.display_name

            // Reset on every bind because recycled rows keep the previous row's icon. It switches
            // to the connected icon only if the sender is connected, in state "in_chat", and is
            // not the local player.
            mHolder.imgPlayerConnected.setImageResource(R.drawable.ic__notconnected)
            item.user_id?.let()
            {
                val player = Players.getInstance().getById(it)

                if (player != null && player.isConnected())
                {
                    profileView.fullVisibility()

                    if (player.state == "in_chat" && player.user_id != Game.getInstance().id)
                    {
                        mHolder.imgPlayerConnected.setImageResource(R.drawable.ic_connected)
                    }
                }
            }

            // All three colours derive from the sender's avatar colour. The text is blended
            // halfway toward black, the time and name 0.38 toward black, and the arrow and bubble
            // background halfway toward white.
            val chatColor = getChatColor(item.avatar_id)

            val textColor = ColorUtility.blendARGB(
                chatColor,
                Color.BLACK,
                0.5f
            )
            val timeColor = ColorUtility.blendARGB(
                chatColor,
                Color.BLACK,
                0.38f
            )
            val arrowColor = ColorUtility.blendARGB(
                chatColor,
                Color.WHITE,
                0.5f
            )

            imgArrow.setColorFilter(arrowColor)
            imgChatBgr.setColorFilter(arrowColor)

            messageView.setTextColor(textColor)
            tvDate.setTextColor(timeColor)
            tvUserName.setTextColor(timeColor)



            // A null message clears the text. A blocked sender's text is replaced by a fixed
            // placeholder, and only unblocked text goes through emoticon substitution.
            messageView.text = if (item.message != null)
            {
                if (!Game.getInstance().localSettings.isIgnored(item.user_id))
                {
                    mChatEmoticons.getSmiledText(
                        mContext,
                        item.message!!
                    )
                } else
                {
                    "** BLOKOVANÝ HRÁČ **"
                }
            } else null

            tvDate.text = format(item.date)

            // Until the message is confirmed, a progress bar takes the place of the date. Once
            // confirmed, the date is shown instead.
            if (item.confirmed)
            {
                pbMessageConfirmed.visibility = View.INVISIBLE
                tvDate.visibility = View.VISIBLE
            } else
            {
                pbMessageConfirmed.visibility = View.VISIBLE
                tvDate.visibility = View.INVISIBLE
            }
        }

        return mConvertView!!
    }


    // The player who chooses the penalty always sees the expanded row.
    fun showActionRow(pos: Int, convertView: View?): View
    {
        val item = getItem(pos)
        val original = item!!.original

        // "opponent" holds the player the surrender was made to, and that player is the one
        // compared with the local id below.
        val chat_player = Player.fromJSONObject(original!!.getJSONObject("opponent"))

        Log.e(Config.TAG, "SS: ${chat_player.user_id} === ${Game.getInstance().id}")
        // Any other viewer sees the expanded row only if this position was toggled on in
        // mExpanded.
        return if (chat_player.user_id == Game.getInstance().id || mExpanded[pos] == true)
        {
            showExpandedActionRow(pos, convertView)
        } else
        {
            showCollapsedActionRow(pos, convertView)
        }
    }

    fun showCollapsedActionRow(pos: Int, convertView: View?): View
    {
        var mConvertView = convertView
        val mHolder: ChatActionCollapsedHolder

        val item = getItem(pos)

        // Reuses the view only if it already holds a collapsed-action holder.
        if (mConvertView == null || mConvertView.tag !is ChatActionCollapsedHolder)
        {
            mConvertView =
                mLayoutInflater.inflate(R.layout.list_view_chat_row_action_collapsed, null)

            val tvText: TextView = mConvertView.findViewById(R.id.tvText)
            val imgArrowRight: AppCompatImageView = mConvertView.findViewById(R.id.imgArrowRight)
            val imgChatBgrLeft: AppCompatImageView = mConvertView.findViewById(R.id.imgChatBgrLeft)
            val imgCollapse: AppCompatImageView = mConvertView.findViewById(R.id.imgCollapse)
            val imgSurrender: AppCompatImageView = mConvertView.findViewById(R.id.imgSurrender)

            mHolder = ChatActionCollapsedHolder(
                imgArrowRight,
                imgChatBgrLeft,
                imgCollapse,
                imgSurrender,
                tvText
            )

            // The fixed tint is applied once at inflation, since it does not depend on the
            // message.
            mHolder.imgArrow.setColorFilter(0xfffff4d4.toInt())
            mHolder.imgChatBgr.setColorFilter(0xfffff4d4.toInt())

            // The listener is attached once per inflated view, so it reads the position from the
            // view's tag, which is refreshed on every bind. Clicking a position that was not
            // expanded stores true for it and drops every other entry.
            mHolder.imgCollapse.setOnClickListener()
            {
                val pos = it.tag as Int
                val wasExpanded = mExpanded.containsKey(pos) && mExpanded[pos] == true

                mExpanded.clear()
                mExpanded[pos] = !wasExpanded

                notifyDataSetChanged()
            }

            mConvertView.tag = mHolder
        } else
        {
            mHolder = mConvertView.tag as ChatActionCollapsedHolder
        }
        // Must run on every bind, including reuse, or the click would toggle the position the view
        // showed before.
        mHolder.imgCollapse.tag = pos

        Log.e(Config.TAG, "Hey: ${item?.original?.toString()}")

        // org.json's getJSONObject and getString throw when the key is absent, so action messages
        // need "surrender", "opponent" and "reason".
        val surrendered = Player.fromJSONObject(item.original!!.getJSONObject("surrender"))
        val surrenderedTo = Player.fromJSONObject(item.original!!.getJSONObject("opponent"))
        val reason = item.original!!.getString("reason")
        // "NO_WORDS" gets the no-wifi icon and a disconnect sentence. Any other reason gets the
        // surrender icon with the raw reason in parentheses.
        val info: String = if (reason == "NO_WORDS")
        {
            mHolder.imgSurrender.setImageResource(R.drawable.ic_no_wifi)
            "${surrendered!!.displayName} se odpojil se nebo vypl wifi hráči ${surrenderedTo!!.displayName}"
        } else
        {
            mHolder.imgSurrender.setImageResource(R.drawable.ic_surrender)
            "${surrendered!!.displayName} se vzdal ($reason) hráči ${surrenderedTo!!.displayName}"
        }

        mHolder.tvText.text = info
        return mConvertView
    }

    fun showExpandedActionRow(pos: Int, convertView: View?): View
    {
        var mConvertView = convertView
        val mHolder: ChatActionHolder

        val item = getItem(pos)

        if (mConvertView == null || mConvertView.tag !is ChatActionHolder)
        {
            mConvertView = mLayoutInflater.inflate(R.layout.list_view_chat_row_action, null)

            val imgArrowRight: AppCompatImageView = mConvertView.findViewById(R.id.imgArrowRight)
            val imgChatBgrLeft: AppCompatImageView = mConvertView.findViewById(R.id.imgChatBgrLeft)
            val spChoices: Spinner = mConvertView.findViewById(R.id.spChoices)
            val tvActionInfo: TextView = mConvertView.findViewById(R.id.tvActionInfo)
            val tvDateLeft: TextView = mConvertView.findViewById(R.id.tvDateLeft)
            val imgSurrender: AppCompatImageView = mConvertView.findViewById(R.id.imgSurrender)
            val tvReason: TextView = mConvertView.findViewById(R.id.tvReason)
            val profileOpponent: ProfileView = mConvertView.findViewById(R.id.profileOpponent)
            val profileSurrender: ProfileView = mConvertView.findViewById(R.id.profileSurrender)

            mHolder = ChatActionHolder(
                tvDateLeft,
                imgArrowRight,
                imgChatBgrLeft,
                imgSurrender,
                spChoices,
                tvActionInfo,
                profileOpponent,
                profileSurrender,
                tvReason
            )

            mHolder.imgArrow.setColorFilter(0xfffff4d4.toInt())
            mHolder.imgChatBgr.setColorFilter(0xfffff4d4.toInt())
            mHolder.tvActionInfo.typeface = Fonts.avenirHeavy()

            mConvertView.tag = mHolder
        } else
        {
            mHolder = mConvertView.tag as ChatActionHolder
        }

        Log.e(Config.TAG, "Hey: ${item?.original?.toString()}")

        // Reads the same three keys as the collapsed row, with the same requirement that they
        // exist.
        val surrendered = Player.fromJSONObject(item.original!!.getJSONObject("surrender"))
        val surrenderedTo = Player.fromJSONObject(item.original!!.getJSONObject("opponent"))
        val reason = item.original!!.getString("reason")



        mHolder.profileOpponent.setForPlayer(surrenderedTo)
        mHolder.profileSurrender.setForPlayer(surrendered)

        // Each profile is fully visible only while Players reports that user as online.
        if (Players.getInstance().isOnline(surrendered!!.user_id))
            mHolder.profileSurrender.fullVisibility()
        else
            mHolder.profileSurrender.halfVisibility()

        if (Players.getInstance().isOnline(surrenderedTo!!.user_id))
            mHolder.profileOpponent.fullVisibility()
        else
            mHolder.profileOpponent.halfVisibility()

        // "NO_WORDS" shows a fixed explanation. Other reasons are shown as received.
        val reasonText = if (reason == "NO_WORDS")
        {
            mHolder.imgSurrender.setImageResource(R.drawable.ic_no_wifi)
            "Protihráč neodeslal slova. Odpojil se nebo vypl wifi."
        } else
        {
            mHolder.imgSurrender.setImageResource(R.drawable.ic_surrender)
            reason
        }

        mHolder.tvReason.text = reasonText
        mHolder.tvActionInfo.text = "${surrendered!!.displayName} se odpojil ze hry."

        // Only the player who was surrendered to gets the five penalty choices. Everyone else sees
        // a single entry naming that player as the chooser.
        val imChooser =
            surrenderedTo.user_id == Game.getInstance().id
        val spinnerList =
            if (imChooser) arrayOf("Vyberte trest.", "Zákaz online místnosti", "Zbabělec", "Zákaz přihlášení", "Odpustit") else arrayOf("${surrenderedTo!!.displayName} vybírá trest.")


        // A non-chooser can never open the spinner. The next check can only disable it further.
        mHolder.spChoices.isEnabled = imChooser

        mHolder.spChoices.adapter = ArrayAdapter<String>(
            context,
            R.layout.simple_list_app,
            spinnerList
        )

        // A stored "selection" locks the spinner for everyone, whether it came from the server or
        // from a local pick still awaiting a reply. Otherwise the spinner is reset to the
        // placeholder without animation.
        if (item.original != null && item.original!!.has("selection"))
        {
            mHolder.spChoices.isEnabled = false
        } else
        {
            mHolder.spChoices.setSelection(0, false)
        }

        // The listener is installed in a post, after the adapter and selection above are applied.
        // Each bind replaces the previous listener, so it always holds this bind's item and
        // holder.
        mHolder.spChoices.post {
            mHolder.spChoices.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
            {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    selection: Int,
                    id: Long
                )
                {
                    // Index 0 is the placeholder and sends nothing. A message that already has
                    // "selection" cannot be penalised twice from this row.
                    if (selection != 0
                        && (item!!.original == null || !item!!.original!!.has("selection"))
                    )
                    {
                        // Stored locally before the request, so the row locks on the next redraw
                        // until the server answers. A failed post removes it again so the row
                        // unlocks.
                        item!!.original?.put("selection", selection)
                        // The request body carries the message id and the penalty code from the
                        // penalty array at the chosen index.
                        val doc = JSONObject()
                        doc.put("message_id", item!!.id)
                        doc.put("penalty", penalty[selection])

                        // Redraws at once so the locked state shows before the request finishes.
                        notifyDataSetChanged()

                        HttpRequest(context).doPostRequest(
                            Routes.HTTP_PENALTY,
                            doc,
                            object : HttpCallback()
                            {
                                // On success the stored selection stays, so the row remains
                                // locked.
                                override fun onOk(res: JSONObject)
                                {
                                }

                                // The rollback is posted to the spinner, so the JSON change and
                                // the redraw run on the UI thread.
                                override fun onError(e: Error)
                                {
                                    mHolder.spChoices.post {
                                        item!!.original?.remove("selection")
                                        notifyDataSetChanged()
                                    }
                                }

                                // Rolled back the same way as an error, so the chooser can pick
                                // again.
                                override fun onUnauthorized()
                                {
                                    mHolder.spChoices.post {
                                        item!!.original?.remove("selection")
                                        notifyDataSetChanged()
                                    }
                                }
                            })
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?)
                {

                }

            }
        }

        // Uses the same date formatting as ordinary message rows.
        mHolder.tvDate.text = format(item.date)

        return mConvertView
    }

}
