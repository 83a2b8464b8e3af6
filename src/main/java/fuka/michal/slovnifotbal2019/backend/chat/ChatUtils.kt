/*
 * Builds ChatMessage objects from server JSON, either one at a time or from an array. Each
 * message's date is parsed with Config.JSON_DATE_FORMAT and then shifted by Game's server time
 * difference.
 */
package fuka.michal.slovnifotbal2019.backend.chat

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatUtils {
    companion object {

        @Throws(JSONException::class)
        fun fromJSONArray(messages: JSONArray): ArrayList<ChatMessage> {
            val mMessages: ArrayList<ChatMessage> = ArrayList()
            for (i in 0 until messages.length()) {
                val obj = messages.getJSONObject(i)
                val p = fromJSONObject(obj)
                mMessages.add(p)
            }
            return mMessages
        }

        /**
         * The user fields are read only when "message" is present, and then all except avatar_id
         * and agent are required. "date" is always required.
         */
        fun fromJSONObject(json: JSONObject): ChatMessage {
            val m = ChatMessage()
            if (json.has("message")) {
                m.message = json.getString("message")
                m.connectedTime = json.getInt("connectedTime")
                m.display_name = json.getString("display_name")
                m.user_id = json.getString("user_id")
                m.avatar_id = if (json.has("avatar_id")) json.getString("avatar_id") else "base"
                m.agent = if (json.has("agent")) json.getString("agent") else ""
                m.rank = json.getInt("rank")
            }
            m.id = if (json.has("id")) json.getInt("id") else 0
            m.original = json
            m.date = Config.JSON_DATE_FORMAT.parse(json.getString("date"))
            // Subtracts the server offset in milliseconds; for example, a parsed time of 10000
            // with a difference of 3000 becomes 7000.
            m.date!!.time -= Game.getInstance().serverDateDifference
            return m
        }
    }
}
