/*
 * Keeps app-wide settings as companion-object values, most of them fixed when the class loads. The
 * LOCAL_SERVER switch picks the starting values of DEBUG, IP and RC4. HTTP_SERVER and
 * SOCKET_SERVER are rebuilt from IP and PORT on each read, so changing either var redirects later
 * connections. Emulator detection reads Build fields only once.
 */
package fuka.michal.slovnifotbal2019.backend.config

import android.os.Build
import java.text.SimpleDateFormat
import java.util.TreeMap

class Config {

    companion object {

        val LOCAL_SERVER = false
        var PC_CHAT = false
        /**
         * Computed on first read and then cached. Because && binds tighter than ||, each
         * sdk_gphone block must match in full, and the QC_Reference_Phone board counts only when
         * the manufacturer is not Xiaomi, ignoring case.
         */
        val isProbablyRunningOnEmulator by lazy {
            Build.MANUFACTURER == "Google" &&
            Build.BRAND == "google" &&
            Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
            Build.FINGERPRINT.endsWith(":user/release-keys") &&
            Build.PRODUCT.startsWith("sdk_gphone_") &&
            Build.MODEL.startsWith("sdk_gphone_") ||

            Build.MANUFACTURER == "Google" &&
            Build.BRAND == "google" &&
            Build.FINGERPRINT.startsWith("google/sdk_gphone64_") &&
            (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") ||
             Build.FINGERPRINT.endsWith(":user/release-keys")) &&
            Build.PRODUCT.startsWith("sdk_gphone64_") &&
            Build.MODEL.startsWith("sdk_gphone64_") ||

            Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.BOARD == "QC_Reference_Phone" &&
                    !Build.MANUFACTURER.equals("Xiaomi", true) ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HOST.startsWith("Build") ||
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
            "google_sdk" == Build.PRODUCT
        }

        @Suppress("MemberVisibilityCanBePrivate")
        const val APP_VERSION = 1000
        const val DB_VERSION = 30
        val TAG = "SF2019"

        val DEBUG = LOCAL_SERVER

        var IP = if (LOCAL_SERVER) "10.0.2.2" else "back-prod.wordgame.example"
        val HTTP_SERVER get() = if (PORT == null) "http://" + IP else "http://" + IP + ":" + PORT
        val SOCKET_SERVER get() = if (PORT == null) "http://" + IP else "http://" + IP + ":" + PORT
        // A new formatter on each use: the socket's thread and the UI thread parse dates at once.
        val JSON_DATE_FORMAT get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        var RC4 = LOCAL_SERVER

        var SERVER_STATUS_HOST = "http://status.wordgame.example/"
        const val DB_NAME = "sfdb_25"

        /**
         * Both branches give 3099, so LOCAL_SERVER leaves the port unchanged.
         */
        var PORT:Int? = if (LOCAL_SERVER) 3099 else 3099
        val EMOTICON_SIZE = 20.0f

        const val HTTP_TIMEOUT = 7L
        /**
         * Each read builds a new Features and calls getFeatures again, so the map is not cached.
         */
        val FEATURES:TreeMap<String, ArrayList<String>> get() = Features().getFeatures()
        val AVATAR_LIST:List<String> = Avatars.avatars
    }
}
