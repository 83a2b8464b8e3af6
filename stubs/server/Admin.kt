// Stand-in server: bans, chat penalties, phone verification (the PIN stays in server state), server status from this machine.
package fuka.michal.slovnifotbal2019.stubs.server

import java.lang.management.ManagementFactory
import java.nio.file.FileSystems
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class Admin(private val s: StandInServer) {
    /** One ban: [section] `user_id`, `device_id` or `ip` with its [value]; [userId] the account it was aimed at. */
    class Ban(val id: Int, val section: String, val value: String, val level: Int, val reason: String, val userId: String) {
        val date = Date()
    }

    val bans = ArrayList<Ban>()
    private var nextBan = 1
    /** SMS credit left (the app shows it ×27.21 as CZK); each PIN sent costs [smsPrice]. */
    var credit = 10.0
    var smsPrice = 0.05
    /** The PIN last sent to each account, until it is used; the SMS itself is not sent. */
    private val pins = HashMap<String, String>()
    /** Online players counted at each login and logout and every 5 minutes. */
    val samples = ArrayList<Pair<Date, Int>>()
    var maxOnline = 0
        private set
    /** The operators' message: `logged.serverMessage` while set; [announce] changes it. */
    var message: String? = null

    init {
        sample()
        Timer("online-stats", true).schedule(object : TimerTask() {
            override fun run() = synchronized(s.lock) { sample() }
        }, 300_000L, 300_000L)
        s.loggedExtras.add { _ -> sample(); emptyMap() }
        s.offlineHooks.add { _ -> sample() }
        s.loggedExtras.add { _ -> mapOf("serverMessage" to message) }

        s.route("/blacklist/list") { r ->
            admin(r)
            val id = r.s("user_id").uppercase()
            val list = bans.filter { id.isEmpty() || it.userId == id }.reversed().map { b ->
                (s.accounts[b.userId]?.let { s.player(it) } ?: linkedMapOf<String, Any?>("user_id" to b.userId)).apply {
                    put("id", b.id); put("level", b.level); put("reason", b.reason); put("b_${b.section}", b.value); put("date", Codec.date(b.date))
                }
            }
            // a player without bans is listed alone, so that one can be banned
            mapOf("blacklist" to list.ifEmpty { listOfNotNull(s.accounts[id]?.let { s.player(it) }) })
        }
        s.route("/blacklist/user") { r ->
            admin(r)
            val section = r.s("section")
            val value = r.s("value")
            if (section !in listOf("user_id", "device_id", "ip") || value.isEmpty()) throw HttpFail(400, "Chybí hodnota pro blacklist.")
            val userId = when (section) {
                "user_id" -> value.uppercase()
                "device_id" -> s.accounts.values.firstOrNull { it.deviceId == value }?.id ?: value
                else -> value
            }
            val b = Ban(nextBan++, section, value, r.i("level"), r.s("reason"), userId)
            bans.add(b)
            mapOf("id" to b.id)
        }
        s.route("/blacklist/remove") { r ->
            admin(r)
            if (!bans.removeIf { it.id == r.i("id") }) throw HttpFail(404, "Záznam neexistuje.")
            mapOf("id" to r.i("id"))
        }
        // the player who was left in the game (the row's "opponent") picks the penalty once
        s.route("/chatPenalty") { r ->
            val m = s.chat.lobby.firstOrNull { it["id"] == r.i("message_id") } ?: throw HttpFail(404, "Zpráva neexistuje.")
            if ((m["opponent"] as? Map<*, *>)?.get("user_id") != r.me.id && !s.isAdmin(r.me)) throw HttpFail(403, "Trest vybírá protihráč.")
            if (m.containsKey("selection")) throw HttpFail(409, "Trest už byl vybrán.")
            m["selection"] = r.s("penalty")
            mapOf("message_id" to m["id"], "penalty" to m["selection"])
        }

        s.route("/verification/generate") { r ->
            val phone = r.s("phone")
            if (!Regex("\\+420[0-9]{9}").matches(phone)) throw HttpFail(400, "Tel. číslo musí být ve formátu +420xxxxxxxxx.")
            pins[r.me.id] = "%05d".format(Random.nextInt(100000))
            credit -= smsPrice
            mapOf("phone" to phone)
        }
        s.route("/verification/validate") { r ->
            if (pins[r.me.id] == null || pins[r.me.id] != r.s("pin")) throw HttpFail(400, "Špatný PIN.")
            pins.remove(r.me.id)
            r.me.verified = true
            mapOf("verified" to true)
        }
        s.route("/verification/balance") { r ->
            admin(r)
            mapOf("credit" to credit, "verificated" to s.accounts.values.count { it.verified })
        }

        s.route("/status/load") { _ ->
            val os = ManagementFactory.getOperatingSystemMXBean()
            mapOf("avgload" to maxOf(0.0, os.systemLoadAverage) / os.availableProcessors,
                "currentload" to ((os as? com.sun.management.OperatingSystemMXBean)?.cpuLoad ?: 0.0))
        }
        s.route("/status/freeSpace") { _ ->
            mapOf("disks" to FileSystems.getDefault().fileStores.mapNotNull { f ->
                runCatching { mapOf("_filesystem" to f.name(), "_blocks" to f.totalSpace / 1024, "_used" to (f.totalSpace - f.unallocatedSpace) / 1024) }.getOrNull()
            }.filter { (it["_blocks"] as Long) > 0 }.distinctBy { it["_filesystem"] })
        }
        s.route("/status/maxPlayers") { _ -> mapOf("count" to maxOnline) }
        s.route("/status/playerStats") { _ ->
            mapOf("list" to (samples + (Date() to s.online.size)).map { (d, n) -> mapOf("count" to n, "date" to Codec.date(d)) })
        }
        s.route("/words/count") { _ -> mapOf("count" to Words.meanings.size, "no_meaning" to Words.meanings.values.count { it.isBlank() }) }
    }

    /** The PIN that would have gone by SMS to this account, for tests and the second device. */
    fun lastPin(userId: String) = synchronized(s.lock) { pins[userId.uppercase()] }

    /** Sets the operators' message and sends it to everyone online as `server_message`. */
    fun announce(text: String) = synchronized(s.lock) {
        message = text
        s.broadcast("server_message", mapOf("message" to text))
    }

    private fun sample() {
        samples.add(Date() to s.online.size)
        maxOnline = maxOf(maxOnline, s.online.size)
    }

    private fun admin(r: Req) {
        if (!s.isAdmin(r.me)) throw HttpFail(403, "Tato akce je pouze pro administrátory.")
    }
}
