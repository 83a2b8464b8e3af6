/*
 * Encodes strings either as plain UTF-8 Base64 or, when rc4 is true, as RC4 output wrapped in
 * Base64. decrypt reverses the path chosen by the same flag.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.util.Base64

class Crypto {


    companion object {

        fun encrypt(content: String?, rc4: Boolean): String?
        {
            if(!rc4) return encryptOld(content)

            // Null and empty input come back unchanged, which decrypt mirrors with its own early
            // return.
            if(content.isNullOrEmpty()) return content

            val rc = RC4("RC4_KEY_PLACEHOLDER".toByteArray())
            val msg = rc.encrypt(content.toByteArray())
            // DEFAULT inserts line breaks into long output, and decrypt's DEFAULT decoding accepts
            // them.
            return Base64.encodeToString(msg, Base64.DEFAULT)

        }

        fun decrypt(content: String?, rc4: Boolean): String?
        {
            if(content.isNullOrEmpty()) return content;
            if(!rc4) return decryptOld(content)

            val rc = RC4("RC4_KEY_PLACEHOLDER".toByteArray())
            val msg = Base64.decode(content, Base64.DEFAULT);
            return String(rc.decrypt(msg))

        }

        fun encryptOld(content: String?): String? {
            if (content.isNullOrEmpty()) return content

            return content.toBase64()
        }

        fun decryptOld(content: String): String {
            return content.fromBase64()
        }

        fun toBase64(content: String): String {
            return content.toBase64()
        }
    }
}

/**
 * Plain Base64 of the UTF-8 bytes, on one line with padding, e.g. "login" gives "bG9naW4=".
 */
fun String.toBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/**
 * Decodes with DEFAULT, so input wrapped with line breaks is accepted, and the bytes are read as
 * UTF-8.
 */
fun String.fromBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
