// Stand-in server: 1-v-1 games: matchmaking, invitations, rooms against ROBOT, rounds, goals, ELO, history, leagues.
package fuka.michal.slovnifotbal2019.stubs.server

import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

class Games(private val s: StandInServer) {
    /** Phase lengths and the idle time that forfeits a game, in ms; tests shorten them. */
    var roundMs = 30_000L
    var compareMs = 20_000L
    var idleMs = 180_000L
    /** Above 0: the round length against ROBOT instead of the player's choice. */
    var robotRoundMs = 0L
    /** Online games a player counts into the leagues each day. */
    var leagueGamesPerDay = 10

    val rooms = LinkedHashMap<Int, Room>()
    private var nextId = 1
    private val timer = Timer("stand-in games", true)
    private val rnd = Random()
    private val dict = Words.meanings.keys.map { it.uppercase() }

    class Played(val text: String, val accepted: Boolean)

    class Round(val charset: String, val meta: Map<String, Any?>, var cells: IntArray, var chars: Array<String>) {
        val words = arrayOf(ArrayList<Played>(), ArrayList<Played>())
        val ready = BooleanArray(2)
        val goals = IntArray(2)
        val yellows = IntArray(2)
    }

    /** A room of two players (the second is ROBOT against the computer, "" until someone joins). */
    class Room(val id: Int, val ids: Array<String>, val maxRounds: Int, val ms: Long) {
        var state = WAITING
        var queued = false
        var invited: String? = null
        var robot = 0
        var redCards = true
        var charsetDifficulty = 3
        val rounds = ArrayList<Round>()
        val chat = ArrayList<Map<String, Any?>>()
        val surrendered = BooleanArray(2)
        val inactive = BooleanArray(2)
        val lastActive = LongArray(2)
        val league = BooleanArray(2)
        var oldElo: IntArray? = null
        var newElo: IntArray? = null
        var seq = 0
        var phaseEnd = 0L
        /** Ends the current phase (its timer then does nothing). */
        var endPhase: () -> Unit = {}
        var date = Date()
        var ended: Date? = null
        /** The 13 cells of the goal preview (90/91 second player, 92 none, 93/94 first player) in the first player's view. */
        val cells = IntArray(13) { 92 }
        val chars = Array(13) { "" }
        val robotGame get() = ids[1] == ROBOT
        val running get() = state == PLAYING || state == COMPARING
    }

    companion object {
        const val ROBOT = "ROBOT"
        const val WAITING = "WAITING_FOR_PLAYERS"
        const val PLAYING = "STATE_PLAYING"
        const val COMPARING = "STATE_COMPARING"
        const val FINISHED = "GAME_FINISHED"
        /** The keys a red card freezes on the client's keyboard, in order. */
        val FROZEN = listOf(0, 3, 5, 2, 4, 1)
    }

