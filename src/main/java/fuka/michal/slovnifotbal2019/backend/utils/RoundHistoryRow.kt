/*
 * Holds one round between two players: their ids, names, avatars, ranks, goals, word counts per
 * length and character totals, plus the shared round number, room, date, surrender value and
 * finish flag. fromJSON builds a row from a server JSON object and shifts the server date by the
 * game's clock offset. swap mirrors the row so the other player's values sit on the "1" side. Rows
 * compare equal and hash by room id and round alone, so two rows for the same round with different
 * scores count as duplicates in sets and maps.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.util.Date

/**
 * One row of round history list
 */
data class RoundHistoryRow(var userId1: String, var userId2: String, var goals1: Int, var goals2:Int,
                           var displayName1: String, var displayName2: String, var avatarId1: String, var avatarId2: String,
                           var rank1: Int, var rank2: Int, var date: Date,
                           var words_2_1: Int, var words_3_1: Int, var words_4_1: Int, var words_5_1: Int, var words_6_1: Int, var words_7_1: Int,
                           var words_8_1: Int, var words_9_1: Int, var words_10_1: Int, var words_11_1: Int,
                           var words_2_2: Int, var words_3_2: Int, var words_4_2: Int, var words_5_2: Int, var words_6_2: Int, var words_7_2: Int,
                           var words_8_2: Int, var words_9_2: Int, var words_10_2: Int, var words_11_2: Int, var round: Int,
                           var roomId: Int, var chars1: Int, var chars2: Int,
                           var words1: Int, var words2: Int, var surrender: String?, var isFinished: Boolean) {

    /**
     * The factory lives in the companion so callers can build rows without an instance.
     */
    companion object {

        /**
         * Create [RoundHistoryRow] from JSONObject
         */
        @Throws(ParseException::class, JSONException::class)
        fun fromJSON(data: JSONObject): RoundHistoryRow {
            // Each getString and getInt here throws JSONException when its key is absent or cannot
            // be converted, so a row is built only when every required key is present.
            val userId1 = data.getString("user_id_1")
            val userId2 = data.getString("user_id_2")
            val displayName1 = data.getString("display_name_1")
            val displayName2 = data.getString("display_name_2")
            val avatarId1 = data.getString("avatar_id_1")
            val avatarId2 = data.getString("avatar_id_2")
            // Subtracting the offset in milliseconds turns the server timestamp into local time:
            // for a server time of 12:00:10 and an offset of 10000, the stored date is 12:00:00.
            // Text the format cannot parse throws ParseException.
            val date = Date(Config.JSON_DATE_FORMAT.parse(data.getString("date")).time -
                    Game.instance.serverDateDifference)
            val rank1 = data.getInt("rank_1")
            val rank2 = data.getInt("rank_2")
            val goals1 = data.getInt("goals_1")
            val goals2 = data.getInt("goals_2")
            // The totals words1 and words2 are read as their own keys, not summed from the
            // per-length counts below.
            val words1 = data.getInt("words_1")
            val words2 = data.getInt("words_2")
            // Suffix _1 is the first player and _2 the second. The middle number runs from 2 to
            // 11, which gives ten counts per player.
            val words_2_1 = data.getInt("words_2_1")
            val words_3_1 = data.getInt("words_3_1")
            val words_4_1 = data.getInt("words_4_1")
            val words_5_1 = data.getInt("words_5_1")
            val words_6_1 = data.getInt("words_6_1")
            val words_7_1 = data.getInt("words_7_1")
            val words_8_1 = data.getInt("words_8_1")
            val words_9_1 = data.getInt("words_9_1")
            val words_10_1 = data.getInt("words_10_1")
            val words_11_1 = data.getInt("words_11_1")
            val words_2_2 = data.getInt("words_2_2")
            val words_3_2 = data.getInt("words_3_2")
            val words_4_2 = data.getInt("words_4_2")
            val words_5_2 = data.getInt("words_5_2")
            val words_6_2 = data.getInt("words_6_2")
            val words_7_2 = data.getInt("words_7_2")
            val words_8_2 = data.getInt("words_8_2")
            val words_9_2 = data.getInt("words_9_2")
            val words_10_2 = data.getInt("words_10_2")
            val words_11_2 = data.getInt("words_11_2")
            val chars1 = data.getInt("chars_1")
            val chars2 = data.getInt("chars_2")
            val round = data.getInt("round")
            val roomId = data.getInt("room_id")
            // Only the exact text "Y" marks the round finished. A missing key, JSON null or any
            // other value gives false.
            val isFinished = if (data.has("is_finished") && !data.isNull("is_finished"))
                data.getString("is_finished")== "Y"
            else false
            // A missing key and a JSON null both give a Kotlin null, not a string.
            val surrender = if (data.has("surrender") && !data.isNull("surrender"))
                data.getString("surrender")
            else null
            // Arguments are positional and must follow the constructor order, where goals come
            // before names, and round, room and character counts sit between the per-length counts
            // and the word totals.
            return RoundHistoryRow(userId1, userId2, goals1, goals2,
                    displayName1, displayName2, avatarId1, avatarId2,
                    rank1, rank2, date,
                    words_2_1, words_3_1, words_4_1,
                    words_5_1, words_6_1, words_7_1,
                    words_8_1, words_9_1, words_10_1, words_11_1,
                    words_2_2, words_3_2, words_4_2,
                    words_5_2, words_6_2, words_7_2,
                    words_8_2, words_9_2, words_10_2, words_11_2, round,
                    roomId, chars1, chars2,
                    words1, words2, surrender, isFinished)
        }
    }

    /**
     * Exchanges the data of the first and the second player
     */
    fun swap() {
        // Text fields share one temporary and integer fields a second. The fields round, roomId,
        // date, surrender and isFinished keep their values.
        var tmp = userId1
        userId1 = userId2
        userId2 = tmp

        tmp = displayName1
        displayName1 = displayName2
        displayName2 = tmp

        tmp = avatarId1
        avatarId1 = avatarId2
        avatarId2 = tmp


        var tmp2 = rank1
        rank1 = rank2
        rank2 = tmp2

        tmp2 = goals1
        goals1 = goals2
        goals2 = tmp2

        tmp2 = chars1
        chars1 = chars2
        chars2 = tmp2

        tmp2 = words1
        words1 = words2
        words2 = tmp2

        // Each word-length pair from 2 to 11 is exchanged the same way, so calling swap twice
        // restores the original row.
        tmp2 = words_2_1
        words_2_1 = words_2_2
        words_2_2 = tmp2

        tmp2 = words_3_1
        words_3_1 = words_3_2
        words_3_2 = tmp2

        tmp2 = words_4_1
        words_4_1 = words_4_2
        words_4_2 = tmp2

        tmp2 = words_5_1
        words_5_1 = words_5_2
        words_5_2 = tmp2

        tmp2 = words_6_1
        words_6_1 = words_6_2
        words_6_2 = tmp2

        tmp2 = words_7_1
        words_7_1 = words_7_2
        words_7_2 = tmp2

        tmp2 = words_8_1
        words_8_1 = words_8_2
        words_8_2 = tmp2

        tmp2 = words_9_1
        words_9_1 = words_9_2
        words_9_2 = tmp2

        tmp2 = words_10_1
        words_10_1 = words_10_2
        words_10_2 = tmp2

        tmp2 = words_11_1
        words_11_1 = words_11_2
        words_11_2 = tmp2


    }

    override fun equals(other: Any?): Boolean {
        // Two rows are equal when room id and round match, whatever their players, scores and
        // dates.
        if (other is RoundHistoryRow) {
            return other.roomId == roomId && other.round == round
        }
        // Any other type falls back to the equality inherited from Any.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal rows always produce equal hashes. Room 5,
        // round 2 gives 31 × 5 + 2 = 157.
        return 31 * roomId + round
    }
}
