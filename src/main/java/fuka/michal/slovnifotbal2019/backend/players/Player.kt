/*
 * Describes a player and builds players from server JSON, converting missing or JSON-null fields
 * to defaults. Identity rests on user_id alone, so equals, hashCode and every list lookup
 * elsewhere treat two players with the same user_id as the same player, whatever their other
 * fields. Server timestamps are shifted by Game's server date difference into local time and
 * capped at the current time.
 */
package fuka.michal.slovnifotbal2019.backend.players

import android.util.Log
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.Locale

/**
 * Fields are mutable so stored instances can be updated in place, for example their state.
 */
data class Player(
        var displayName: String? = null,
        var user_id: String,
        var loggedDate: Date? = null,
        var state: String? = "in_game_menu",
        var avatarId: String = "base",
        var coins: Int = 0,
        var rank: Int = 0,
        var lastLogin: Date? = null,
        var agent: String = "android",
        var deviceId: String? = null,
        var ip: String? = null,
        var elo: Int? = null
) {
    // hraci se porovnavaji jen podle user_id
    override fun equals(other: Any?): Boolean {
        if (other is Player) {
            return other.user_id == user_id
        }
        // A non-Player is compared by identity, so it never equals a Player.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return user_id.hashCode()
    }

    override fun toString(): String {
        // Replaces the generated data class text with the default class-name-and-hash form, so
        // field values are not printed.
        return super.toString()
    }

    fun isConnected(): Boolean {
        // Any state other than "disconnected", including null, counts as connected.
        return (state != "disconnected")
    }

    companion object {
        fun fromJSONObject(obj: JSONObject): Player {
            val displayName: String? = if(obj.has("display_name")) obj.getString("display_name") else null
            // Uppercased with the default locale, so "ab12" and "AB12" give the same player.
            val uuid: String =  obj.getString("user_id").uppercase(Locale.getDefault())
            val avatarUrl = if(obj.has("avatar_id")) obj.getString("avatar_id") else "base"
            val coins = if(obj.has("coins")) obj.getInt("coins") else 0
            // A missing state becomes "disconnected", unlike the constructor default
            // "in_game_menu".
            val state = if(obj.has("state")) obj.getString("state") else "disconnected"
            val rank = if(obj.has("rank")) obj.getInt("rank") else 0
            val agent = if(obj.has("agent")) obj.getString("agent") else "android"
            val deviceId = if(obj.has("device_id") && !obj.isNull("device_id")) obj.getString("device_id") else null
            val ip = if(obj.has("ip") && !obj.isNull("ip")) obj.getString("ip") else null
            val elo = if(obj.has("elo") && !obj.isNull("elo")) obj.getInt("elo") else null
            val player = Player(displayName, uuid, null, state, avatarUrl, coins, rank, null, agent, deviceId, ip, elo)

            // The literal string "null" is turned into a real null as well.
            if(player.ip == "null") {
                player.ip = null
            }

            if(player.deviceId ==  "null") {
                player.deviceId = null
            }

            if(obj.has("logged_date")) {
                player.loggedDate = Config.JSON_DATE_FORMAT.parse(obj.getString("logged_date"))
                // Example: with a difference of 5000 ms, a server time of 12:00:05 becomes
                // 12:00:00 locally.
                player.loggedDate!!.setTime(player.loggedDate!!.getTime() - Game.getInstance().getServerDateDifference())

                // Times ahead of the device clock are capped to now.
                if(player.loggedDate!!.getTime() > java.util.Date().getTime()) {
                    player.loggedDate = java.util.Date()
                }
            }

            if(obj.has("last_login")) {
                // Parse errors in last_login are logged and the field stays null, while errors in
                // logged_date propagate to the caller.
                try {
                    player.lastLogin = Config.JSON_DATE_FORMAT.parse(obj.getString("last_login"))
                    player.lastLogin!!.setTime(player.lastLogin!!.getTime() - Game.getInstance().getServerDateDifference())

                    if(player.lastLogin!!.getTime() > java.util.Date().getTime()) {
                        player.lastLogin = java.util.Date()
                    }
                } catch (e: Exception) {
                    Log.e(Config.TAG, "Error in last_login" + e.message)
                }
                catch (e: Error) {
                    Log.e(Config.TAG, "Error in last_login" + e.message)
                }
            }
            return player
        }

        /**
         * Returns null when the key is absent and an empty list for an empty array; a malformed
         * element throws JSONException.
         */
        fun fromJSONArray(data: JSONObject, name: String): java.util.ArrayList<Player>? {
            if(!data.has(name)){
                return null
            }

            val array: org.json.JSONArray = data.getJSONArray(name)
            val list: java.util.ArrayList<Player> = java.util.ArrayList<Player>()
            var i = 0
            val length = array.length()
            while (i < length) {
                val o: JSONObject = array.getJSONObject(i)
                list.add(fromJSONObject(o))
                i++
            }
            return list
        }
    }
}