    init {
        s.on("connect_permanent_online_room") { c, v ->
            val me = c.user!!
            if (me.availableRounds < 1) return@on noRounds(c)
            leave(me.id)
            val count = v.int("roundCount").takeIf { it > 0 } ?: 6
            val room = rooms.values.firstOrNull { it.queued && it.maxRounds == max(2, count) && it.ids[0] != me.id }
            if (room == null) {
                val created = newRoom(arrayOf(me.id, ""), count, roundMs)
                created.queued = true
                s.setState(c, "wait_for_game")
                c.send("permanent_room_player_connected", mapOf("room_id" to created.id))
            } else {
                room.queued = false
                room.ids[1] = me.id
                c.send("permanent_room_player_connected", mapOf("room_id" to room.id))
                push(room, "permanent_room_start")
                start(room)
            }
        }
        s.on("leave_permanent_room_lobby") { c, _ ->
            leave(c.user!!.id)
            s.setState(c, "in_game_menu")
            c.send("permanent_room_left_lobby")
        }
        s.offlineHooks.add { leave(it.id) }
        s.on("connect_permanent_offline_room") { c, v ->
            leave(c.user!!.id)
            val ms = if (robotRoundMs > 0) robotRoundMs else v.int("roundDuration").let { if (it > 0) it * 1000L else roundMs }
            // roundCount (the spinner's position, "3 kola": 3) counts the regular rounds; the last slot is overtime
            val room = newRoom(arrayOf(c.user!!.id, ROBOT), v.int("roundCount") + 1, ms)
            room.robot = v.int("aiDifficulty").coerceIn(0, 3)
            room.redCards = v.str("redCards") != "no"
            room.charsetDifficulty = v.int("charsetDifficulty").coerceIn(1, 5)
            c.send("permanent_room_start", mapOf("room_id" to room.id))
            start(room)
        }

        s.on("request_permanent_room") { c, v ->
            if (c.user!!.availableRounds < 1) return@on noRounds(c)
            leave(c.user!!.id)
            val room = newRoom(arrayOf(c.user!!.id, ""), v.int("roundCount").takeIf { it > 0 } ?: 5, roundMs)
            c.send("permanent_room_player_connected", mapOf("room_id" to room.id))
        }
        s.on("permanent_invite_to_game") { c, v ->
            val me = c.user!!
            val room = rooms[v.int("room_id")]
            val to = s.accounts[v.str("user_id").uppercase()]
            val error = when {
                room == null || room.ids[0] != me.id || room.state != WAITING || room.queued -> "Místnost již neexistuje."
                to == null || to === me -> "Hráč neexistuje."
                !s.online.containsKey(to.id) -> "Hráč není připojen."
                to.settings["rbNoneCanInvite"] == "true" || to.settings["rbFriendCanInvite"] == "true" && me.id !in to.friends ->
                    "Hráč od vás pozvánky nepřijímá."
                else -> null
            }
            if (error != null) return@on c.send("invition_error", mapOf("message" to error))
            room!!.invited = to!!.id
            s.sendTo(to.id, "permanent_invitation", mapOf("room_id" to room.id, "user_id" to me.id,
                "display_name" to me.displayName, "avatar_id" to me.avatarId, "rank" to me.rank))
            c.send("invitation_sent")
        }
        s.on("permanent_reject_invitation") { c, v ->
            val room = rooms[v.int("room_id")] ?: return@on
            if (room.state != WAITING || room.invited != c.user!!.id) return@on
            rooms.remove(room.id)
            s.sendTo(room.ids[0], "permanent_invitation_rejected", mapOf("room_id" to room.id))
        }
        s.on("permanent_cancel_invitation") { c, v ->
            rooms[v.int("room_id")]?.takeIf { it.state == WAITING && it.ids[0] == c.user!!.id }?.let { close(it) }
        }

        // the invitee joins by opening the game screen of the room, which asks for its state
        s.route("/permanent-round/info") { r ->
            val room = rooms[r.i("room_id")] ?: throw HttpFail(404, "Místnost již neexistuje.")
            if (room.state == WAITING && room.invited == r.me.id) {
                room.ids[1] = r.me.id
                room.invited = null
                s.sendTo(room.ids[0], "permanent_room_start", mapOf("room_id" to room.id))
                start(room)
            }
            val side = room.ids.indexOf(r.me.id)
            if (side < 0) throw HttpFail(403, "Do této místnosti nepatříte.")
            snapshot(room, side)
        }
        s.route("/permanent-round/record") { r ->
            mapOf("record" to rooms[r.i("room_id")]?.takeIf { it.state == FINISHED }?.let { snapshot(it, 0).apply { put("players", it.ids.toList()) } })
        }
        // the menu's unfinished-room notification surrenders through /surrender
        for (path in listOf("/permanent-round/surrend", "/surrender")) s.route(path) { r ->
            val room = rooms[r.i("room_id")]
            val side = room?.ids?.indexOf(r.me.id) ?: -1
            if (room != null && side >= 0 && room.running) {
                room.surrendered[side] = true
                s.sendTo(room.ids[1 - side], "permanent_opponent_surrended", mapOf("room_id" to room.id))
                // the other player may play on until the last round, his no-continue or the surrendered one's idling
                if (room.robotGame || room.surrendered[1 - side]) finish(room)
            }
            mapOf("room_id" to r.i("room_id"))
        }
        s.route("/permanent-round/nocontinue") { r ->
            val room = rooms[r.i("room_id")]
            val side = room?.ids?.indexOf(r.me.id) ?: -1
            if (room != null && side >= 0 && room.running && room.surrendered[1 - side]) finish(room)
            mapOf("room_id" to r.i("room_id"))
        }

        s.on("on_permanent_word") { c, v ->
            val (room, side) = mine(c, v.int("room_id")) ?: return@on
            active(room, side)
            val word = v["word"]
            val sent = (if (word is List<*>) word else listOfNotNull(word)).map { it.toString().trim() }.filter { it.isNotEmpty() }
            val round = v.int("round_id")
            val meaning = c.user!!.settings["cbShowMeaning"] != "false"
            val answers = sent.map { w ->
                val p = if (round == room.rounds.size) play(room, side, w) else Played(w, false)
                linkedMapOf<String, Any?>("text" to p.text, "accepted" to p.accepted).apply {
                    if (p.accepted && meaning) put("meaning", Words.meanings[w.lowercase()])
                }
            }
            c.send("on_permanent_word_confirm", if (word is List<*>) mapOf("room_id" to room.id, "words" to answers)
                else mapOf("room_id" to room.id, "word" to answers.firstOrNull()))
        }
        s.on("permanent_room_im_ready") { c, v ->
            val (room, side) = mine(c, v.int("room_id")) ?: return@on
            active(room, side)
            if (room.state != COMPARING || v.int("round_id") != room.rounds.size) return@on
            val round = room.rounds.last()
            round.ready[side] = true
            s.sendTo(room.ids[1 - side], "permanent_opponent_is_ready", mapOf("room_id" to room.id))
            if (round.ready.all { it }) endCompare(room)
        }
        s.on("permanent_imactive") { c, v ->
            val (room, side) = mine(c, v.int("room_id")) ?: return@on
            active(room, side)
            if (room.running) meter(room)
        }
        s.on("permanent_room_message") { c, v ->
            val (room, side) = mine(c, v.int("roomId")) ?: return@on
            val me = c.user!!
            if (v.str("message").isBlank()) return@on
            active(room, side)
            val m = mapOf("avatar_id" to me.avatarId, "display_name" to me.displayName, "user_id" to me.id, "message" to v.str("message"), "rank" to me.rank)
            room.chat.add(m)
            s.sendTo(room.ids[1 - side], "permanent_chat_message", m + ("room_id" to room.id))
        }
        s.loggedExtras.add { c -> mapOf("connectedRoom" to rooms.values.firstOrNull { it.running && it.ids.indexOf(c.user!!.id).let { v -> v >= 0 && !it.surrendered[v] } }?.id) }
        s.loggedExtras.add { _ -> mapOf("bestPlayers" to best(false) + best(true)) }

        s.route("/goals/history") { r ->
            val id = r.s("user_id").uppercase()
            val games = rooms.values.filter { !it.robotGame && it.state != WAITING && (id.isEmpty() || id in it.ids) }
                .reversed().drop(r.i("page") * 10).take(10)
            // one row per round played out; the clients group them into games
            mapOf("list" to games.flatMap { g -> g.rounds.indices.filter { it < g.rounds.size - 1 || g.state != PLAYING }.map { historyRow(g, it) } })
        }
        s.route("/score/league") { r ->
            val daily = r.s("view") == "daily"
            val end = leagueStart(daily).apply { add(Calendar.DAY_OF_YEAR, if (daily) 1 else 7) }
            mapOf("secToLeagueEnd" to ((end.timeInMillis - now()) / 1000).toInt(),
                "list" to leagueRows(leagueStart(daily).timeInMillis).drop(r.i("page") * 30).take(30), "me" to league(r.me, daily))
        }
        s.route("/elo/list") { r ->
            mapOf("list" to s.accounts.values.sortedByDescending { it.elo }.drop(r.i("page") * 30).take(30).map {
                mapOf("user_id" to it.id, "display_name" to it.displayName, "avatar_id" to it.avatarId, "rank" to it.rank, "elo" to it.elo)
            })
        }
    }

