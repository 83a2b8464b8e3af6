/*
 * Produces a device identifier string from the Android settings, falling back to the Wi-Fi
 * adapter's MAC address. The synchronized lookup can return null, or an empty string on failure.
 * getDeviceGameId turns null into an empty string, so callers always get a non-null value.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Log

import fuka.michal.slovnifotbal2019.backend.config.Config

class ID {
    companion object {

        // Prefers ANDROID_ID, falls back to the Wi-Fi MAC address
        @Synchronized
        private fun id(context: Context): String? {
            try {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId != null) {
                    return androidId
                }

                val mackAddress = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress

                if (mackAddress != null) {
                    return mackAddress
                } else {
                    // Reached only when both earlier lookups gave null, so this second ANDROID_ID
                    // query can also yield null.
                    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }

            } catch (error: Exception) {
                Log.e(Config.TAG, "Error on ID retrieving ${error.message}")
                return ""
            }
        }

        fun getDeviceGameId(context: Context): String = id(context) ?: ""

        /**
         * Uppercases only the first character, for example turning "pixel" into "Pixel", and
         * returns the string unchanged if it already starts uppercase; null or empty input gives
         * an empty string.
         */
        private fun capitalize(s: String?): String {
            if (s == null || s.isEmpty()) {
                return ""
            }
            val first = s[0]
            return if (Character.isUpperCase(first)) {
                s
            } else {
                Character.toUpperCase(first) + s.substring(1)
            }
        }
    }
}
