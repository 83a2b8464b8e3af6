// Second device for runs against the stand-in server: a plain socket.io + HTTP client speaking the app's protocol.
package fuka.michal.slovnifotbal2019.stubs.server

import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import org.json.JSONObject

class Device(val port: Int, val rc4: Boolean = false) {
    class HttpError(val code: Int, val body: String) : Exception("HTTP $code $body")

    var userId = ""
    var displayName = ""
    var token = ""
    private val http = OkHttpClient()
    private val inbox = ArrayList<Pair<String, JsonObject>>()
    private val lock = Object()
    private var socket: Socket? = null

    /** POSTs [fields] the way HttpRequest does (each key and value encoded); a non-2xx answer throws [HttpError]. */
    fun post(route: String, fields: Map<String, Any?> = emptyMap()): JsonObject {
        val body = JsonObject()
        for ((k, v) in fields) if (v != null) body.addProperty(Codec.enc(k, rc4), Codec.enc(v.toString(), rc4))
        val request = Request.Builder().url("http://127.0.0.1:$port$route").header("App-Token", token)
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build()
        val res = http.newCall(request).execute()
        val text = res.body().string()
        if (!res.isSuccessful) throw HttpError(res.code(), text)
        return JsonParser.parseString(if (rc4) Codec.dec(text, true) else text).asJsonObject
    }

    fun register(name: String, password: String) = account(post("/registration/password",
        mapOf("user_id" to name.uppercase(), "display_name" to name, "password" to password, "device_id" to "device-$name")))

    fun login(name: String, password: String) =
        account(post("/login/password", mapOf("user_id" to name.uppercase(), "password" to password)))

    private fun account(res: JsonObject): JsonObject {
        userId = res["user_id"].asString
        displayName = res["display_name"].asString
        if (res.has("token")) token = res["token"].asString
        return res
    }

    /** Connects the socket, sends `login` and returns the `logged` JSON. */
    fun connect(timeoutMs: Long = 10000): JsonObject {
        val options = IO.Options()
        options.forceNew = true
        options.reconnection = false
        options.transports = arrayOf("websocket")
        val s = IO.socket("http://127.0.0.1:$port", options)
        socket = s
        s.on("logged") { a -> receive("logged", Codec.dec(a[0].toString(), rc4)) }
        s.on("message") { a -> receive(null, Codec.dec(a[0].toString(), rc4)) }
        s.on("raw_message") { a -> receive(null, a[0].toString()) }
        s.on(Socket.EVENT_CONNECT) {
            send("login", mapOf("user_id" to userId, "display_name" to displayName, "agent" to "android",
                "version" to "1.0", "device_id" to "device-$userId"))
        }
        s.connect()
        return waitFor("logged", timeoutMs)
    }

    /** Like SocketClient.message(): null or a String goes out under the plain key, anything else encoded with the token. */
    fun send(key: String, value: Any? = null) {
        val s = socket!!
        if (value == null || value is String) {
            s.emit(key, value)
            return
        }
        val text = if (value is JsonElement || value is JSONObject) value.toString() else Codec.json(value)
        s.emit(Codec.enc(key, rc4), JSONObject().put("token", token).put("value", Codec.enc(text, rc4)))
    }

    private fun receive(key: String?, text: String) {
        val o = JsonParser.parseString(text).asJsonObject
        val k = key ?: o.remove("key").asString
        synchronized(lock) {
            inbox.add(k to o)
            lock.notifyAll()
        }
    }

    /** The first not yet taken message with [key]; throws AssertionError after [timeoutMs]. */
    fun waitFor(key: String, timeoutMs: Long = 5000): JsonObject {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                val i = inbox.indexOfFirst { it.first == key }
                if (i >= 0) return inbox.removeAt(i).second
                val left = end - System.currentTimeMillis()
                if (left <= 0) throw AssertionError("$userId: no '$key' within $timeoutMs ms")
                lock.wait(left)
            }
        }
    }

    fun close() {
        socket?.off()
        socket?.disconnect()
        socket = null
    }
}