    private fun now() = System.currentTimeMillis()

    /** Ends the room's round or comparing now, as its timer would; tests use it with long phases. */
    fun next(room: Room) = synchronized(s.lock) { room.endPhase() }

    private fun noRounds(c: Conn) = c.send("room_error", mapOf("error_message" to "Nemáte k dispozici žádná kola ke hraní."))

    private fun newRoom(ids: Array<String>, roundCount: Int, ms: Long) = Room(nextId++, ids, max(2, roundCount), ms).also { rooms[it.id] = it }

    private fun mine(c: Conn, roomId: Int): Pair<Room, Int>? {
        val room = rooms[roomId] ?: return null
        val side = room.ids.indexOf(c.user!!.id)
        return if (side < 0) null else room to side
    }

    private fun active(room: Room, side: Int) { room.lastActive[side] = now() }

    private fun push(room: Room, key: String, fields: Map<String, Any?> = mapOf("room_id" to room.id)) {
        for (id in room.ids) s.sendTo(id, key, fields)
    }

    /** Drops the player's rooms that wait for an opponent, withdrawing their invitation. */
    private fun leave(id: String) = rooms.values.filter { it.state == WAITING && it.ids[0] == id }.forEach { close(it) }

    private fun close(room: Room) {
        rooms.remove(room.id)
        room.invited?.let { s.sendTo(it, "permanent_invitation_canceled", mapOf("room_id" to room.id)) }
    }

