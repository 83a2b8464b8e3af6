/*
 * Holds one public chat entry as filled by ChatUtils.fromJSONObject, keeping the full source JSON
 * in original.
 */
package fuka.michal.slovnifotbal2019.backend.chat

import org.json.JSONObject
import java.util.Date

class ChatMessage {
    var id: Int = 0
    var user_id: String? = null
    var display_name: String? = null
    var message: String? = null
    var rank: Int = 0
    var connectedTime: Int? = null
    var date: Date? = null
    var original: JSONObject? = null
    var confirmed: Boolean = true
    var avatar_id: String = "base"
    var agent: String = ""

    /**
     * True when the source JSON has an "action" key; such entries may lack the user and message
     * fields.
     */
    fun isRobotOrLeftMessage(): Boolean {
        return original != null && original!!.has("action")
    }

}
