/*
 * Holds one ranked row of user id, display name, avatar id, rank and elo, which fromJSON builds by
 * mapping snake_case JSON keys onto the constructor's order.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import org.json.JSONObject

data class EloRow(
    var userId: String,
    var displayName: String,
    var avatar_id: String,
    var rank: Int,
    var elo: Int
) {

    fun getAvatarId(): String {
        return avatar_id
    }

    companion object {
        /**
         * Throws JSONException if any of the five keys is missing or cannot be read as the
         * requested type, because no default values are filled in.
         */
        fun fromJSON(data: JSONObject): EloRow {
            val userId = data.getString("user_id")
            val elo = data.getInt("elo")
            val rank = data.getInt("rank")
            val displayName = data.getString("display_name")
            val avatarId = data.getString("avatar_id")
            return EloRow(
                userId,
                displayName,
                avatarId,
                rank,
                elo
            )
        }
    }

}