    private fun later(ms: Long, fn: () -> Unit) = timer.schedule(object : TimerTask() {
        override fun run() = synchronized(s.lock) {
            try { fn() } catch (e: Exception) { System.err.println("stand-in server: game timer failed: $e") }
        }
    }, max(0L, ms))

    // ---- the game

    private fun start(room: Room) {
        room.date = Date()
        for (v in 0..1) {
            room.lastActive[v] = now()
            val a = s.accounts[room.ids[v]] ?: continue
            if (!room.robotGame) {
                room.league[v] = leagueLeft(a.id) > 0
                a.availableRounds = max(0, a.availableRounds - 1)
            }
            s.online[a.id]?.let { s.setState(it, "is_playing") }
        }
        nextRound(room)
    }

    private fun phase(room: Room, state: String, ms: Long, then: () -> Unit) {
        room.state = state
        room.phaseEnd = now() + ms
        val seq = ++room.seq
        val end = { if (room.seq == seq) then() }
        room.endPhase = end
        later(ms, end)
        push(room, "permanent_state_changed")
        meter(room)
    }

    private fun nextRound(room: Room) {
        val charset = charset(room.charsetDifficulty)
        val meta = (0..6).associate { n ->
            "red_${n}_stats" to possible(charset, n).let { mapOf("longest" to longest(it), "words" to it.size, "chars" to it.sumOf { w -> w.length }) }
        }
        room.rounds.add(Round(charset, meta, room.cells.copyOf(), room.chars.copyOf()))
        phase(room, PLAYING, room.ms) { endRound(room) }
        if (!room.robotGame) return
        // the computer plays more words the harder it is, spread over the round
        val words = possible(charset, if (room.redCards) yellows(room, room.rounds.size - 2, 1) / 2 else 0).shuffled(rnd).take(2 + 2 * room.robot)
        val seq = room.seq
        words.forEachIndexed { k, w -> later(room.ms * (k + 1) / (words.size + 1)) { if (room.seq == seq) play(room, 1, w) } }
    }

    /** Eleven letters holding as many dictionary words as the difficulty (1 hardest .. 5 easiest) asks for. */
    private fun charset(difficulty: Int): String {
        var best = ""
        var bestCount = -1
        for (attempt in 1..50) {
            var set = ""
            for (w in dict.shuffled(rnd)) {
                val extra = w.toMutableList().apply { set.forEach { remove(it) } }
                if (set.length + extra.size <= 11) set += extra.joinToString("")
            }
            val count = dict.count { fits(it, set) }
            if (count > bestCount) { best = set; bestCount = count }
            if (count >= difficulty + 2) break
        }
        return (best + (best.length until 11).map { "AEIOULNRST"[rnd.nextInt(10)] }.joinToString("")).toList().shuffled(rnd).joinToString("")
    }

    private fun fits(word: String, letters: String): Boolean {
        val left = letters.toMutableList()
        return word.uppercase().all { left.remove(it) }
    }

    /** Dictionary words made of the charset without the keys [reds] red cards freeze. */
    private fun possible(charset: String, reds: Int): List<String> {
        val keys = charset.filterIndexed { i, _ -> i !in FROZEN.take(reds) }
        return dict.filter { fits(it, keys) }
    }

    private fun longest(words: List<String>) = words.maxByOrNull { it.length } ?: ""

