/*
 * Builds a player's score tallies from a JSON object by reading five integer fields by key. Any
 * field that is missing or cannot be converted becomes zero, so construction itself does not fail
 * on that account.
 */
package fuka.michal.slovnifotbal2019.backend.config

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class UserScore(data: JSONObject) {

    var roundsLeaved = 0
    var points = 0
    var roundWins = 0
    var roundLoose = 0
    var charsCount = 0

    init {
        roundsLeaved = getIntAttr(data, "rounds_leaved")
        points = getIntAttr(data, "points")
        roundWins = getIntAttr(data, "round_wins")
        roundLoose = getIntAttr(data, "round_loose")
        charsCount = getIntAttr(data, "chars_count")
    }

    companion object {
        /**
         * Returns zero when the key is absent or when getInt throws; only the exception case is
         * logged.
         */
        fun getIntAttr(data: JSONObject, name: String): Int {
            try {
                if (data.has(name)) {
                    return data.getInt(name)
                }
            } catch (e: JSONException) {
                Log.e(Config.TAG, "Error on score converting " + e.message)
            }
            return 0
        }
    }
}
