/*
 * Stores values in the default shared preferences as text passed through Crypto, and reads them
 * back by decrypting and parsing. Every typed put converts to text and goes through put(String),
 * and every typed getter goes through getString, so Crypto or storage failures are logged and
 * surface as null or a default.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import fuka.michal.slovnifotbal2019.backend.config.Config

class SecuredPreferences(context: Context) {

    private val mPreferences: SharedPreferences

    init {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    companion object {

        @Volatile
        private var sInstance: SecuredPreferences? = null

        @Synchronized
        fun getInstance(context: Context): SecuredPreferences {
            val instance = sInstance
            return (instance ?: SecuredPreferences(context))
        }
    }

    fun put(key: String, value: Int?) {
        // A null value becomes the text "null", which getInt later fails to parse and so reads
        // back as the default.
        put(key, value.toString())
    }

    fun put(key: String, value: Long?) {
        put(key, value.toString())
    }

    fun put(key: String, value: Boolean) {
        // Stored as "TRUE" or "FALSE"; getBool treats anything but exactly "TRUE" as false.
        if(value) put(key, "TRUE") else put(key, "FALSE")
    }

    fun getString(key: String): String? {
        var enc = ""
        try {
            val string = mPreferences.getString(key, null)
            // A missing key is not short-circuited; it is handed to Crypto.decrypt as an empty
            // string.
            enc = string ?: ""
            return Crypto.decrypt(enc, false)
        } catch (e: Error) {
            Log.e(Config.TAG, "Error: " + e.message + ". Key = " + key)
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error: " + e.message + ". Key = " + key)
            e.printStackTrace()
        }
        return null
    }

    fun getInt(key: String, integer: Int? = null): Int? {
        // Missing or unreadable values return the given default, and so does non-integer text:
        // "12" gives 12, "abc" gives the default.
        val str = getString(key) ?: return integer
        Log.e(Config.TAG, "SecuredPreferences:: For " + key + " default = " + integer)
        try {
            return str.toInt()
        } catch (e: NumberFormatException) {
            return integer
        }
    }

    fun getLong(key: String): Long? {
        val str = getString(key) ?: return null
        return try {
            // Unparsable text yields null here rather than throwing.
            str.toLongOrNull()
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun getBool(key: String): Boolean {
        val str = getString(key) ?: return false
        return str == "TRUE"
    }

    fun getBool(key: String, default: Boolean): Boolean {
        val str = getString(key) ?: return default
        return str == "TRUE"
    }

    fun put(key: String, value: String?) {
        try {
            val enc = Crypto.encrypt(value, false)
            val editor = mPreferences.edit()
            editor.putString(key, enc)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so no result is reported; a failure before it is logged and nothing is
            // stored.
            editor.apply()
        } catch (e: Error) {
            Log.e(Config.TAG, "Error " + e.message)
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error " + e.message)
            e.printStackTrace()
        }
    }
}