    private fun play(room: Room, side: Int, text: String): Played {
        val round = room.rounds.last()
        round.words[side].firstOrNull { it.text.equals(text, true) }?.let { return it }
        val ok = room.state == PLAYING && !room.surrendered[side] && text.lowercase() in Words.meanings && fits(text, round.charset)
        return Played(text, ok).also { round.words[side].add(it) }
    }

    private fun accepted(r: Round, side: Int) = r.words[side].filter { it.accepted }.map { it.text }

    private fun same(r: Round, side: Int, text: String) = r.words[1 - side].any { it.accepted && it.text.equals(text, true) }

    /** Charset letters no accepted word used (a letter twice in a word uses two keys). */
    private fun leftToUse(charset: String, words: List<String>): List<Char> {
        val left = charset.toMutableList()
        for (c in charset.toSet()) repeat(words.maxOfOrNull { w -> w.uppercase().count { it == c } } ?: 0) { left.remove(c) }
        return left
    }

    private fun endRound(room: Room) {
        val r = room.rounds.last()
        // a yellow card for the opponent's longer longest word and one for the opponent using every letter
        if (room.redCards) for (v in 0..1) {
            val theirs = accepted(r, 1 - v)
            r.yellows[v] = (if (leftToUse(r.charset, theirs).isEmpty()) 1 else 0) + (if (longest(theirs).length > longest(accepted(r, v)).length) 1 else 0)
        }
        kick(room, r)
        r.cells = room.cells.copyOf()
        r.chars = room.chars.copyOf()
        if (idle(room)) return
        if (room.robotGame) r.ready[1] = true
        phase(room, COMPARING, compareMs) { endCompare(room) }
    }

    /**
     * Letters of the words only one side had take the 13 cells as the client's GoalPreview draws them, word by
     * word, longest first: the first player fills from cell 12 down, the second from cell 0 up, and a letter
     * cancels one of the other side's. A letter finding every cell full of two own letters scores the goal.
     */
    private fun kick(room: Room, r: Round) {
        val words = (0..1).map { v -> ArrayList(r.words[v].filter { it.accepted && !same(r, v, it.text) }.map { it.text }.sortedByDescending { it.length }) }
        val mine = room.cells.sumOf { if (it > 92) it - 92 else 0 }
        val theirs = room.cells.sumOf { if (it < 92) it - 89 else 0 }
        var side = if (mine <= theirs && (theirs > mine || words[0].size < words[1].size)) 0 else 1
        while (words.any { it.isNotEmpty() }) {
            if (words[side].isEmpty()) { side = 1 - side; continue }
            for (ch in words[side].removeAt(0)) if (!place(room, side, ch.toString())) {
                r.goals[side] = 1
                room.cells.fill(92)
                room.chars.fill("")
                return
            }
            side = 1 - side
        }
    }

    private fun place(room: Room, side: Int, ch: String): Boolean {
        val (one, two, otherOne, otherTwo) = if (side == 0) listOf(93, 94, 90, 91) else listOf(90, 91, 93, 94)
        val c = room.cells
        val t = room.chars
        for (i in if (side == 0) 12 downTo 0 else 0..12) {
            when (c[i]) {
                92 -> { c[i] = one; t[i] = ch }
                one -> { c[i] = two; t[i] = t[i].take(1) + ch }
                otherOne -> { c[i] = 92; t[i] = ch }
                otherTwo -> { c[i] = otherOne; t[i] = ch }
                else -> continue
            }
            return true
        }
        return false
    }

    private fun endCompare(room: Room) {
        if (idle(room)) return
        val n = room.rounds.size
        // the last slot is overtime, played only after a drawn game
        if (n >= room.maxRounds || n == room.maxRounds - 1 && goals(room, n - 1, 0) != goals(room, n - 1, 1)) finish(room) else nextRound(room)
    }

    /** A player idle (no word, message, ready or tap) for longer than [idleMs] loses the game. */
    private fun idle(room: Room): Boolean {
        for (v in 0..1) if (room.ids[v] != ROBOT && now() - room.lastActive[v] > idleMs) room.inactive[v] = true
        if (room.inactive.none { it }) return false
        finish(room)
        return true
    }

