// Stand-in of the game's server: HTTP routes and socket.io (Engine.IO v3) on one port, answering from in-memory state.
package fuka.michal.slovnifotbal2019.stubs.server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.scheduler.CancelableScheduler
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpHeaderValues
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import java.net.ServerSocket
import java.util.Date
import java.util.UUID

/** An error answer: the status and the `error_message` the client shows. */
class HttpFail(val status: Int, message: String) : Exception(message)

class Account(val id: String, var displayName: String, var password: String, var deviceId: String) {
    var avatarId = "base"
    var coins = 0
    var rank = 0
    var elo = 1000
    var availableRounds = 100
    var verified = false
    val registered = Date()
    var lastLogin: Date? = null
    /** Ids this account added as friends. */
    val friends = LinkedHashSet<String>()
    val settings = linkedMapOf(
        "rbEverybodyCanInvite" to "true", "rbFriendCanInvite" to "false", "rbNoneCanInvite" to "false",
        "rbEverybodyCanMessage" to "true", "rbFriendCanMessage" to "false", "rbNoneCanMessage" to "false",
        "cbNotifConnectedFriend" to "true", "cbNotifOpenedCompetitiveGame" to "true", "cbShowMeaning" to "true"
    )
}

/** One socket.io connection; `user` is set by `login`. */
class Conn(val client: SocketIOClient) {
    var user: Account? = null
    var token = ""
    var rc4 = false
    var agent = "android"
    var state = "in_game_menu"
    var since = Date()
    var lastAction = System.currentTimeMillis()

    /** A `raw_message` as JSON text (the client takes an object or its text); Gson leaves nulls out. */
    fun send(key: String, fields: Map<String, Any?> = emptyMap()) =
        client.sendEvent("raw_message", Codec.json(LinkedHashMap(fields).apply { put("key", key) }))
}

class Req(val params: Map<String, String>, val user: Account?, val token: String) {
    val me: Account get() = user!!
    fun s(key: String) = params[key] ?: ""
    fun i(key: String) = params.int(key)
}

class StandInServer(port: Int = 0) {
    var port = port
        private set
    /** Every handler runs under this lock; feature timers take it too. */
    val lock = Any()
    val accounts = LinkedHashMap<String, Account>()
    val tokens = HashMap<String, String>()
    val online = LinkedHashMap<String, Conn>()
    val admins = mutableSetOf("ADMIN")
    /** Extra fields of `logged`, added by features. */
    val loggedExtras = ArrayList<(Conn) -> Map<String, Any?>>()
    /** Called when a player goes offline (disconnect, logout, other device). */
    val offlineHooks = ArrayList<(Account) -> Unit>()

    private class Route(val auth: Boolean, val fn: (Req) -> Map<String, Any?>)
    private val routes = HashMap<String, Route>()
    private val keys = LinkedHashMap<String, (Conn, Map<String, Any?>) -> Unit>()
    private val conns = HashMap<UUID, Conn>()
    private val tokenRc4 = HashMap<String, Boolean>()
    private var io: SocketIOServer? = null

    fun route(path: String, auth: Boolean = true, fn: (Req) -> Map<String, Any?>) { routes[path] = Route(auth, fn) }

    /** A client→server socket key; its handler runs only for logged-in connections unless it is `login`. */
    fun on(key: String, fn: (Conn, Map<String, Any?>) -> Unit) { keys[key] = fn }

    // features register their routes and keys into the tables above
    val accountsFeature = Accounts(this)
    val chat = Chat(this)
    val games = Games(this)
    val competitive = Competitive(this)
    val profile = Profile(this)
    val admin = Admin(this)

