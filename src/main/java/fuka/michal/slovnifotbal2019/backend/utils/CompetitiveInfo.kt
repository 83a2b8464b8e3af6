/*
 * Holds a state, time, player limit and player list decoded from JSON; fromJSON parses the players
 * array separately and lets Gson fill the remaining fields.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import fuka.michal.slovnifotbal2019.backend.players.Player
import org.json.JSONObject

data class CompetitiveInfo(var state: String,
                           val time: Double,
                           @Expose(serialize = false) var players: ArrayList<Player>? = null,
                           val maxPlayers: Int) {

    companion object {
        fun fromJSON(data: JSONObject): CompetitiveInfo {
            val players = Player.fromJSONArray(data, "players")
            // Players must be read before this removal, which mutates the caller's object so Gson
            // never maps that key.
            data.remove("players")
            val competitiveInfo = Gson().fromJson(data.toString(), CompetitiveInfo::class.java)
            competitiveInfo.players = players
            return competitiveInfo
        }
    }
}
