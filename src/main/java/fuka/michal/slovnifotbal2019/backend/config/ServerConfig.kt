/*
 * Holds the settings the server sends, with defaults in the field initialisers. Until fromJSON has
 * set INSTANCE, getInstance returns a new default object on each call.
 */
package fuka.michal.slovnifotbal2019.backend.config

import com.google.gson.Gson
import org.json.JSONObject

class ServerConfig() {

    var chanceMainMenuBanner = 0
    var roOnlyAdmin = false
    var showPhoneVerification = false
    var showShop = false
    var showShortGameButton = false
    var version = 1
    var optionalVersion = 1
    var adMustBeOpened = 9000
    var chanceForVideoReward = 100

    var skus = ArrayList<String>()
    var subs = ArrayList<String>()
    var roServers = ArrayList<String>()
    var roRoutes = ArrayList<String>()

    companion object {
        @Volatile private var INSTANCE: ServerConfig? = null
        val instance: ServerConfig @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): ServerConfig {
            return INSTANCE?: ServerConfig()
        }

        // Gson fills properties whose names match JSON keys. Because the class has a no-argument
        // constructor, fields whose keys are absent keep their defaults.
        fun fromJSON(json: JSONObject) {
            val gson = Gson()
            INSTANCE = gson.fromJson(json.toString(), ServerConfig::class.java)
        }
    }
}
