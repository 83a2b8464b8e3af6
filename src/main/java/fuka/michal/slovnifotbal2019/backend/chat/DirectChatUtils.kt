/*
 * Builds DirectChatMessage objects from server JSON, singly or from an array. Each date is parsed
 * with Config.JSON_DATE_FORMAT and shifted by Game's server time difference.
 */
package fuka.michal.slovnifotbal2019.backend.chat

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException

class DirectChatUtils {

    companion object {
        @Throws(ParseException::class, JSONException::class)
        fun fromJSONArray(messages: JSONArray): ArrayList<DirectChatMessage> {
            val mMessages: ArrayList<DirectChatMessage> = ArrayList()
            for (i in 0 until messages.length()) {
                val obj = messages.getJSONObject(i)
                val p = fromJSONObject(obj)
                mMessages.add(p)
            }
            return mMessages
        }

        @Throws(ParseException::class, JSONException::class)
        fun fromJSONObject(json: JSONObject): DirectChatMessage {
            val m = DirectChatMessage()
            // All five text fields are required; a missing key throws JSONException.
            m.message =json.getString("message")
            m.user_id_from = json.getString("user_id_from")
            m.user_id_to = json.getString("user_id_to")
            m.display_name_from = json.getString("display_name_from")
            m.display_name_to = json.getString("display_name_to")
            // Any value other than exactly "Y", including a missing key, gives false.
            m.readed = if (json.has("readed")) json.getString("readed") == "Y" else false;
            // Throws ParseException when the text does not fit Config.JSON_DATE_FORMAT.
            m.date = Config.JSON_DATE_FORMAT.parse(json.getString("date"))
            // Subtracts the server offset in milliseconds; for example, 10000 with a difference of
            // 3000 becomes 7000.
            m.date!!.time -= Game.getInstance().serverDateDifference
            return m
        }
    }
}
