/*
 * Small helpers: dp and pixel conversion from screen density, checks whether Wi-Fi and mobile data
 * are switched on, and a lookup from client agent names to drawable icons. The connection checks
 * default to true when the state cannot be read, and the count of enabled connections builds on
 * them.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.DisplayMetrics
import android.util.Log
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config

class Utils {
    companion object {
        fun convertDpToPixel(dp: Float, context: Context): Int {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // Scale is densityDpi over 160 and the result is truncated, e.g. 1.5dp at 240 dpi
            // gives 2.25, so 2 px.
            return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
        }

        fun convertPixelsToDp(px: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        fun isWifiOn(context: Context): Boolean {
            var isWifiOn = true
            try {
                // A missing WifiManager or any thrown Error or Exception leaves the answer true.
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return true
                isWifiOn = wifiManager.isWifiEnabled
            } catch (e: Error) {
                Log.e(Config.TAG, "Error on isCellularOn " + e.message)
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on isCellularOn " + e.message)
            }

            return isWifiOn
        }

        fun isCellularOn(context: Context): Boolean {
            val conman = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var conn_on = true
            try {
                val conmanClass = Class.forName(conman.javaClass.name)
                // getMobileDataEnabled is not part of the public ConnectivityManager API, so it is
                // looked up by reflection; if it is absent or fails, true is kept.
                val getMobileDataEnabled = conmanClass.getDeclaredMethod("getMobileDataEnabled")
                getMobileDataEnabled.isAccessible = true
                conn_on = getMobileDataEnabled.invoke(conman) as Boolean
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on isCellularOn " + e.message)
            }

            return conn_on
        }

        fun getEnabledConnectionHWCount(context: Context): Int {
            // Ranges from 0 to 2; since both checks report true when unreadable, an unreadable
            // state counts as enabled.
            var count = 0
            if (isCellularOn(context)) count += 1
            if (isWifiOn(context)) count += 1
            return count
        }

        fun getAgentResource(agent: String): Int {
            // Matching is exact and case-sensitive; any other value gets the computer icon.
            return when(agent){
                "android" -> R.drawable.ic_agent_android
                "apple" -> R.drawable.ic_agent_apple
                "web-android" -> R.drawable.ic_agent_android_web
                else -> R.drawable.ic_agent_computer
            }
        }
    }
}
