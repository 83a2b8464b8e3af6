/*
 * Provides shared chat behaviour for activities that extend it: once a layout is set it finds the
 * message input and send button and wires both to sendMessage. Outgoing text is checked for
 * length, throttled and sent over the socket client on the UI thread. Unless Config.PC_CHAT is
 * set, it is also shown in the adapter at once as unconfirmed. Incoming socket messages are routed
 * by onMessage to fill the list, append single messages or mark every message confirmed.
 * Subclasses must assign mAdapter before chat traffic arrives, because most handlers dereference
 * it with !!.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.backend.chat.ChatUtils
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.MenuEjecterViewHelper
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.chat.BaseChatAdapter
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

open class BaseChatActivity : BaseMenuActivity() {

    /**
     * Created by subclasses; onChatMessages and the "message_confirmed" handler use it with !!,
     * while onChatMessage drops messages while it is still null.
     */
    protected var mAdapter : BaseChatAdapter? = null
    protected var mMenuEjecter: MenuEjecterViewHelper? = null
    protected var ediMessage: EditText? = null
    protected var btnSend : TextView? = null

    /**
     * Time at which the last message was scheduled to go out, not when the user pressed send; it
     * stays null until the first send.
     */
    private var mLastMessageSent: Long? = null

    /**
     * Only this overload attaches the send handlers; the View-based overloads below only look up
     * the two views. findView must run first, because the editor listener dereferences ediMessage
     * with !!.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findView()

        findViewById<View>(R.id.btnSend).setOnClickListener {
            onSendMessage()
        }
        // The keyboard's send action clicks the button only while it is enabled, so the same 2 s
        // lockout applies to it; returning false leaves the action unconsumed.
        ediMessage!!.setOnEditorActionListener { text, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEND && btnSend!!.isEnabled) {
                btnSend!!.callOnClick()
            }

            false
        }
    }

    /**
     * Shows the loading indicators and requests messages starting at fromId, which defaults to 0.
     * The indicators are hidden again by onChatMessages when a "chat_messages" reply reaches
     * onMessage.
     */
    protected fun retrieveChat(fromId: Int = 0) {
        findViewById<View>(R.id.tvLoading).visibility = View.VISIBLE
        findViewById<View>(R.id.pbLoading).visibility = View.VISIBLE
        val json = JSONObject()
        json.put("encrypt", false)
        json.put("fromId", fromId)
        getMSocketClient().message("get_chat_messages", json)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        findView()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        findView()
    }

    private fun findView() {
        ediMessage = findViewById(R.id.ediMessage)
        btnSend = findViewById(R.id.btnSend)
    }

    private fun onSendMessage() {
        val message = (findViewById<View>(R.id.ediMessage) as EditText).text.toString()
        sendMessage(message)
    }

    /**
     * Re-enables sending, clears the adapter first when "clear" is true, then hands it the parsed
     * messages. A missing array, bad JSON or a null adapter throws inside the try and is only
     * logged. The list view still gets the adapter and the indicators are still hidden either way.
     */
    private fun onChatMessages(data: JSONObject) {
        btnSend!!.isEnabled = true
        try {
            val messages = data.get("messages") as JSONArray
            val clear = if(data.has("clear")) data.getBoolean("clear") else false
            if(clear)
                mAdapter!!.clear()

            if(data.has("clearAction")) {
                data.getBoolean("clearAction")
            }
            mAdapter!!.setMessages(ChatUtils.fromJSONArray(messages))
        } catch(e: java.lang.Exception) {
            Log.e(Config.TAG, "Error on messages " + e.message)
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on messages " + e.message)
        }

        (findViewById<View>(R.id.lvChat) as ListView).adapter = mAdapter
        findViewById<View>(R.id.tvLoading).visibility = View.GONE
        findViewById<View>(R.id.pbLoading).visibility = View.GONE
    }

    /**
     * Uses the same "chat_message" key as ordinary chat, but sends an action, a user id and a
     * message id instead of a ChatMessage.
     */
    protected fun sendActionMessage(action: String, userId: String, messageId: Int) {
        val json = JSONObject()
        json.put("action", action)
        json.put("user_id", userId)
        json.put("message_id", messageId)
        getMSocketClient().message("chat_message", json)
    }

    protected fun sendMessage(messageText: String) {
        // Empty text is dropped silently. Text over 400 characters shows an error and returns
        // before the input is cleared, so the user keeps their text.
        if(messageText == "") return
        if(messageText.length > 400) {
            Game.instance.addDialog(ErrorDialog(this)
                .setText(resources.getString(R.string.too_long_message)).showDialog())
            return
        }

        // The button is re-enabled by whichever comes first: this 2000 ms timer, a "chat_messages"
        // reply or "message_confirmed".
        ediMessage!!.setText("")
        btnSend!!.isEnabled = false
        btnSend!!.postDelayed( {
            btnSend?.isEnabled = true
        }, 2000)

        val message = ChatMessage()
        message.message = messageText
        message.confirmed = false
        message.date = Date()
        message.user_id = Game.instance.id
        message.display_name = Game.instance.displayName
        message.avatar_id = Game.instance.avatarId
        message.rank = Game.instance.rank
        message.agent = "android"
        Log.e(Config.TAG, "Send message with avatar = " + message.avatar_id)
        message.connectedTime = 0

        // Throttle bursts: a message sent too soon after the previous one is delayed
        // If this send comes less than 1500 ms after the previous one (outside DEBUG), it
        // waits 7750 ms before going out. For example, two sends 1000 ms apart put the second
        // on the socket about 7.75 s later.
        var delay = 0L
        if(mLastMessageSent != null) {
            val time = mLastMessageSent!!
            if(!Config.DEBUG && ((System.currentTimeMillis() - time) < 1500)) {
                delay = 7750L
            }
        }
        // Adding the delay pushes the reference point forward, so later sends queue up. Sends at
        // t=0 and t=1000 store 1000+7750=8750, and a third send at t=3000 gives 3000−8750<1500, so
        // it is delayed again and stores 10750.
        mLastMessageSent = System.currentTimeMillis() + delay
        // The sleep runs off the main thread; the actual socket send goes through the ChatMessage
        // overload back on the UI thread.
        Thread( Runnable {
            if(delay > 0) {
                Thread.sleep(delay)
            }

            runOnUiThread {
                sendMessage(message)
            }
        }).start()
        // The local copy is added with confirmed=false; a later "message_confirmed" marks all of
        // them confirmed.
        if(!Config.PC_CHAT)
            onChatMessage(message)
    }

    protected fun sendMessage(msg: ChatMessage) {
        this.getMSocketClient().message("chat_message", msg)
    }

    /**
     * super runs first, so the base activity's handling of every key still happens before chat
     * keys are dispatched here.
     */
    override fun onMessage(key: String, value: JSONObject) {
        super.onMessage(key, value)
        when(key) {
            "chat_messages" -> {  onChatMessages(value)}
            "chat_message" -> {onChatMessage(value)}
            "message_confirmed" -> {
                btnSend!!.isEnabled = true
                mAdapter!!.confirmAllMessages()
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun onChatMessage(msg: ChatMessage) {
        if(mAdapter == null) return
        if(mAdapter != null)
            mAdapter!!.addItem(msg)

        if(mAdapter != null)
            mAdapter!!.notifyDataSetChanged()
    }

    private fun onChatMessage(data: JSONObject) {
        onChatMessage(ChatUtils.fromJSONObject(data))
    }

}
