/*
 * Holds one user's standing row with name, avatar, rank and points, parsed from a JSONObject by
 * fromJSON.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import org.json.JSONObject

data class HallRow(var position: Int? = null,
                   var userId: String,
                   var displayName: String,
                   var avatar_id: String,
                   var rank: Int,
                   var points:Int) {

    fun getAvatarId(): String {
        return avatar_id
    }

    companion object {
        /**
         * Position is not read from the JSON and starts at 0; any missing key makes the org.json
         * getters throw JSONException.
         */
        fun fromJSON(data: JSONObject): HallRow {
            return HallRow(position = 0, userId = data.getString("user_id"), points = data.getInt("points"),
                    displayName = data.getString("display_name"), rank = data.getInt("rank"),
                    avatar_id = data.getString("avatar_id"))
        }
    }
}
