/*
 * Holds one row of a league standings table and builds it from a JSON object in which only
 * position and count may be absent.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import org.json.JSONException
import org.json.JSONObject

data class LeagueRow(var position: Int? = null,
                var userId: String,
                var displayName: String,
                var avatar_id: String,
                var points: Int,
                var win: Int,
                var loose: Int,
                var count: Int,
                var draw: Int,
                var bankruptcy: Int,
                var rank: Int,
                var available_round: Int){

    /**
     * Read-only camelCase view of avatar_id; it reads the same field, so later changes to
     * avatar_id show through.
     */
    val avatarId: String
        get() = avatar_id

    companion object{

        @Throws(JSONException::class)
        fun fromJSON(data: JSONObject): LeagueRow {
            // An absent position or count becomes 0, not null, so a row built here never has a
            // null position.
            val newPosition = if(data.has("position")) data.getInt("position") else 0
            val user_id = data.getString("user_id")
            val newPoints = data.getInt("points")
            val newWin = data.getInt("win")
            val newCount = if(data.has("count")) data.getInt("count") else 0
            val newLoose = data.getInt("loose")
            val newDraw = data.getInt("draw")
            val newBank = data.getInt("bankruptcy")
            val available_round = data.getInt("available_round")
            val rank = data.getInt("rank")
            val display_name = data.getString("display_name")
            val avatar_id = data.getString("avatar_id")

            // Arguments are positional: display_name and avatar_id go right after user_id, ahead
            // of the numeric fields, matching the constructor order.
            return LeagueRow(newPosition, user_id, display_name, avatar_id, newPoints, newWin, newLoose, newCount,
                newDraw, newBank, rank, available_round)
        }
    }
}
