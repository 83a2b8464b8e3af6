// Stand-in server: accounts, socket login/logout, player states, friends, settings, player search and detail, word meanings.
package fuka.michal.slovnifotbal2019.stubs.server

import java.util.Calendar

class Accounts(private val s: StandInServer) {
    private val states = setOf("in_game_menu", "wait_for_game", "in_favorite_list", "is_playing", "in_chat")
    /** The `logged` config's ad settings: ms an ad must stay open for its reward, % chance of the main menu banner. */
    var adMustBeOpened = 9000
    var chanceMainMenuBanner = 0
    /** The app versions `logged` reports (the app is 1000): above it, `version` forces an update, `optionalVersion` offers one. */
    var version = 1000
    var optionalVersion = 1000

    init {
        s.route("/registration/password", auth = false) { r ->
            val id = r.s("user_id").trim().uppercase()
            if (id.isEmpty() || r.s("password").isEmpty()) throw HttpFail(400, "Vyplňte jméno a heslo.")
            if (id == "ROBOT" || id.startsWith("GUEST_")) throw HttpFail(400, "Toto jméno nelze použít.")
            if (s.accounts.containsKey(id) || nameTaken(id, null)) throw HttpFail(409, "Hráč s tímto jménem již existuje.")
            session(create(id, r.s("display_name").trim().ifEmpty { id }, r.s("password"), r.s("device_id")))
        }
        s.route("/registration/google", auth = false) { r ->
            val id = r.s("user_id").trim().uppercase()
            if (!id.contains("@")) throw HttpFail(400, "Neplatný e-mail.")
            session(s.accounts[id] ?: create(id, r.s("display_name").trim().ifEmpty { id.substringBefore("@") }, "", r.s("device_id")))
        }
        s.route("/login/password", auth = false) { r ->
            val a = s.accounts[r.s("user_id").trim().uppercase()]
            if (a == null || a.password.isEmpty() || a.password != r.s("password")) throw HttpFail(403, "Špatné jméno nebo heslo.")
            session(a)
        }
        s.route("/login/token", auth = false) { r ->
            val a = s.account(r.s("token").ifEmpty { r.token })
            if (a == null || (r.s("user_id").isNotEmpty() && r.s("user_id").uppercase() != a.id)) throw HttpFail(401, "Přihlášení vypršelo.")
            if (r.s("device_id").isNotEmpty()) a.deviceId = r.s("device_id")
            mapOf("user_id" to a.id, "display_name" to a.displayName)
        }
        s.route("/registration/rename") { r ->
            val name = r.s("new_name").trim().uppercase()
            if (name.length < 3 || name.length > 20) throw HttpFail(400, "Jméno musí mít 3 až 20 znaků.")
            if (nameTaken(name, r.me)) throw HttpFail(409, "Jméno již používá jiný hráč.")
            r.me.displayName = name
            s.broadcast("player_renamed", mapOf("user_id" to r.me.id, "display_name" to name), r.me.id)
            mapOf("user_id" to r.me.id, "display_name" to name)
        }
        s.route("/settings/list") { r -> r.me.settings }
        s.route("/settings/store") { r ->
            for ((k, v) in Codec.parse(r.s("settings"))) if (k in r.me.settings) r.me.settings[k] = v.toString()
            r.me.settings
        }
        s.route("/friends/store") { r ->
            val other = find(r.s("user_id"))
            if (other.id != r.me.id && r.me.friends.add(other.id)) s.sendTo(other.id, "friends_added", s.player(r.me))
            mapOf("user_id" to other.id)
        }
        s.route("/friends/remove") { r ->
            val other = find(r.s("user_id"))
            if (r.me.friends.remove(other.id)) s.sendTo(other.id, "friends_removed", mapOf("user_id" to r.me.id))
            mapOf("user_id" to other.id)
        }
        s.route("/info/players") { r ->
            val q = r.s("query").trim().uppercase()
            val found = s.accounts.values.filter { q.isNotEmpty() && (q in it.id || q in it.displayName.uppercase()) }
            mapOf("players" to found.take(50).map { s.player(it) })
        }
        s.route("/info/detail") { r ->
            val a = find(r.s("user_id"))
            mapOf("user" to s.player(a).apply { put("registration_date", Codec.date(a.registered)) })
        }
        s.route("/status/changes") { _ -> mapOf("change_log" to mapOf("1000" to listOf("Náhradní herní server pro běh aplikace bez skutečného serveru."))) }
        s.route("/words/info") { r ->
            val w = r.s("word").trim().lowercase()
            mapOf("info" to Words.meanings[w]?.let { mapOf("word" to w, "meaning" to it) })
        }

        s.on("login") { c, v ->
            val a = s.account(c.token)
            if (a == null) {
                c.send("disconnect_unauthorized")
                return@on
            }
            c.agent = v.str("agent").ifEmpty { "android" }
            if (v.str("device_id").isNotEmpty()) a.deviceId = v.str("device_id")
            s.goOnline(c, a)
            s.sendLogged(c, logged(c, a))
        }
        s.on("login_action") { c, _ -> s.setState(c, "in_game_menu") }
        s.on("player_state_change") { c, v -> if (v.str("state") in states) s.setState(c, v.str("state")) }
        s.on("action") { _, _ -> }
        s.on("logout") { c, _ ->
            s.goOffline(c)
            c.send("logged_out")
        }
    }

    private fun create(id: String, name: String, password: String, deviceId: String) =
        Account(id, name, password, deviceId).also { s.accounts[id] = it }

    private fun session(a: Account) = mapOf("user_id" to a.id, "display_name" to a.displayName, "token" to s.newToken(a))

    private fun nameTaken(name: String, me: Account?) =
        s.accounts.values.any { it !== me && (it.displayName.uppercase() == name || it.id == name) }

    private fun find(id: String) = s.accounts[id.trim().uppercase()] ?: throw HttpFail(404, "Hráč neexistuje.")

    private fun logged(c: Conn, a: Account): Map<String, Any?> {
        val words = Words.meanings.entries.toList()
        val daily = words[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % words.size]
        val fields = linkedMapOf<String, Any?>(
            "server_date" to Codec.date(),
            "config" to mapOf(
                "chanceMainMenuBanner" to chanceMainMenuBanner, "roOnlyAdmin" to false, "showPhoneVerification" to true, "showShop" to false,
                "showShortGameButton" to true, "version" to version, "optionalVersion" to optionalVersion, "adMustBeOpened" to adMustBeOpened,
                "chanceForVideoReward" to 100, "skus" to emptyList<String>(), "subs" to emptyList<String>(),
                "roServers" to emptyList<String>(), "roRoutes" to emptyList<String>()
            ),
            "user" to mapOf(
                "isAdministrator" to s.isAdmin(a), "avatar_id" to a.avatarId, "display_name" to a.displayName,
                "user_id" to a.id, "available_rounds" to a.availableRounds, "rank" to a.rank
            ),
            "players" to s.online.values.mapNotNull { it.user }.filter { it !== a }.map { s.player(it) },
            "friends" to a.friends.mapNotNull { s.accounts[it] }.map { s.player(it) },
            "meInFriends" to s.accounts.values.filter { a.id in it.friends }.map { s.player(it) },
            "dailyWord" to mapOf("word" to daily.key, "meaning" to daily.value),
            "verified" to a.verified,
            "user_settings" to a.settings
        )
        s.loggedExtras.forEach { fields.putAll(it(c)) }
        return fields
    }
}
