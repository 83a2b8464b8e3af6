/*
 * Models one blacklist entry read from a server JSON object: the banned player plus the ban's
 * level, reason, target ids and date. fromJson fills every field, turning missing or null keys
 * into empty strings or null. target then picks which id the ban is shown against.
 */
package fuka.michal.slovnifotbal2019.frontend.blacklist

import android.util.Log

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Player

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class BlacklistPlayer {
    var user_id: String = ""
    var device_id: String = ""
    var ip: String = ""
    var id: Int? = null
    var description: String = ""
    var player: Player? = null
    var banLevel: Int? = null
    var date: Date? = null

    /**
     * Prefers device id, then IP, then user id, so an entry with only an IP gives that IP, and an
     * entry with none of the three gives an empty string.
     */
    val target: String
        get() {
            if (device_id.isNotEmpty()) return device_id
            if (ip.isNotEmpty()) return ip
            return user_id
        }

    companion object {

        @Throws(JSONException::class)
        fun fromJson(obj: JSONObject): BlacklistPlayer {
            Log.e(Config.TAG, "Blacklist: $obj")
            val p = BlacklistPlayer()
            // The player comes from the same object as the ban fields.
            p.player = Player.fromJSONObject(obj)
            p.banLevel = if (obj.has("level") && !obj.isNull("level")) obj.getInt("level") else null
            p.description = if (obj.has("reason") && !obj.isNull("reason")) obj.getString("reason") else ""
            p.user_id = if (obj.has("b_user_id") && !obj.isNull("b_user_id")) obj.getString("b_user_id") else ""
            p.device_id = if (obj.has("b_device_id") && !obj.isNull("b_device_id")) obj.getString("b_device_id") else ""
            p.ip = if (obj.has("b_ip") && !obj.isNull("b_ip")) obj.getString("b_ip") else ""
            p.id = if (obj.has("id") && !obj.isNull("id")) obj.getInt("id") else null
            try {
                // A missing or unparsable date leaves null; otherwise the parsed time is shifted
                // back by Game's serverDateDifference.
                p.date = Config.JSON_DATE_FORMAT.parse(obj.getString("date"))
                p.date = Date(p.date!!.time - Game.getInstance().serverDateDifference)
            } catch (e: Error) {
                p.date = null
            } catch (e: Exception) {
                p.date = null
            }
            // The literal text null gets past the isNull check above, so it is cleared here.
            if (p.ip == "null") p.ip = ""

            if (p.device_id == "null") p.device_id = ""
            return p
        }
    }
}