    private fun meter(room: Room) {
        val m = linkedMapOf<String, Any?>("room_id" to room.id, "max" to (idleMs / 1000).toInt())
        for (v in 0..1) if (room.ids[v] != ROBOT) m[room.ids[v]] = ((now() - room.lastActive[v]) / 1000).toInt()
        push(room, "permanent_activity_meter", m)
    }

    private fun goals(room: Room, i: Int, side: Int) = room.rounds.take(i + 1).sumOf { it.goals[side] }

    private fun yellows(room: Room, i: Int, side: Int) = room.rounds.take(i + 1).sumOf { it.yellows[side] }

    /** 1.0 when the first player won, 0.5 for a draw, 0.0 when the second won. */
    private fun score(room: Room): Double {
        val out = BooleanArray(2) { room.surrendered[it] || room.inactive[it] }
        if (out[0] != out[1]) return if (out[0]) 0.0 else 1.0
        val g = goals(room, room.rounds.size - 1, 0) - goals(room, room.rounds.size - 1, 1)
        return if (g == 0) 0.5 else if (g > 0) 1.0 else 0.0
    }

    private fun won(g: Room, id: String) = score(g) == (if (g.ids[0] == id) 1.0 else 0.0)

    private fun finish(room: Room) {
        room.seq++
        room.state = FINISHED
        room.ended = Date()
        if (!room.robotGame) {
            val a = room.ids.map { s.accounts[it]!! }
            room.oldElo = intArrayOf(a[0].elo, a[1].elo)
            val expected = 1 / (1 + 10.0.pow((a[1].elo - a[0].elo) / 400.0))
            val change = (32 * (score(room) - expected)).roundToInt()
            a[0].elo += change
            a[1].elo -= change
            room.newElo = intArrayOf(a[0].elo, a[1].elo)
            // the rank is the count of won online games, up to the 50 the client draws
            for ((v, x) in a.withIndex()) {
                val rank = minOf(50, rooms.values.count { g -> g.state == FINISHED && !g.robotGame && x.id in g.ids && won(g, x.id) })
                if (rank != x.rank) {
                    x.rank = rank
                    s.broadcast("rank_changed", mapOf("user_id" to x.id, "rank" to rank))
                }
                s.online[room.ids[v]]?.let { s.setState(it, "in_game_menu") }
            }
        } else s.online[room.ids[0]]?.let { s.setState(it, "in_game_menu") }
        push(room, "permanent_state_changed")
    }

    // ---- what the client reads

    private fun person(id: String): Map<String, Any?> = s.accounts[id]?.let { s.player(it) }
        ?: mapOf("user_id" to id, "display_name" to "POČÍTAČ", "avatar_id" to "base", "rank" to 0, "state" to "is_playing")

    /** The room from the point of view of player [v]. */
    private fun snapshot(room: Room, v: Int): MutableMap<String, Any?> {
        val o = 1 - v
        val me = s.accounts[room.ids[v]]!!
        val m = linkedMapOf<String, Any?>(
            "current_round" to max(1, room.rounds.size), "generated" to now(), "maxRounds" to room.maxRounds, "state" to room.state,
            "chat" to room.chat, "leagueInfo" to if (room.robotGame) null else mapOf(me.id to mapOf("daily" to room.league[v], "weekly" to room.league[v])),
            "opponent" to person(room.ids[o]),
            "me" to mapOf("display_name" to me.displayName, "user_id" to me.id, "avatar_id" to me.avatarId, "rank" to me.rank),
            "meSurrendered" to room.surrendered[v], "opponentSurrendered" to room.surrendered[o],
            "meInactivePlayer" to room.inactive[v], "opponentInactivePlayer" to room.inactive[o],
            "round_duration" to room.ms, "rounds" to room.rounds.indices.map { roundJson(room, it, v) }
        )
        room.newElo?.let {
            m["myOldElo"] = room.oldElo!![v]; m["myNewElo"] = it[v]; m["opponentOldElo"] = room.oldElo!![o]; m["opponentNewElo"] = it[o]
        }
        return m
    }

