/*
 * In-game chat dialog for one room. Sending reads the input box, emits a permanent_room_message
 * event with roomId and the text through the shared SocketClient, and at once adds the player's
 * own copy to the ChatAdapter. Incoming socket payloads pass through onMessage into the same
 * adapter. messagesCount matches the adapter's size after each add and clear() resets both, while
 * mRoomId stays -1 unless the caller sets it, and that value is sent as is.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.chat.ChatMessage
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.chat.ChatAdapter
import org.json.JSONObject
import java.util.Date

class GameChatDialog(context: Context, theme: Int = R.style.DialogTheme) : BaseDialog(context, theme) {
    var mOpponent: Player? = null
    var messagesCount = 0
    var mRoomId = -1
    val mSocketClient = SocketClient.getInstance()

    init {
        loadView(R.layout.dialog_chat)
        Game.getInstance().addDialog(this)
        val adapter = ChatAdapter(context, false)
        findViewById<ListView>(R.id.lvChat).adapter = adapter
        setupHandler(R.id.btnSend) {
            // Disable the send button briefly after each send
            findViewById<Button>(R.id.btnSend).isEnabled = false
            // A tap at time t re-enables the button at t + 1.5 s. The button is disabled even when
            // the input is empty and nothing gets sent.
            findViewById<Button>(R.id.btnSend).postDelayed({ findViewById<Button>(R.id.btnSend).isEnabled = true }, 1500)
            sendMessage()
        }
    }

    private fun sendMessage() {
        try {
            val text = (findViewById<View>(R.id.ediMessage) as EditText).text
            if (text == null || text.length == 0) return
            val obj = JSONObject()
            obj.put("roomId", mRoomId)
            obj.put("message", text.toString())
            mSocketClient.message("permanent_room_message", obj)
            // The own copy is shown without waiting for the server and has no rank, unlike
            // messages built in onMessage.
            val msg = ChatMessage()
            msg.avatar_id = Game.getInstance().avatarId
            msg.confirmed = true
            msg.date = Date()
            msg.display_name = Game.getInstance().displayName
            msg.confirmed = true
            msg.user_id = Game.getInstance().id
            msg.message = text.toString()
            showMessage(msg)
            (findViewById<View>(R.id.ediMessage) as EditText).text.clear()
        } catch (e: Exception) {
            // Any failure, including one from the socket call, is logged and shows a toast, and
            // the typed text stays because the clearing step is skipped.
            Log.e(Config.TAG, "Error on game chat message " + e.message)
            ToastDialog(context).setText("Chyba odeslání zprávy.").show()
        }
    }

    fun clear() {
        (findViewById<View>(R.id.lvChat) as ListView).adapter.run { (this as ChatAdapter).clear() }
        messagesCount = 0
    }

    fun onMessage(value: JSONObject) {
        try {
            val msg = ChatMessage()
            // getString and getInt throw when a key is missing, so a payload missing any of the
            // five fields is logged and dropped. The date is the time the message was received.
            msg.avatar_id = value.getString("avatar_id")
            msg.rank = value.getInt("rank")
            msg.confirmed = true
            msg.date = Date()
            msg.display_name = value.getString("display_name")
            msg.user_id = value.getString("user_id")
            msg.message = value.getString("message")
            showMessage(msg)
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on game chat message " + e.message)
        }
    }

    private fun showMessage(msg: ChatMessage) {
        ((findViewById<View>(R.id.lvChat) as ListView).adapter as ChatAdapter).addItem(msg)
        ((findViewById<View>(R.id.lvChat) as ListView).adapter as ChatAdapter).notifyDataSetChanged()
        messagesCount = ((findViewById<View>(R.id.lvChat) as ListView).adapter as ChatAdapter).count
    }
}
