// Stand-in server: the competitive race, a timed cycle closed → opened → playing, its words, results and leaderboard.
package fuka.michal.slovnifotbal2019.stubs.server

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class Competitive(private val s: StandInServer) {
    /** Phase lengths in seconds; a new length applies from the next phase. */
    var closedSec = 20
    var openSec = 20
    var gameSec = 60
    var maxPlayers = 20
    /** Fewer joined players when the lobby closes: no race, a `competitive_warn`. */
    var minPlayers = 2

    class Race(val charset: String, val wordsCount: Int, val racers: List<String>) {
        val date = Date()
        val active = LinkedHashSet(racers)
        /** Accepted words in order: user id to word. */
        val words = ArrayList<Pair<String, String>>()
        /** 1-based places of the racers with at least one word, set at the end. */
        val places = LinkedHashMap<String, Int>()
    }

    var state = "closed"
        private set
    private var ends = 0L
    private var phase = 0
    private val timer = Timer("competitive", true)
    val joined = LinkedHashSet<String>()
    /** Who asked for the status in this phase: they see the lobby and get its changes. */
    private val lobby = LinkedHashSet<String>()
    val races = ArrayList<Race>()
    val race: Race? get() = if (state == "playing") races.lastOrNull() else null

    init {
        phase("closed", closedSec)
        s.loggedExtras.add { _ -> mapOf("competitiveState" to info(false)) }
        s.offlineHooks.add { a -> leaveLobby(a.id); quit(a.id) }

        s.route("/competitive/status") { r ->
            lobby.add(r.me.id)
            info(r.s("including_players") == "true")
        }
        s.route("/competitive/connect") { r ->
            if (state != "opened") throw HttpFail(400, "Kompetitivní hra teď není otevřená.")
            if (r.me.id !in joined && joined.size >= maxPlayers) throw HttpFail(400, "Kompetitivní hra je plná.")
            if (joined.add(r.me.id)) {
                lobby.add(r.me.id)
                for (id in lobby) if (id != r.me.id) s.sendTo(id, "competitive_player_joined", s.player(r.me))
            }
            s.sendTo(r.me.id, "competitive_opened_info", info(true))
            info(false)
        }
        s.route("/competitive/leave") { r ->
            leaveLobby(r.me.id)
            info(false)
        }
        s.route("/competitive/results") { r ->
            val race = races.lastOrNull { r.me.id in it.racers && (it !== this.race) } ?: throw HttpFail(404, "Žádná dohraná hra.")
            mapOf("doneWords" to race.words.withIndex().associate { (i, w) -> "$i" to mapOf("user_id" to w.first, "word" to w.second) },
                "players" to race.racers.mapNotNull { s.accounts[it] }.map { s.player(it) })
        }
        s.route("/competitive/leaderboard") { r ->
            val week = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L
            val points = LinkedHashMap<String, Int>()
            for (race in races) if (race.date.time >= week && race !== this.race)
                for (id in race.racers) points[id] = (points[id] ?: 0) + maxOf(0, 4 - (race.places[id] ?: 4))
            val rows = points.entries.sortedByDescending { it.value }.drop(r.i("page") * 30).take(30)
            mapOf("list" to rows.mapNotNull { (id, p) ->
                s.accounts[id]?.let { mapOf("user_id" to id, "display_name" to it.displayName, "avatar_id" to it.avatarId, "rank" to it.rank, "points" to p) }
            })
        }

        s.on("competitive_info") { c, _ -> c.send("competitive_info", mapOf("players" to players(race?.active ?: emptySet()))) }
        s.on("competitive_word") { c, v -> word(c.user!!.id, v.str("word").trim()) }
        s.on("competitive_logout") { c, _ ->
            quit(c.user!!.id)
            c.send("competitive_logout")
        }
    }

    /** CompetitiveInfo: the phase, its seconds left, the capacity and, when asked, the players of the lobby or the race. */
    fun info(withPlayers: Boolean): Map<String, Any?> = linkedMapOf<String, Any?>(
        "state" to state, "time" to maxOf(0L, ends - System.currentTimeMillis()) / 1000.0, "maxPlayers" to maxPlayers
    ).apply { if (withPlayers) put("players", players(race?.active ?: joined)) }

    private fun players(ids: Collection<String>) = ids.mapNotNull { s.accounts[it] }.map { s.player(it) }

    /** Opens the lobby now. */
    fun open() = synchronized(s.lock) {
        joined.clear()
        phase("opened", openSec)
    }

    /** Starts the race with the joined players now (or warns them and closes when too few joined). */
    fun startGame() = synchronized(s.lock) {
        if (joined.size < minPlayers) {
            for (id in joined) s.sendTo(id, "competitive_warn", mapOf("message" to "Do kompetitivní hry se nepřihlásil dostatek hráčů."))
            return@synchronized close()
        }
        val charset = charset()
        val race = Race(charset, Words.meanings.keys.count { fits(it, charset) }, joined.toList())
        races.add(race)
        joined.clear()
        phase("playing", gameSec)
        for (id in race.racers) s.sendTo(id, "competitive_start", mapOf("charset" to charset, "wordsCount" to race.wordsCount,
            "wordsToGameEnd" to race.wordsCount, "gameMaxDuration" to gameSec))
    }

    /** Ends the race now: places by letters of accepted words, then `competitive_end` to those still racing. */
    fun end() = synchronized(s.lock) {
        val race = race ?: return@synchronized close()
        val letters = race.racers.associateWith { id -> race.words.filter { it.first == id }.sumOf { it.second.length } }
        letters.entries.filter { it.value > 0 }.sortedByDescending { it.value }.forEachIndexed { i, e -> race.places[e.key] = i + 1 }
        close()
        for (id in race.active) s.sendTo(id, "competitive_end")
    }

    /** Closes the competitive game until the next opening. */
    fun close() = synchronized(s.lock) {
        joined.clear()
        phase("closed", closedSec)
    }

    private fun phase(state: String, sec: Int) {
        this.state = state
        ends = System.currentTimeMillis() + sec * 1000L
        lobby.clear()
        val p = ++phase
        timer.schedule(object : TimerTask() {
            override fun run() = synchronized(s.lock) {
                try {
                    if (phase == p) when (state) { "closed" -> open(); "opened" -> startGame(); else -> end() }
                } catch (e: Exception) {
                    System.err.println("stand-in server: competitive phase failed: $e")
                }
            }
        }, sec * 1000L)
        // a player may switch off the notice of an opened game
        for ((id, c) in s.online) if (state != "opened" || c.user?.settings?.get("cbNotifOpenedCompetitiveGame") != "false")
            s.sendTo(id, "competitive_state", mapOf("state" to state))
    }

    private fun leaveLobby(id: String) {
        if (!joined.remove(id)) return
        val a = s.accounts[id] ?: return
        for (other in lobby) if (other != id) s.sendTo(other, "competitive_player_leaved", s.player(a))
    }

    private fun quit(id: String) {
        val race = race ?: return
        if (!race.active.remove(id)) return
        for (other in race.active) s.sendTo(other, "competitive_player_disconnected", s.player(s.accounts[id]!!))
        if (race.active.isEmpty()) end()
    }

    /** A word is accepted when the dictionary has it, the charset's keys make it and its author has not sent it yet. */
    private fun word(id: String, text: String) {
        val race = race ?: return
        if (id !in race.active) return
        val w = text.lowercase()
        val accepted = w in Words.meanings && fits(w, race.charset) && (id to w) !in race.words
        val same = accepted && race.words.any { it.second == w }
        if (accepted) race.words.add(id to w)
        for (other in race.active) s.sendTo(other, "competitive_word", mapOf("word" to text, "accepted" to accepted, "opponent_same" to same, "user_id" to id))
        if (race.words.map { it.second }.distinct().size >= race.wordsCount) end()
    }

    /** Whether the keys of [charset] (each pressed once) spell [word]. */
    fun fits(word: String, charset: String): Boolean {
        val keys = charset.lowercase().groupingBy { it }.eachCount()
        return word.isNotEmpty() && word.lowercase().groupingBy { it }.eachCount().all { (ch, n) -> n <= (keys[ch] ?: 0) }
    }

    /** 11 keys: the letters of as many dictionary words as fit, then letters of other words. */
    private fun charset(): String {
        val keys = ArrayList<Char>()
        val words = Words.meanings.keys.shuffled()
        for (w in words) {
            val missing = ArrayList(w.toList())
            keys.forEach { missing.remove(it) }
            if (keys.size + missing.size <= 11) keys.addAll(missing)
        }
        val spare = words.joinToString("").toList()
        while (keys.size < 11) keys.add(spare.random())
        return keys.shuffled().joinToString("").uppercase()
    }
}
