/*
 * Wraps a JSON settings object with typed accessors. Each notification or display flag reads one
 * fixed key and is false when that key is absent; the version string is null when absent.
 */
package fuka.michal.slovnifotbal2019.backend.config

import org.json.JSONObject

class UserSettings(val settings: JSONObject) {

    fun notifyConnectedPlayer()
        = getBool("cbNotifConnectedFriend")

    fun notifyOpenedCompetitiveGame()
        = getBool("cbNotifOpenedCompetitiveGame")

    fun notifyGamePoints()
        = getBool("cbNotifGamePoints")

    fun showMeaning()
        = getBool("cbShowMeaning")

    fun getVersion(): String? {
        if (settings.has("androidVersion")) {
            return settings.getString("androidVersion")
        }
        return null
    }

    /**
     * Only the key's presence is checked here, so a present key goes straight to getBoolean.
     */
    private fun getBool(name: String): Boolean {
        if (settings.has(name)) {
            return settings.getBoolean(name)
        }
        return false
    }

    override fun toString(): String {
        return settings.toString()
    }
}
