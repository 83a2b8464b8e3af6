// Stand-in server: lobby chat and direct messages, stored in memory, paged and delivered to online players.
package fuka.michal.slovnifotbal2019.stubs.server

import java.util.Date

class Chat(private val s: StandInServer) {
    /** Lobby messages, oldest first; features may add action rows with [add]. */
    val lobby = ArrayList<MutableMap<String, Any?>>()
    private var nextId = 1
    val direct = ArrayList<Direct>()

    class Direct(val from: String, val to: String, val text: String, val date: Date) {
        var read = false
    }

    init {
        s.on("get_chat_messages") { c, v ->
            s.setState(c, "in_chat")
            c.send("chat_messages", mapOf("messages" to page(v.int("fromId")), "clear" to (v.int("fromId") == 0)))
        }
        s.on("chat_message") { c, v -> if (v.containsKey("action")) moderate(c, v) else post(c, v.str("message")) }
        s.on("leave_chat") { c, _ ->
            s.setState(c, "in_game_menu")
            c.send("chat_logout")
        }
        s.on("get_direct_chat_messages") { c, v ->
            val me = c.user!!.id
            val other = v.str("user_id_to").uppercase()
            val list = direct.filter { it.from == me && it.to == other || it.from == other && it.to == me }
            val reply = linkedMapOf<String, Any?>("messages" to list.takeLast(100).reversed().map { json(it) })
            s.accounts[other]?.let { reply["avatar_id"] = it.avatarId; reply["display_name"] = it.displayName; reply["rank"] = it.rank }
            c.send("direct_chat_messages", reply)
        }
        s.on("direct_chat_message") { c, v ->
            val me = c.user!!
            val to = s.accounts[v.str("user_id_to").uppercase()]
            val text = v.str("message")
            val error = when {
                to == null || to === me -> "Hráč neexistuje."
                text.isBlank() || text.length > 400 -> "Zpráva je prázdná nebo příliš dlouhá."
                to.settings["rbNoneCanMessage"] == "true" || to.settings["rbFriendCanMessage"] == "true" && me.id !in to.friends ->
                    "Hráč od vás zprávy nepřijímá."
                else -> null
            }
            if (error != null) {
                c.send("direct_message_error", mapOf("message" to error))
                return@on
            }
            val d = Direct(me.id, to!!.id, text, Date())
            direct.add(d)
            s.sendTo(to.id, "direct_chat_message", json(d))
            c.send("direct_message_confirmed")
        }
        s.on("message_read") { c, v ->
            val me = c.user!!.id
            val other = v.str("user_id_from").uppercase()
            val unread = direct.filter { it.from == other && it.to == me && !it.read }
            unread.forEach { it.read = true }
            if (unread.isNotEmpty()) s.sendTo(other, "direct_messages_readed", mapOf("user_id" to me))
        }
        s.route("/direct-messages/constactList") { r ->
            val me = r.me.id
            val last = direct.filter { it.from == me || it.to == me }.reversed().distinctBy { if (it.from == me) it.to else it.from }
            mapOf("list" to last.mapNotNull { d ->
                s.accounts[if (d.from == me) d.to else d.from]?.let { partner ->
                    s.player(partner).apply {
                        put("message", d.text); put("direction", if (d.from == me) "out" else "in")
                        put("readed", if (d.read) "Y" else "N"); put("date", Codec.date(d.date))
                    }
                }
            })
        }
    }

    /** Newest first: the latest page for 0, else the page older than message [fromId]. */
    private fun page(fromId: Int) = lobby.filter { fromId == 0 || (it["id"] as Int) < fromId }.takeLast(20).reversed()

    fun add(m: MutableMap<String, Any?>): MutableMap<String, Any?> {
        m["id"] = nextId++
        m.putIfAbsent("date", Codec.date())
        lobby.add(m)
        return m
    }

    private fun post(c: Conn, text: String) {
        val a = c.user!!
        if (text.isBlank() || text.length > 400) return
        val m = add(linkedMapOf(
            "user_id" to a.id, "display_name" to a.displayName, "avatar_id" to a.avatarId, "rank" to a.rank, "agent" to c.agent,
            "message" to text, "connectedTime" to ((System.currentTimeMillis() - c.since.time) / 1000).toInt()
        ))
        // the app shows its own copy, except in the web mode (RC4 + PC_CHAT), which waits for the server's
        for (o in s.online.values) if (o.state == "in_chat" && (o !== c || c.rc4)) o.send("chat_message", m)
        c.send("message_confirmed")
    }

    /** Administrators hide one message (`censure_one`) or all of a player's (`censure`). */
    private fun moderate(c: Conn, v: Map<String, Any?>) {
        if (!s.isAdmin(c.user!!)) return
        val author = v.str("user_id").uppercase()
        val id = v.int("message_id")
        lobby.removeAll { if (v.str("action") == "censure") it["user_id"] == author else it["id"] == id }
        for (o in s.online.values) if (o.state == "in_chat") o.send("chat_messages", mapOf("messages" to page(0), "clear" to true))
    }

    private fun json(d: Direct) = linkedMapOf(
        "message" to d.text, "user_id_from" to d.from, "user_id_to" to d.to,
        "display_name_from" to (s.accounts[d.from]?.displayName ?: d.from), "display_name_to" to (s.accounts[d.to]?.displayName ?: d.to),
        "readed" to if (d.read) "Y" else "N", "date" to Codec.date(d.date)
    )
}
