/*
 * Shows either a list of direct-chat contacts or one conversation with a single player, switching
 * the same ListView between two adapters. Contacts come from an HTTP POST. A conversation's
 * history is requested over the socket client and arrives through onMessage, which sends each key
 * to its handler. mSelectedPlayerId holds the mode: null for the contact list, or the partner's id
 * for an open conversation, and every incoming message is checked against it. Sending adds the
 * message locally as unconfirmed and disables the send button until the server confirms it.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.DirectChatMessage
import fuka.michal.slovnifotbal2019.backend.chat.DirectChatUtils
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.chat.DirectChatAdapter
import fuka.michal.slovnifotbal2019.frontend.chat.DirectChatContact
import fuka.michal.slovnifotbal2019.frontend.chat.DirectChatContactsAdapter
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.PlayerPopupDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ToastDialog
import fuka.michal.slovnifotbal2019.frontend.players.dropdown_players.DropDownPlayerAdapter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

class DirectChatActivity : BaseMenuActivity() {

    /**
     * Adapter of the open conversation; it is rebuilt on each history reply, and onChatMessage
     * creates it if a message arrives before any history.
     */
    private var mChatAdapter: DirectChatAdapter? = null
    /**
     * Id of the conversation partner; loadContacts sets it back to null, so every later message is
     * treated as belonging to another conversation.
     */
    private var mSelectedPlayerId: String? = null
    /**
     * Partner shown in the profile view and popups; onChatMessages replaces it with a bare Player
     * when its id differs from mSelectedPlayerId.
     */
    private var mSelectedPlayer: Player? = null
    private var mOnlyFriends = false
    private val mUnreadedMap = HashMap<String, Int>() // UserId --> Unreaded messages
    /**
     * Only read in onChatMessage to raise unread counts; while it is null, those counts are
     * skipped.
     */
    private var mPlayerAdapter: DropDownPlayerAdapter? = null

    /**
     * Cleared when going back to the main menu and when the activity is destroyed.
     */
    private var mUpdateList = AtomicBoolean(true)


    /**
     * Sets up the shared list click handler and the send button, then picks the starting mode from
     * the intent extras: "open_user_id" opens that conversation, and any other extras load the
     * contacts. With no extras at all, neither is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_direct_chat)
        // The !! requires the base class to have created the progress dialog; cancelling any
        // loading step returns to the main menu.
        mProgressDialog!!.setCancelAction {
            openMainMenu()
        }

        val activity = this

        findViewById<View>(R.id.tvNoMessages).visibility = View.GONE
        // One listener serves both modes and checks the adapter type at click time, because the
        // list holds either conversation messages or contacts.
        findViewById<ListView>(R.id.lvDirectMessages).setOnItemClickListener { _, _, position, _ ->
            val list = findViewById<ListView>(R.id.lvDirectMessages)
            val adapter = list.adapter
            if (adapter is DirectChatAdapter) {
                // Conversation mode: the tapped row's player opens in a popup, and its invite and
                // chat buttons act on the popup's own mPlayer, not on mSelectedPlayer.
                val player = adapter.getPlayer(position)
                activity.mSelectedPlayer = player
                val dialog = PlayerPopupDialog(activity)
                dialog.setupHandler(R.id.btnInvite) {
                    val p = dialog.mPlayer
                    if (p != null)
                        invite(p.user_id)
                }
                dialog.setupHandler(R.id.imgDirectMessages) {
                    val p = dialog.mPlayer
                    if (p != null) {
                        dialog.dismiss()
                        openDirectChatFor(p.user_id, "DirectChatActivity")
                    }
                }
                dialog.showPlayer(activity.mSelectedPlayer!!)
            } else if (adapter is DirectChatContactsAdapter) {
                // Contact mode: tapping a contact opens the conversation with that contact's
                // sender.
                val mChatContact = adapter.getItem(position)
                loadAllMessagesFor(mChatContact.from.user_id)
            }
        }

        // Enabled at start; sendMessage disables it until "direct_message_confirmed" arrives.
        findViewById<Button>(R.id.btnDirectSend).isEnabled = true
        findViewById<View>(R.id.btnDirectSend).setOnClickListener {
            sendMessage(findViewById<EditText>(R.id.ediDirectMessage).text.toString())
        }
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("open_user_id")) {
                val userId = extras.getString("open_user_id")
                if (userId != null) {
                    loadAllMessagesFor(userId)
                }
            } else {
                loadContacts()
            }
        }

        findViewById<View>(R.id.tvFindPlayers).setOnClickListener {
            super.startActivity(Intent(baseContext, PlayerListActivity::class.java))
        }
        findViewById<View>(R.id.fab).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Switches the screen to contact mode: hides the compose row, shows the find-players link and
     * clears the selected partner before posting the own user id. Success draws the contacts on
     * the UI thread; an error shows a toast and opens the main menu.
     */
    private fun loadContacts() {
        findViewById<View>(R.id.llSendMessage).visibility = View.GONE
        findViewById<View>(R.id.tvFindPlayers).visibility = View.VISIBLE
        mSelectedPlayerId = null
        mProgressDialog?.setText("Načítám kontakty, čekejte prosím.")
        mProgressDialog?.show()
        val o = JSONObject()
        o.put("user_id", Game.instance.id)
        HttpRequest(this).doPostRequest(Routes.HTTP_DIRECT_MESSAGES_CONTACT_LIST, o, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    mProgressDialog?.dismiss()
                    showContacts(res)
                }
            }

            override fun onUnauthorized() {}

            override fun onError(e: Error) {
                Log.e("TAG", "onError: Error ${e.message}")
                runOnUiThread {
                    ToastDialog(this@DirectChatActivity).errorToast("Nepodařilo se načíst seznam kontaktů.")
                    openMainMenu()
                }
            }
        })
    }

    /**
     * Builds one contact per partner from the "list" array, keeping the first entry for each
     * user_id and dropping later ones. For entries A, B, A it yields A from the first entry, then
     * B, so the server's order decides which message stands for a contact.
     */
    private fun showContacts(res: JSONObject) {
        val array = res.getJSONArray("list")

        val len = array.length()
        val contacts: ArrayList<DirectChatContact> = arrayListOf()
        val contactMap: MutableMap<String, DirectChatContact> = HashMap()
        for (i in 0 until len) {
            val o = array.getJSONObject(i)
            // Server time is shifted to the local clock
            val date = Date(Config.JSON_DATE_FORMAT.parse(o.getString("date")).time - Game.instance.serverDateDifference)
            val player = Player.fromJSONObject(o)
            val message = o.getString("message")
            val direction = o.getString("direction")
            val readed = o.getString("readed")
            val contact = DirectChatContact(player, message, direction, readed, date)
            // Contacts are listed from the top, while a conversation stacks from the bottom.
            findViewById<ListView>(R.id.lvDirectMessages).isStackFromBottom = false

            if (!contactMap.containsKey(contact.from.user_id)) {
                contactMap[contact.from.user_id] = contact
                contacts.add(contact)
            }
        }

        // Setting this adapter is what onBackPressed and the click listener later read as contact
        // mode.
        val adapter = DirectChatContactsAdapter(this, contacts)
        findViewById<ListView>(R.id.lvDirectMessages).adapter = adapter
    }

    /**
     * Switches to conversation mode and sets mSelectedPlayerId before the request, so the reply
     * and any live messages are filtered against the new partner. The history comes back as
     * "direct_chat_messages" through onMessage.
     */
    private fun loadAllMessagesFor(userId: String) {
        findViewById<TextView>(R.id.tvHeaderTitle).text = "Osobní chat ($userId)"
        findViewById<View>(R.id.llSendMessage).visibility = View.VISIBLE
        findViewById<View>(R.id.tvFindPlayers).visibility = View.GONE
        findViewById<ListView>(R.id.lvDirectMessages).isStackFromBottom = true
        mSelectedPlayerId = userId
        mProgressDialog!!.setText(resources.getString(R.string.loading_direct_messages)).show()
        mChatAdapter?.clear()
        val o = JSONObject()
        o.put("user_id", Game.instance.id)
        o.put("user_id_to", mSelectedPlayerId)
        mSocketClient.message("get_direct_chat_messages", o)
    }

    override fun onDisconnect() {
        super.onDisconnect()
        ToastDialog(this).errorToast(resources.getString(R.string.connection_problem))
        openMainMenu()
    }

    /**
     * Handles the history reply. With no partner selected it only shows a toast, and a reply
     * without "messages" changes nothing.
     */
    private fun onChatMessages(data: JSONObject) {
        var user_id = mSelectedPlayerId
        if (user_id == null) {
            ToastDialog(this).setText("Chyba načítání zpráv, zkuste později.").show()
            return
        }
        Log.e(Config.TAG, "Messages")
        if (mSelectedPlayer?.user_id != mSelectedPlayerId) {
            mSelectedPlayer = Player(null, mSelectedPlayerId!!)
        }

        Log.e(Config.TAG, "no data")
        Log.e(Config.TAG, "data" + data)
        if (data.has("messages")) {
            val messagesA = data["messages"] as JSONArray
            val messages = DirectChatUtils.fromJSONArray(messagesA)

            // An empty history shows the no-messages text in place of the list.
            if (messages.size == 0) {
                findViewById<View>(R.id.tvNoMessages).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNoMessages).text = resources.getString(R.string.tv_no_messages)
                findViewById<View>(R.id.lvDirectMessages).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.tvNoMessages).visibility = View.GONE
                findViewById<View>(R.id.lvDirectMessages).visibility = View.VISIBLE
            }
            // Only the first message is checked: if it is neither from nor to the selected
            // partner, the reply belongs to another conversation and no adapter is built.
            if (messages.size > 0) {
                if (messages[0].user_id_from != mSelectedPlayerId && messages[0].user_id_to != mSelectedPlayerId) {
                    return
                }
            }

            // Missing profile fields fall back to avatar "base", the partner's id as the display
            // name, and rank 0; user_id is reused here to hold the display name.
            val avatar_id = if (data.has("avatar_id")) data.getString("avatar_id") else "base"
            user_id = if (data.has("display_name")) data.getString("display_name") else mSelectedPlayerId
            val rank = if (data.has("rank")) data.getInt("rank") else 0

            mSelectedPlayer?.avatarId = avatar_id
            mSelectedPlayer?.rank = rank
            mSelectedPlayer?.displayName = user_id

            // Reversing moves the server's first element to the last index, which is the bottom
            // row of a list that stacks from the bottom.
            messages.reverse()
            mChatAdapter = DirectChatAdapter(this, messages, mSelectedPlayer!!)

            findViewById<ListView>(R.id.lvDirectMessages).adapter = mChatAdapter

            mSelectedPlayer?.let {
                findViewById<ProfileView>(R.id.profileDirectChat).setForPlayer(it)
            }

            mProgressDialog!!.dismiss()
        }
    }

    /**
     * Checks the input first: a partner must be selected, an exact empty string is ignored (spaces
     * are not trimmed), and more than 400 characters is rejected, so exactly 400 passes. The
     * message is shown locally as unconfirmed with the local time, then sent. Any exception
     * re-enables the send button.
     */
    private fun sendMessage(messageText: String) {
        try {
            if (mSelectedPlayerId == null) {
                val dialog = ErrorDialog(this).setText(resources.getString(R.string.error_direct_message_no_player)).showDialog()
                Game.instance.addDialog(dialog)
                return
            }
            if (messageText == "") {
                return
            } else if (messageText.length > 400) {
                val dialog = ErrorDialog(this).setText(resources.getString(R.string.too_long_message)).showDialog()
                Game.instance.addDialog(dialog)
                return
            }
            findViewById<EditText>(R.id.ediDirectMessage).setText("")
            findViewById<Button>(R.id.btnDirectSend).isEnabled = false
            val message = DirectChatMessage()
            message.message = messageText
            message.user_id_to = mSelectedPlayerId
            message.user_id_from = Game.instance.id
            message.confirmed = false
            message.date = Date()
            message.display_name_from = Game.instance.displayName
            // The recipient's display name comes from the player cache and stays null if the
            // player is unknown.
            message.display_name_to = Players.instance.getById(mSelectedPlayerId!!)?.displayName
            // The local echo goes through onChatMessage, so it also sends "message_read" for the
            // partner.
            onChatMessage(message)
            sendMessage(message)
            mSelectedPlayerId?.let {
                Player("", it)
            }
        } catch (e: Exception) {
            Log.e(Config.TAG, "Chyba při odeslání " + e.message)
            val dialog = ErrorDialog(this).setText("Chyba při odeslání zprávy.").showDialog()
            Game.instance.addDialog(dialog)
            findViewById<Button>(R.id.btnDirectSend).isEnabled = true
        }
    }

    /**
     * Used both for incoming socket messages and for the local echo of sent ones. A message that
     * does not involve the selected partner is not shown; instead the sender's unread count goes
     * up, but only if the sender already has a key in mPlayerAdapter's map. For example, with
     * partner B open, a message from C raises C's count only if C is already a key. A matching
     * message sends a read receipt and is appended.
     */
    private fun onChatMessage(msg: DirectChatMessage) {
        try {
            if (mChatAdapter == null) {
                Log.e(Config.TAG, "Found ${Players.instance.getById(mSelectedPlayerId ?: "null-1")}")
                mChatAdapter = DirectChatAdapter(this, ArrayList(), mSelectedPlayer
                        ?: Player(user_id = "NOT FOUND"))
            }
            if (msg.user_id_to != mSelectedPlayerId && msg.user_id_from != mSelectedPlayerId) {
                try { // Message belongs to another conversation, count it as unread
                    if (mPlayerAdapter != null) {
                        if (mPlayerAdapter!!.mUnreadedMap.containsKey(msg.user_id_from)) {
                            var c = mPlayerAdapter!!.mUnreadedMap[msg.user_id_from] ?: 0
                            mPlayerAdapter!!.mUnreadedMap[msg.user_id_from!!] = c + 1
                        }
                    }
                } catch (e: Exception) {
                    Log.e(Config.TAG, "Error on adding messages count. ${e.message}")
                }
                return
            } else {
                val o = JSONObject()
                o.put("user_id", Game.instance.id)
                o.put("user_id_from", mSelectedPlayerId)
                mSocketClient.message("message_read", o)
            }

            mChatAdapter?.addItem(msg)
            mChatAdapter?.notifyDataSetChanged()
            findViewById<View>(R.id.lvDirectMessages).visibility = View.VISIBLE
            findViewById<View>(R.id.tvNoMessages).visibility = View.INVISIBLE
        } catch (e: Exception) {
            Log.e(Config.TAG, "Chyba při přijetí " + e.message)
            val dialog = ErrorDialog(this).setText("Chyba při přijetí zprávy.").showDialog()
            Game.instance.addDialog(dialog)
        }
    }

    /**
     * Hands the message object to the socket client under the same key that incoming messages use.
     */
    private fun sendMessage(msg: DirectChatMessage) {
        Log.e(Config.TAG, "Send !")
        mSocketClient.message("direct_chat_message", msg)
    }

    /**
     * Opens the main menu with a slide animation. It adds the "from_activity" marker only when
     * mFromActivity is "BaseGameMenuActivity", and it does not finish this activity.
     */
    private fun openMainMenu() {
        Log.e(Config.TAG, "From " + mFromActivity)
        val i = Intent(baseContext, MainMenuActivity::class.java)
        if (mFromActivity == "BaseGameMenuActivity") {
            i.putExtra("from_activity", "DirectChatActivity")
        }
        super.startActivity(i)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * Read receipts only affect the open conversation; for any other sender they are ignored.
     */
    private fun onMessagesRead(p: Player) {
        Log.e(Config.TAG, "Messages readed from " + p.user_id)
        if (mSelectedPlayerId == p.user_id) {
            mChatAdapter?.markAsRead()
        }
    }

    /**
     * The base class handles each key first; keys not listed here are ignored.
     */
    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)
        when (key) {
            "direct_chat_message" -> {
                onChatMessage(DirectChatUtils.fromJSONObject(value))
            }
            "direct_chat_messages" -> {
                mProgressDialog?.dismiss()
                onChatMessages(value)
            }
            "direct_message_confirmed" -> {
                // The server confirms without naming a message, so every pending message in the
                // adapter is marked confirmed at once.
                findViewById<Button>(R.id.btnDirectSend).isEnabled = true
                mChatAdapter?.confirmAllMessages()
            }
            "direct_message_error" -> {
                mProgressDialog?.dismiss()
                // Shows the server's own "message" text.
                val dialog = ErrorDialog(this).setText(value.getString("message")).showDialog()
                Game.instance.addDialog(dialog)
            }
            "direct_messages_readed" -> {
                val fromPlayer = Player(user_id = value.getString("user_id"))
                onMessagesRead(fromPlayer)
            }
        }
    }

    /**
     * Clears the locally stored unread count and last sender whenever the activity finishes.
     */
    override fun finish() {
        Game.instance.localSettings.setValue("unread_messages", 0)
        Game.instance.localSettings.setValue("last_message_from", "")
        super.finish()
    }

    /**
     * The current adapter type decides the step: from a conversation, back returns to the contact
     * list, and from the contact list, to the main menu.
     */
    override fun onBackPressed() {
        if (findViewById<ListView>(R.id.lvDirectMessages).adapter is DirectChatAdapter) {
            loadContacts()
        } else {
            mUpdateList.set(false)
            openMainMenu()
        }
    }

    override fun onDestroy() {
        mUpdateList.set(false)
        super.onDestroy()
    }
}
