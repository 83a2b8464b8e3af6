// Stand-in server: coins and avatars, challenges, the profile's league detail, the menu's user detail and ad rewards.
package fuka.michal.slovnifotbal2019.stubs.server

class Profile(private val s: StandInServer) {
    /** Coins a player gets the first time the server sees the account in this run. */
    var startCoins = 500
    /** Rounds an ad watched to the end adds. */
    var rewardRounds = 20
    /** Avatars bought, by account id ("base" belongs to everyone and is not listed). */
    val owned = HashMap<String, LinkedHashSet<String>>()
    /** Challenge progress other features report with [record], by account id and challenge name. */
    val challenges = HashMap<String, LinkedHashMap<String, Int>>()
    /** A player's "daily" or "weekly" league row, from the games feature. */
    var leagueRow: (Account, String) -> Map<String, Any?> = { a, view -> s.games.league(a, view == "daily") }

    init {
        s.loggedExtras.add { c -> c.user?.let { wallet(it) }; emptyMap() }

        s.route("/info/avatars") { r ->
            val a = find(r.s("user_id"))
            mapOf("avatars" to wallet(a).map { mapOf("avatar_id" to it) }, "coins" to a.coins)
        }
        s.route("/avatar/activate") { r ->
            val id = r.s("avatar_id")
            val price = r.i("avatar_price")
            val mine = wallet(r.me)
            if (id in mine) throw HttpFail(400, "Tohoto avatara už máte.")
            if (price > r.me.coins) throw HttpFail(400, "Nemáte dostatek mincí, pro získání mincí hrajte online hru.")
            r.me.coins -= price
            mine.add(id)
            mapOf("avatar_id" to id, "coins" to r.me.coins)
        }
        s.route("/player/avatar") { r ->
            val avatar = r.s("avatar_id")
            val name = avatar.substringBefore(":")
            if (name != "base" && name !in wallet(r.me)) throw HttpFail(403, "Tohoto avatara nevlastníte.")
            r.me.avatarId = avatar
            s.broadcast("player_avatar_changed", mapOf("user_id" to r.me.id, "avatar_id" to avatar), r.me.id)
            mapOf("user_id" to r.me.id, "avatar_id" to avatar)
        }
        s.route("/info/challenges") { r ->
            val a = find(r.s("user_id"))
            val races = s.competitive.races.filter { a.id in it.racers && it !== s.competitive.race }
            val counts = linkedMapOf("Hraj kompetitivní hru" to races.size)
            listOf("1. v kompetitivní", "2. v kompetitivní", "3. v kompetitivní").forEachIndexed { i, n -> counts[n] = races.count { it.places[a.id] == i + 1 } }
            counts["10 Avatarů"] = wallet(a).size
            challenges[a.id]?.let { counts.putAll(it) }
            mapOf("challenges" to counts.map { (n, c) -> mapOf("challenge_name" to n, "count" to c, "targetCount" to target(n)) })
        }
        s.route("/info/league-detail") { r ->
            val a = find(r.s("user_id"))
            val placed = s.competitive.races.filter { it.places.containsKey(a.id) }
            mapOf("competitive" to placed.map { mapOf("position" to it.places[a.id], "date" to Codec.date(it.date)) },
                "daily" to leagueRow(a, "daily"), "weekly" to leagueRow(a, "weekly"),
                "elo" to a.elo, "better" to s.accounts.values.count { it.elo > a.elo }, "count" to s.accounts.size) + s.games.records(a)
        }
        s.route("/menu/info") { r -> user(r.me) }
        s.route("/reward") { r ->
            r.me.availableRounds += rewardRounds
            user(r.me)
        }
    }

    /** Adds [n] to a player's progress in the challenge [name] (a ChallengeChecker key). */
    fun record(userId: String, name: String, n: Int = 1) {
        val m = challenges.getOrPut(userId) { LinkedHashMap() }
        m[name] = (m[name] ?: 0) + n
    }

    /** The avatars an account owns; the first call gives it its starting coins. */
    fun wallet(a: Account) = owned.getOrPut(a.id) { a.coins += startCoins; LinkedHashSet() }

    /** The same user detail as `logged.user`, with the coins. */
    private fun user(a: Account): Map<String, Any?> {
        wallet(a)
        return mapOf(
            "isAdministrator" to s.isAdmin(a), "avatar_id" to a.avatarId, "display_name" to a.displayName, "user_id" to a.id,
            "available_rounds" to a.availableRounds, "rank" to a.rank, "coins" to a.coins
        )
    }

    private fun target(name: String) = when {
        name == "10 Avatarů" -> 10
        name.startsWith("100 ") -> 100
        name.startsWith("Word ") -> 5
        name == "Widget slovo" -> 8
        else -> 1
    }

    private fun find(id: String) = s.accounts[id.trim().uppercase()] ?: throw HttpFail(404, "Hráč neexistuje.")
}
