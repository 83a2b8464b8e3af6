// Stand-in server: the client's wire encodings (Base64, or Base64 of RC4 with the client's key) and JSON helpers.
package fuka.michal.slovnifotbal2019.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

object Codec {
    private val KEY = "RC4_KEY_PLACEHOLDER".toByteArray()
    val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()!!

    /** Plain RC4 (key schedule + keystream from position 0), the same in both directions. */
    fun rc4(data: ByteArray): ByteArray {
        val s = IntArray(256) { it }
        var j = 0
        for (i in 0..255) {
            j = (j + s[i] + KEY[i % KEY.size]) and 255
            val t = s[i]; s[i] = s[j]; s[j] = t
        }
        var i = 0
        j = 0
        return ByteArray(data.size) { n ->
            i = (i + 1) and 255
            j = (j + s[i]) and 255
            val t = s[i]; s[i] = s[j]; s[j] = t
            (data[n].toInt() xor s[(s[i] + s[j]) and 255]).toByte()
        }
    }

    fun enc(text: String, rc4: Boolean): String {
        if (text.isEmpty()) return text
        val bytes = text.toByteArray()
        return Base64.getEncoder().encodeToString(if (rc4) rc4(bytes) else bytes)
    }

    /** Line breaks and missing padding are tolerated, as the client's encoders may add or drop them. */
    fun dec(text: String, rc4: Boolean): String {
        if (text.isEmpty()) return text
        val bytes = Base64.getMimeDecoder().decode(text)
        return String(if (rc4) rc4(bytes) else bytes)
    }

    fun json(value: Any?): String = gson.toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun parse(text: String?): Map<String, Any?> =
        if (text.isNullOrBlank()) emptyMap() else gson.fromJson(text, Map::class.java) as Map<String, Any?>

    /** The client's JSON_DATE_FORMAT, read in the device's zone: this JVM's. */
    fun date(d: Date = Date()): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(d)
}

fun Map<String, Any?>.str(key: String): String = this[key]?.toString() ?: ""

fun Map<String, Any?>.int(key: String): Int = when (val v = this[key]) {
    is Number -> v.toInt()
    else -> v?.toString()?.toDoubleOrNull()?.toInt() ?: 0
}