    private fun roundJson(room: Room, i: Int, v: Int): Map<String, Any?> {
        val r = room.rounds[i]
        val o = 1 - v
        fun words(side: Int) = r.words[side].map { mapOf("text" to it.text, "accepted" to it.accepted, "opponentSame" to (it.accepted && same(r, side, it.text))) }
        return mapOf(
            "left" to if (i == room.rounds.size - 1 && room.running) max(0L, room.phaseEnd - now()) else 0,
            "charset" to r.charset, "myGoals" to goals(room, i, v), "opponentGoals" to goals(room, i, o),
            "myWords" to words(v), "opponentWords" to words(o), "myRoundReady" to r.ready[v], "opponentRoundReady" to r.ready[o],
            "myStats" to stats(room, i, v), "opponentStats" to stats(room, i, o), "charsetMeta" to r.meta,
            // the client draws element k in cell 12 - k, so the first player gets the cells reversed, the second swapped
            "goalState" to (0..12).map { k ->
                val cell = if (v == 0) 12 - k else k
                mapOf("char" to r.chars[cell], "state" to if (v == 0) r.cells[cell] else when (r.cells[cell]) { 90 -> 93; 91 -> 94; 93 -> 90; 94 -> 91; else -> 92 })
            }
        )
    }

    private fun stats(room: Room, i: Int, v: Int): Map<String, Any?> {
        val r = room.rounds[i]
        val mine = accepted(r, v)
        val left = leftToUse(r.charset, mine)
        val chars = mine.sumOf { it.length }
        // the keys of ChallengeChecker's "GAME" section this round's words earn
        val challenges = ArrayList<String>()
        for (w in mine) {
            when (w.uppercase()) { "FOTBAL" -> challenges += "Word FOTBAL"; "VRÁNA" -> challenges += "Word VRANA"; "POMOC" -> challenges += "Word POMOC" }
            if (w.length in 6..10) challenges += "${w.length} Slovo"
            if (w.length > 7) challenges += "8+ Slovo"
        }
        listOf(200, 210, 220, 225, 230, 240).filter { chars >= it }.forEach { challenges += "$it+ Písmen" }
        listOf(25, 30, 35, 40, 45, 50).filter { mine.size >= it }.forEach { challenges += "$it+ Slov" }
        if (left.isEmpty()) challenges += "Všechna písmena"
        val all = possible(r.charset, 0)
        return mapOf(
            "yellowsTotal" to yellows(room, i, v), "yellows" to r.yellows[v], "wordsCount" to mine.size, "charsCount" to chars,
            "longestWord" to longest(mine), "longestWordSame" to longest(mine.filter { same(r, v, it) }), "allUsed" to left.isEmpty(),
            "challenges" to challenges, "leftToUse" to left.map { it.toString() },
            // a word of the dictionary for each letter left unused
            "canDone" to left.distinct().associate { c -> c.toString() to longest(all.filter { c in it }) }
        )
    }

    private fun historyRow(room: Room, i: Int): Map<String, Any?> {
        val r = room.rounds[i]
        val m = linkedMapOf<String, Any?>("room_id" to room.id, "round" to i + 1, "date" to Codec.date(room.ended ?: room.date),
            "is_finished" to if (room.state == FINISHED) "Y" else "N")
        (0..1).firstOrNull { room.surrendered[it] || room.inactive[it] }?.let { m["surrender"] = room.ids[it] }
        for (v in 0..1) {
            val a = s.accounts[room.ids[v]]!!
            val n = v + 1
            val words = accepted(r, v)
            m["user_id_$n"] = a.id; m["display_name_$n"] = a.displayName; m["avatar_id_$n"] = a.avatarId; m["rank_$n"] = a.rank
            m["goals_$n"] = r.goals[v]; m["words_$n"] = words.size; m["chars_$n"] = words.sumOf { it.length }
            for (len in 2..11) m["words_${len}_$n"] = words.count { it.length == len }
        }
        return m
    }

    /** The profile card's `total` and `bestInfo` (records of one round, wins in a row) over the player's online games. */
    fun records(a: Account): Map<String, Any?> {
        val games = rooms.values.filter { !it.robotGame && it.state != WAITING && a.id in it.ids }
        val rounds = games.flatMap { g -> g.rounds.map { accepted(it, g.ids.indexOf(a.id)) } }
        val chars = rounds.map { w -> w.sumOf { it.length } }
        var streak = 0
        var record = 0
        for (g in games.filter { it.state == FINISHED }.sortedBy { it.ended }) {
            streak = if (won(g, a.id)) streak + 1 else 0
            record = max(record, streak)
        }
        return mapOf(
            "total" to mapOf("goals" to games.sumOf { g -> g.rounds.sumOf { it.goals[g.ids.indexOf(a.id)] } }, "words" to rounds.sumOf { it.size },
                "chars" to chars.sum(), "rounds" to rounds.size),
            "bestInfo" to mapOf("mWordsCount" to (rounds.maxOfOrNull { it.size } ?: 0), "mCharsCount" to (chars.maxOrNull() ?: 0),
                "mLongest" to longest(rounds.flatten()), "mWinInRowRecord" to record, "mWinInRow" to streak)
        )
    }