    fun start(): StandInServer {
        if (port == 0) port = ServerSocket(0).use { it.localPort }
        val cfg = Configuration()
        cfg.hostname = "127.0.0.1"
        cfg.port = port
        cfg.setAllowCustomRequests(true)
        cfg.socketConfig.isReuseAddress = true
        val server = SocketIOServer(cfg)
        // the default pipeline gets replaced below: release the timer it made, unused
        val unused = SocketIOServer::class.java.getDeclaredField("pipelineFactory").apply { isAccessible = true }.get(server)
        (SocketIOChannelInitializer::class.java.getDeclaredField("scheduler").apply { isAccessible = true }.get(unused) as CancelableScheduler).shutdown()
        server.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun initChannel(ch: Channel) {
                super.initChannel(ch)
                ch.pipeline().addBefore(WRONG_URL_HANDLER, "standin_http", HttpPart())
            }
        })
        server.addConnectListener { c -> synchronized(lock) { conns[c.sessionId] = Conn(c) } }
        server.addDisconnectListener { c ->
            synchronized(lock) { conns.remove(c.sessionId)?.let { if (it.user != null) goOffline(it) } }
        }
        for (key in keys.keys) {
            // the app names an event by the key itself (no payload) or by its encoding (Base64, or RC4 + Base64, maybe with "\n")
            val names = linkedMapOf<String, Boolean?>(key to null)
            for (rc4 in listOf(false, true)) Codec.enc(key, rc4).let { names[it] = rc4; names[it + "\n"] = rc4 }
            for ((name, rc4) in names) server.addEventListener(name, Any::class.java) { c, data, _ -> dispatch(key, rc4, c, data) }
        }
        server.start()
        io = server
        return this
    }

    fun stop() { io?.stop(); io = null }

    private fun dispatch(key: String, rc4: Boolean?, client: SocketIOClient, data: Any?) = synchronized(lock) {
        val c = conns.getOrPut(client.sessionId) { Conn(client) }
        try {
            if (rc4 != null) c.rc4 = rc4
            var value: Map<String, Any?> = emptyMap()
            if (data is Map<*, *>) {
                data["token"]?.let { c.token = it.toString(); if (rc4 != null) tokenRc4[c.token] = rc4 }
                value = Codec.parse(Codec.dec(data["value"]?.toString() ?: "", c.rc4))
            }
            if (key != "login" && c.user == null) return@synchronized
            c.lastAction = System.currentTimeMillis()
            keys[key]!!(c, value)
        } catch (e: Exception) {
            System.err.println("stand-in server: socket '$key' failed: $e")
        }
    }

    // ---- accounts and the online registry

    fun account(token: String): Account? = tokens[token]?.let { accounts[it] }

    fun newToken(a: Account) = UUID.randomUUID().toString().also { tokens[it] = a.id }

    fun isAdmin(a: Account) = a.id in admins

    fun state(id: String) = online[id]?.state ?: "disconnected"

    fun player(a: Account): MutableMap<String, Any?> {
        val c = online[a.id]
        return linkedMapOf<String, Any?>(
            "user_id" to a.id, "display_name" to a.displayName, "avatar_id" to a.avatarId, "coins" to a.coins,
            "rank" to a.rank, "elo" to a.elo, "state" to state(a.id), "agent" to (c?.agent ?: "android"),
            "device_id" to a.deviceId
        ).apply {
            // the client parses any date key it finds
            c?.let { put("logged_date", Codec.date(it.since)) }
            a.lastLogin?.let { put("last_login", Codec.date(it)) }
        }
    }

    fun sendTo(id: String, key: String, fields: Map<String, Any?> = emptyMap()): Boolean {
        val c = online[id] ?: return false
        c.send(key, fields)
        return true
    }

    fun broadcast(key: String, fields: Map<String, Any?>, exceptId: String? = null) {
        for ((id, c) in online) if (id != exceptId) c.send(key, fields)
    }

    fun setState(c: Conn, state: String) {
        val a = c.user ?: return
        if (c.state == state) return
        c.state = state
        broadcast("player_state_change", mapOf("user_id" to a.id, "state" to state), a.id)
    }

    fun goOnline(c: Conn, a: Account) {
        online[a.id]?.takeIf { it !== c }?.let { old ->
            old.send("disconnected_other_device_connected")
            old.user = null
        }
        c.user = a
        c.state = "in_game_menu"
        c.since = Date()
        a.lastLogin = c.since
        online[a.id] = c
        broadcast("player_connected", player(a), a.id)
    }

    fun goOffline(c: Conn) {
        val a = c.user ?: return
        c.user = null
        if (online[a.id] !== c) return
        online.remove(a.id)
        offlineHooks.forEach { it(a) }
        broadcast("player_state_change", mapOf("user_id" to a.id, "state" to "disconnected"))
        broadcast("player_disconnect", player(a))
    }

    fun sendLogged(c: Conn, fields: Map<String, Any?>) = c.client.sendEvent("logged", Codec.enc(Codec.json(fields), c.rc4))

    // ---- HTTP on the same port, behind netty-socketio's own handlers

    private fun serve(method: String, path: String, token: String, body: String): Triple<Int, String, String> = synchronized(lock) {
        if (method == "GET" && path == "/android_message.txt")
            return@synchronized Triple(200, "text/plain; charset=utf-8",
                "Náhradní herní server běží: online ${online.size}, účtů ${accounts.size}.")
        var rc4 = tokenRc4[token] ?: false
        try {
            val route = routes[path] ?: throw HttpFail(404, "Neznámá adresa $path.")
            val raw = Codec.parse(body)
            raw.keys.firstOrNull()?.let { k -> rc4 = !Regex("[A-Za-z0-9_]+").matches(Codec.dec(k, false)) }
            if (raw.isNotEmpty() && token.isNotEmpty()) tokenRc4[token] = rc4
            val params = raw.entries.associate { (k, v) -> Codec.dec(k, rc4) to Codec.dec(v.toString(), rc4) }
            val user = account(token)
            if (route.auth && user == null) throw HttpFail(401, "Neplatné přihlášení.")
            Triple(200, "application/json; charset=utf-8", Codec.json(route.fn(Req(params, user, token))).let { if (rc4) Codec.enc(it, true) else it })
        } catch (e: HttpFail) {
            Triple(e.status, "application/json; charset=utf-8", Codec.json(mapOf("error_message" to e.message)))
        } catch (e: Exception) {
            Triple(500, "application/json; charset=utf-8", Codec.json(mapOf("error_message" to "Chyba serveru: $e")))
        }
    }

    private inner class HttpPart : ChannelInboundHandlerAdapter() {
        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            if (msg !is FullHttpRequest) return super.channelRead(ctx, msg)
            try {
                val (status, type, text) = serve(msg.method().name(), QueryStringDecoder(msg.uri()).path(),
                    msg.headers().get("App-Token") ?: "", msg.content().toString(Charsets.UTF_8))
                val res = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status),
                    Unpooled.copiedBuffer(text, Charsets.UTF_8))
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, type)
                res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes())
                val keepAlive = HttpUtil.isKeepAlive(msg)
                if (keepAlive) res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE)
                val f = ctx.channel().writeAndFlush(res)
                if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE)
            } finally {
                msg.release()
            }
        }
    }
}

fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("stand-in server on http://127.0.0.1:${server.port}")
}
