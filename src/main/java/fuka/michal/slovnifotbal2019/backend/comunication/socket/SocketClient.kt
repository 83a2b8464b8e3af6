/*
 * Keeps one Socket.IO connection to Config.SOCKET_SERVER for the app and turns its traffic into
 * calls on a SocketCallback. connect() builds the socket, binds the connection lifecycle listeners
 * and opens the socket 3 seconds later; each connect event then runs login(), which binds the
 * server event listeners once and sends the encrypted login request. Incoming "logged", "message"
 * and "raw_message" payloads are decoded into JSONObjects. They are then copied into Game,
 * Players, Friends and ServerConfig, or routed through onMessage() to SocketAwait, the main
 * callback and any additional callbacks. mKeepAlive is the shared switch: destroy() and a failed
 * reconnection clear it, and after that message() sends nothing and getCallback() returns null.
 */
package fuka.michal.slovnifotbal2019.backend.comunication.socket

import android.util.Log

import com.github.nkzawa.engineio.client.EngineIOException
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import fuka.michal.slovnifotbal2019.backend.config.UserSettings
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.Crypto

import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class SocketClient {

    /**
     * Becomes true after a login, so a later login on the same connection sends the request again
     * without binding the server listeners a second time; connect() resets it to false.
     */
    private var mIsLogged: Boolean = false
    private var mSocket: Socket? = null
    /**
     * True from connect() until destroy() or a failed reconnection. It is read from socket event
     * threads and from the delayed connect task.
     */
    private val mKeepAlive = AtomicBoolean(false)
    val socket : Socket?
        get() = mSocket

    /**
     * Added as the "token" field of every payload that message() wraps and encrypts.
     */
    var token: String? = null

    /**
     * Replaces the main callback. getCallback() polls this field, so setting it also releases
     * socket threads waiting there; null is accepted and only logged.
     */
    fun setCallback(cb: SocketCallback?) {
        Log.e(Config.TAG, "Setting callback ...")
        if (cb == null) {
            Log.e(Config.TAG, "Callback is null")
        } else {
            Log.e(Config.TAG, "Callback is not null")
        }
        this.mSocketCallback = cb
    }

    /**
     * These options give a 5500 ms connect timeout and up to 50 reconnection attempts 1000 ms
     * apart. forceNew gives each socket its own manager, and with upgrade off the websocket
     * transport is tried before polling.
     */
    private fun options(): IO.Options {
        val options = IO.Options()
        options.timeout = 5500
        options.reconnectionAttempts = 50
        options.reconnectionDelay = 1000
        options.forceNew = true
        options.upgrade = false
        options.transports = arrayOf("websocket", "polling")
        return options
    }

    /**
     * The main receiver of connection and message events. invokeConnectionError() clears it, and
     * getCallback() then waits until setCallback() supplies a new one.
     */
    private var mSocketCallback: SocketCallback? = null


    /**
     * Removes every listener, disconnects and drops the socket, so the next connect() builds a new
     * one. Unlike destroy(), it leaves mKeepAlive as it is.
     */
    fun leave() {
        mSocket?.off()
        mSocket?.disconnect()
        mSocket = null
    }

    /**
     * Reuses the current socket if one exists, otherwise creates it, then binds the lifecycle
     * listeners. The id, displayName and version are captured by the connect listener and passed
     * to login() on every connect event while mKeepAlive is set.
     */
    fun connect(id: String, displayName: String, version: String) {
        Log.e(Config.TAG, "Try connect ...")
        if (mSocket == null) {
            mSocket = IO.socket(Config.SOCKET_SERVER, options())
        }
        mKeepAlive.set(true)

        // Reset so that the first login on this connection registers the server event listeners.
        mIsLogged = false
        mSocket!!.on(Socket.EVENT_CONNECT) { os ->
            Log.e(Config.TAG, "EVENT_CONNECT " + mSocket)
            if (mKeepAlive.get() == true) {
                login(id, displayName, version)
            }
        }
        // Logged before the delayed connect below has run.
        Log.e(Config.TAG, "Connected: " + mSocket!!.connected())
        mSocket!!.on(Socket.EVENT_CONNECT_TIMEOUT) { os ->
            Log.e(Config.TAG, "EVENT_CONNECT_TIMEOUT")
            getCallback()?.onConnectTimeout()
        }
        mSocket!!.on(Socket.EVENT_DISCONNECT) { os ->
            Log.e(Config.TAG, "EVENT_DISCONNECT")
            getCallback()?.onDosconnect()
        }
        // Logs each argument by type, matched in order: Error, EngineIOException, other Exception,
        // JSONObject, then anything else. The callback is notified once per error event, not once
        // per argument.
        mSocket!!.on(Socket.EVENT_ERROR) { os ->
            Log.e(Config.TAG, "KEY " + os[0])
            os.forEach { o ->
                when {
                    o is Error -> {
                        Log.e(Config.TAG, "Error1 " + o.message)
                    }
                    o is EngineIOException -> {
                        Log.e(Config.TAG, "Error99 " + o.transport + " " + o.code + " " + o.localizedMessage + " " + o.message)
                    }
                    o is Exception -> {
                        Log.e(Config.TAG, "Error2 " + o.message)
                    }
                    o is Exception -> {
                        Log.e(Config.TAG, "Error3 " + o.message)
                    }
                    o is JSONObject -> {
                        Log.e(Config.TAG, "Error " + o)
                    }
                    else -> {
                        Log.e(Config.TAG, "ErrorNo " + o)
                    }
                }
            }
            Log.e(Config.TAG, "EVENT_ERROR ")
            getCallback()?.onError()
        }
        mSocket!!.on(Socket.EVENT_RECONNECT) { os ->
            Log.e(Config.TAG, "EVENT_RECONNECT")
            getCallback()?.onReconnect()
        }
        mSocket!!.on(Socket.EVENT_RECONNECT_ATTEMPT) { os ->
            Log.e(Config.TAG, "EVENT_RECONNECT_ATTEMPT")
            getCallback()?.onReconnectAttempt()
        }
        // Fires once the 50 attempts from options() are used up. The callback is fetched before
        // mKeepAlive is cleared, so it still receives CONNECTION_ERROR; after that, callbacks,
        // messages and the pending delayed connect all stop.
        mSocket!!.on(Socket.EVENT_RECONNECT_FAILED) { os ->
            Log.e(Config.TAG, "EVENT_RECONNECT_FAILED")
            getCallback()?.onConnectionError("CONNECTION_ERROR")
            mKeepAlive.set(false)
        }
        mSocket!!.on(Socket.EVENT_RECONNECT_ERROR) { os ->
            Log.e(Config.TAG, "EVENT_RECONNECT_ERROR")
            getCallback()?.onReconnectError()
        }
        mSocket!!.on(Socket.EVENT_RECONNECTING) { os ->
            Log.e(Config.TAG, "EVENT_RECONNECTING")
            getCallback()?.onReconnecting()
        }

        // Captured so that the delayed task connects only if mSocket is still this same object and
        // mKeepAlive is still set. If Game's handler is null, nothing is scheduled and the socket
        // is not connected here.
        val socket = mSocket!!
        Game.instance.handler?.postDelayed({
            if (mSocket === socket && mKeepAlive.get()) {
                socket.connect()
            }
        } , 3000)

    }

    /**
     * The empty JSONObject is neither null nor a String, so message() wraps it with the token and
     * encrypts both the name and the value.
     */
    fun imActive() {
        this.message("action", JSONObject())
    }

    /**
     * Called only from login() while mIsLogged is false, and does nothing once mKeepAlive has been
     * cleared.
     */
    private fun registerServerEvents() {
        if (mKeepAlive.get() == false) {
            return
        }
        // Handles the login reply, whose first argument is an encrypted string decrypted with
        // Config.RC4 into JSON. Optional sections are applied only when present.
        mSocket!!.on("logged") { os ->

            val response = os[0] as String
            val decrypt = Crypto.decrypt(response, Config.RC4)
            val data = JSONObject(decrypt)

            // difference between server time and device time
            val serverDate: Date = Config.JSON_DATE_FORMAT.parse(data.get("server_date").toString())
            val nowDate = Date()
            // Positive when the server clock is ahead: a server time of 10:00:05 against a device
            // time of 10:00:00 gives 5000. Both times are cut to Int first, but the wrapped
            // subtraction still gives the right difference while it stays within about ±24 days.
            val serverDifference = serverDate.time.toInt() - nowDate.time.toInt()
            Game.instance.serverDateDifference = serverDifference
            Log.e(Config.TAG, "There is server difference: " + Game.instance.serverDateDifference)

            // players
            if (data.has("players")) {
                Players.instance.fromJSON(data.getJSONArray("players"))
            } else {
                Log.e(Config.TAG, "No players data after logged action.")
            }

            // subscriptions
            if (data.has("subscriptions")) {
                Log.e(Config.TAG, "Yes subs.")
                val subsArray = data.getJSONArray("subscriptions")
                for (i in 0 until subsArray.length()) {
                    val sub = subsArray.getString(i)
                    Log.e(Config.TAG, "Sub " + sub)
                    // Entries are added to Game's collection without clearing it first.
                    Game.instance.subscriptions.add(sub)
                }
            }

            // friends
            if (data.has("friends")) {
                Friends.instance.friendsFromJSON(data.getJSONArray("friends"))
            } else {
                Log.e(Config.TAG, "No friends after logged action.")
            }
            if (data.has("meInFriends")) {
                Friends.instance.meInFriendsFromJSON(data.getJSONArray("meInFriends"))
            } else {
                Log.e(Config.TAG, "No myself in friends after logged action.")
            }

            // daily word
            if (data.has("dailyWord") && data.isNull("dailyWord") == false) {
                val dailyWord = data.getJSONObject("dailyWord")
                var wordDescription = ""
                if (dailyWord.has("meaning") && dailyWord.isNull("meaning") == false) {
                    wordDescription = dailyWord.getString("meaning")
                }
                // Stored as "word (meaning)". When meaning is missing or null, the parentheses are
                // empty, e.g. "word ()".
                Game.instance.dailyWord = dailyWord.getString("word") + " (" + wordDescription + ")"
            }

            // connected room
            if (data.has("connectedRoom") && data.isNull("connectedRoom") == false) {
                try {
                    // If the value cannot be read as an int, the error is only logged and
                    // connectedRoom keeps its previous value.
                    Game.instance.connectedRoom = data.getInt("connectedRoom")
                } catch (e : Exception) {
                    Log.e(Config.TAG, e.message.toString())
                } catch (error : Error) {
                    Log.e(Config.TAG, error.message.toString())
                }
            } else {
                // no unfinished room in this session: a room of an earlier login is not offered again
                Game.instance.connectedRoom = 0
            }

            // is player verified
            if (data.has("verified") && data.isNull("verified") == false) {
                try {
                    Game.instance.verificated = data.getBoolean("verified")
                } catch (e : Exception) {
                    Log.e(Config.TAG, e.message.toString())
                } catch (error : Error) {
                    Log.e(Config.TAG, error.message.toString())
                }
            }

            // how many rounds player played
            if (data.has("roundsPlayed") && data.isNull("roundsPlayed") == false) {
                Game.instance.roundsPlayed = data.getInt("roundsPlayed")
            }

            // log date
            Game.instance.userLogDate = Date()

            // competitive state
            if (data.has("competitiveState") == true) {
                val json = data.getJSONObject("competitiveState")
                val state = CompetitiveInfo.fromJSON(json)
                Game.instance.competitiveInitialState = state
            }

            // best players list
            if (data.has("bestPlayers") == true) {
                Log.e(Config.TAG, "YES HAS BEST PLAYERS")
                try {
                    val arr = data.getJSONArray("bestPlayers")
                    Game.instance.bestPlayers.fromJson(arr)
                } catch (e : Exception) {
                    Log.e(Config.TAG, "Error on bestPlayers " + e.message)
                } catch (ef : Error) {
                    Log.e(Config.TAG, "Error on bestPlayers " + ef.message)
                }
            }

            // Unlike the guarded sections above, config and user are read without has() checks,
            // and so are the user fields below. If any of them is missing, the getter throws, and
            // the remaining fields, SocketAwait and onConnect() are all skipped.
            val config = data.getJSONObject("config")

            ServerConfig.fromJSON(config)

            val userData = data.getJSONObject("user")

            // is admin set
            Game.instance.isAdministrator = userData.getBoolean("isAdministrator")

            // current user avatar
            Game.instance.avatarId = userData.getString("avatar_id")

            // current user display name
            Game.instance.displayName = userData.getString("display_name")

            // current id on server
            Game.instance.id = userData.getString("user_id")

            // how many available rounds
            Game.instance.availableRounds = userData.getInt("available_rounds")

            // rank
            Game.instance.rank = userData.getInt("rank")

            // user settings
            if (data.has("user_settings") == true) {
                Game.instance.userSettings = UserSettings(data.getJSONObject("user_settings"))
            }

            // server message
            if (data.has("serverMessage") == true) {
                Game.instance.message = data.getString("serverMessage")
            }

            // Anything waiting in SocketAwait for "logged" is released before the main callback
            // hears of the connection.
            SocketAwait.instance.income("logged")

            getCallback()?.onConnect()

        }
        // Handles unencrypted messages, whose argument may already be a JSONObject or a JSON
        // string. The missing-key Error is not caught by the Exception clause and propagates;
        // exceptions are logged and rethrown.
        mSocket!!.on("raw_message") { os ->
            try {
                val data = if (os[0] is JSONObject) os[0] as JSONObject else  JSONObject(os[0] as String)
                if (data.has("key") == false) {
                    throw Error("No key in socket message")
                }
                this.onMessage(data)
            } catch (e : Exception) {
                Log.e(Config.TAG, "Error rawsocket" + e.message)
                throw e
            }
        }
        // Handles encrypted messages, which are decrypted with Config.RC4 before parsing. Here an
        // Error, including the missing-key one, is only logged, while an Exception such as bad
        // JSON or a non-string argument is logged and rethrown.
        mSocket!!.on("message") { os ->
            try {
                val decrypt = Crypto.decrypt(os[0] as String, Config.RC4)
                val data = JSONObject(decrypt)

                if (data.has("key") == false) {
                    throw Error("No key in socket message")
                }

                this.onMessage(data)

            } catch (e : Error ) {
                Log.e(Config.TAG, "Error socket" + e.message)
            } catch (e : Exception) {
                Log.e(Config.TAG, "Error socket" + e.message)
                throw e
            }

        }
    }

    /**
     * Synchronized on the client, so it excludes adding and removing additional callbacks and
     * holds that lock while every receiver runs. The key is removed from data before dispatch, so
     * receivers see only the payload. Disconnect keys close the socket and report a reason to
     * mSocketCallback directly, without getCallback()'s wait, then return before any other
     * receiver is told.
     */
    fun onMessage(data: JSONObject): Unit = synchronized(this) {
        val key = data.get("key").toString()
        data.remove("key")


        when (key) {
            "disconnected_other_device_connected" -> {
                Log.e(Config.TAG, "Same account with another device connected !")
                mSocket!!.disconnect()
                if (mSocketCallback != null) {
                    mSocketCallback!!.onConnectionError("OTHER_DEVICE")
                }
                return
            }
            "disconnected_idle_time" -> {
                Log.e(Config.TAG, "Disconnected, idle time !")
                mSocket!!.disconnect()
                if (mSocketCallback != null) {
                    mSocketCallback!!.onConnectionError("IDLE_TIME")
                }
                return
            }
            "disconnect_all_update" -> {
                Log.e(Config.TAG, "Disconnected, admin want time !")
                mSocket!!.disconnect()
                if (mSocketCallback != null) {
                    mSocketCallback!!.onConnectionError("UPDATE")
                }
                return
            }
            "disconnect_all_update" -> {
                Log.e(Config.TAG, "Disconnected, admin want time !")
                mSocket!!.disconnect()
                if (mSocketCallback != null) {
                    mSocketCallback!!.onConnectionError("UPDATE")
                }
                return
            }
            "disconnect_unauthorized" -> {
                Log.e(Config.TAG, "Disconnected due to unauthorized !")
                mSocket!!.disconnect()
                if (mSocketCallback != null) {
                    mSocketCallback!!.onConnectionError("UNAUTHORIZED")
                }
                return
            }
            "competitive_state" -> {

                val stateDo = data.getString("state")
                Game.instance.competitiveInitialState?.state = stateDo
            }
        }

        // Dispatch order is SocketAwait waiters first, then the main callback, then the
        // server_message side effect, then the additional callbacks in HashMap order, which is not
        // insertion order.
        SocketAwait.instance.income(key)

        getCallback()?.onMessage(key, data)

        if (key == "server_message") {
            if (data.has("message") == true) {
                try {
                    // If the message cannot be read as a string, Game.message is set to an empty
                    // string.
                    Game.instance.message = data.getString("message")
                } catch (e: Exception) {
                    Game.instance.message = ""
                }
            }
        }
        for (additional in mAdditionalCallbacks) {
            additional.value.onMessage(key, data)
        }
    }
    /**
     * Reports a reason straight to the main callback, then drops that callback, so later events
     * wait in getCallback() until a new one is set.
     */
    fun invokeConnectionError(reason : String) {
        mSocketCallback?.onConnectionError(reason)
        mSocketCallback = null
    }

    /**
     * Polls every 10 ms, so up to 1200 checks, and blocks the calling socket thread the whole
     * time. If mKeepAlive is cleared during the wait, it returns null instead of throwing.
     */
    private fun getCallback(): SocketCallback? {
        if (mKeepAlive.get() == false) {
            // socket is being left, no callback
            return null
        }
        // wait up to 12 seconds for a callback to be set
        var bailout = 12000
        while (mSocketCallback == null && bailout > 0) {
            Thread.sleep(10)
            bailout -= 10
        }

        if (mKeepAlive.get() && mSocketCallback == null) {
            // still kept alive but no callback was set in time
            throw Error("Socket callback is not properly set !")
        }

        return this.mSocketCallback
    }


    /**
     * Handles three shapes of value. Null or a String is emitted as is under the plain name, with
     * no token or encryption. A JSONObject is encrypted from its toString(), and any other object
     * is first turned into JSON by Gson. The last two are wrapped as {token, value} and sent under
     * the encrypted name. Exceptions, including one from a null mSocket, are only logged.
     */
    fun message(name: String, value: Any? = null) {
        try {
            if (mKeepAlive.get() == false) {
                return
            }
            if (value == null || value is String) {

                mSocket!!.emit(name, value)
                return
            }
            val mainData = JSONObject()
            mainData.put("token", token)
            if (value !is String && value !is JSONObject) {
                val gsonString = Gson().toJson(value)
                val json = JSONObject(gsonString)
                mainData.put("value", Crypto.encrypt(json.toString(), Config.RC4))
            } else {
                mainData.put("value", Crypto.encrypt(value.toString(), Config.RC4))
            }

            val encryptedKey = Crypto.encrypt(name, Config.RC4)
            mSocket!!.emit(encryptedKey, mainData)
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error sending message " + name, e)
        }

    }

    /**
     * Game.id is set here before the reply arrives, and the "logged" handler later overwrites it
     * with user_id. The request goes through message(), so it is encrypted, and nothing is sent
     * while mKeepAlive is false.
     */
    fun login(id: String, displayName: String, version : String) {
        if (mIsLogged == false) {
            registerServerEvents()
        }
        Log.e(Config.TAG, "Login with " + id + " " + version)
        val loginRequestData = JSONObject()
        loginRequestData.put("user_id", id)
        loginRequestData.put("display_name", displayName)
        loginRequestData.put("agent", "android")
        loginRequestData.put("version", version)
        loginRequestData.put("device_id", Game.instance.deviceId)
        Game.instance.id = id
        this.message("login", loginRequestData)
        mIsLogged = true
    }

    /**
     * Extra receivers keyed by a caller-chosen name; a repeated key replaces the earlier callback.
     * The map is guarded by the client's monitor, the same lock onMessage() holds while iterating
     * over it.
     */
    private val mAdditionalCallbacks = HashMap<String, SocketCallback>()

    fun addAdditionalCallback(key : String, cb : SocketCallback) {
        synchronized(this) {
            mAdditionalCallbacks[key] = cb
        }
    }

    /**
     * mKeepAlive is cleared first, so listeners firing during close get null from getCallback()
     * and the pending delayed connect does nothing. The socket stays in mSocket, and a later
     * connect() reuses it.
     */
    fun destroy() {
        mKeepAlive.set(false)
        mSocket?.close()
    }

    /**
     * Returns false when no socket exists.
     */
    fun connected() : Boolean {
        return mSocket?.connected() ?: false
    }

    fun removeAdditionalCallback(key : String) {
        synchronized(this) {
           mAdditionalCallbacks.remove(key)
        }
    }





    /**
     * The instance is created lazily. getInstance() is synchronized, so concurrent first calls
     * create only one client. The property getter gets its own JVM name because its default name,
     * getInstance, would clash with the function.
     */
    companion object {

        @Volatile private var INSTANCE: SocketClient? = null
        val instance: SocketClient @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): SocketClient {
            if (INSTANCE == null) INSTANCE = SocketClient()
            return INSTANCE!!
        }
    }

}