    // ---- leagues

    private fun midnight(t: Long = now()) = Calendar.getInstance().apply {
        timeInMillis = t
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** The first moment of the daily or weekly (from Monday) league that [t] falls in. */
    private fun leagueStart(daily: Boolean, t: Long = now()) = midnight(t).apply { if (!daily) add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) + 5) % 7)) }

    /** The player's row of the daily or weekly league with its 1-based `position` (0: no game yet) of `count`, and the past leagues won. */
    fun league(a: Account, daily: Boolean): Map<String, Any?> {
        val rows = leagueRows(leagueStart(daily).timeInMillis)
        val i = rows.indexOfFirst { it["user_id"] == a.id }
        val won = rooms.values.filter { it.state == FINISHED && a.id in it.ids }.map { leagueStart(daily, it.ended!!.time).timeInMillis }
            .distinct().count { it < leagueStart(daily).timeInMillis && leagueOf(daily, it).firstOrNull()?.get("user_id") == a.id }
        return (rows.getOrNull(i) ?: leagueRow(a, IntArray(4))) + mapOf("position" to i + 1, "count" to rows.size, "league_win_count" to won)
    }

    /** The rows of the daily or weekly league that began at [start]. */
    private fun leagueOf(daily: Boolean, start: Long) =
        leagueRows(start, midnight(start).apply { add(Calendar.DAY_OF_YEAR, if (daily) 1 else 7) }.timeInMillis)

    /** `logged.bestPlayers`: the best 15 of yesterday's or 30 of last week's league, written when it ended. */
    private fun best(daily: Boolean): List<Map<String, Any?>> {
        val end = leagueStart(daily).timeInMillis
        val start = leagueStart(daily, end - 1).timeInMillis
        return leagueOf(daily, start).take(if (daily) 15 else 30).mapIndexed { i, row ->
            row + mapOf("league" to if (daily) "daily" else "weekly", "position" to i + 1, "id" to (start / 86_400_000L).toInt(), "date" to Codec.date(Date(end)))
        }
    }

    /** League games the player may still start today. */
    private fun leagueLeft(id: String): Int {
        val today = midnight().timeInMillis
        return max(0, leagueGamesPerDay - rooms.values.count { g -> g.state != WAITING && id in g.ids && g.league[g.ids.indexOf(id)] && g.date.time >= today })
    }

    /** Win 2 points, draw 1; bankruptcy counts games lost by surrender or idling. */
    private fun leagueRows(from: Long, to: Long = Long.MAX_VALUE): List<Map<String, Any?>> {
        val counts = LinkedHashMap<String, IntArray>()
        for (g in rooms.values) if (g.state == FINISHED && !g.robotGame && g.ended!!.time >= from && g.ended!!.time < to) {
            val sc = score(g)
            for (v in 0..1) if (g.league[v]) {
                val x = counts.getOrPut(g.ids[v]) { IntArray(4) }
                val mine = if (v == 0) sc else 1 - sc
                x[if (mine == 1.0) 0 else if (mine == 0.5) 1 else 2]++
                if (g.surrendered[v] || g.inactive[v]) x[3]++
            }
        }
        return counts.map { (id, x) -> leagueRow(s.accounts[id]!!, x) }.sortedByDescending { it["points"] as Int }
    }

    private fun leagueRow(a: Account, x: IntArray) = mapOf<String, Any?>("user_id" to a.id, "display_name" to a.displayName,
        "avatar_id" to a.avatarId, "rank" to a.rank, "points" to 2 * x[0] + x[1], "win" to x[0], "draw" to x[1], "loose" to x[2],
        "bankruptcy" to x[3], "available_round" to leagueLeft(a.id))
}
