/*
 * Implements the RC4 stream cipher: the key schedule fills a 256-byte permutation, and encrypt
 * steps through and mutates it to produce a keystream that is XORed with the input. The
 * permutation persists between calls, so output depends on every earlier call since construction
 * or reset.
 */
package fuka.michal.slovnifotbal2019.backend.utils

class RC4(private val key: ByteArray) {
    private val s = ByteArray(256) // The encryption table

    init {
        // Keys of 1 to 256 bytes are accepted; an empty key would make the modulo in the key
        // repetition below divide by zero.
        if (this.key.size == 0 || this.key.size > 256)
            throw IllegalArgumentException("key length must be between 1 and 256")

        initializeS()
    }

    private fun initializeS() {
        var j = 0
        val k = ByteArray(256)

        for (i in 0..255) {
            s[i] = i.toByte()
            k[i] = this.key[i % this.key.size]
        }
        var i = 0
        while (i < 256) {
            // Bytes are signed, so the sum can be negative; masking with 255 maps it back into
            // 0..255, e.g. -3 and 255 gives 253.
            j = j + s[i] + k[i] and 255
            // swap
            val t = s[i]
            s[i] = s[j]
            s[j] = t
            i++
        }
    }

    /**
     * Resets the cipher. This method can be used to reuse the same cipher for encrypting many messages with the same key.
     */
    fun reset() {
        initializeS()
    }

    fun encrypt(plaintext: ByteArray): ByteArray {
        // The counters restart at zero on every call while the table keeps its state, so
        // decrypting needs a cipher in the same state the encrypting one had, e.g. both freshly
        // built or reset.
        var i = 0
        var j = 0
        val result = ByteArray(plaintext.size)

        for (n in plaintext.indices) {
            j++
            j = j and 255
            val seca1 = s[j]
            i = i + seca1 and 255

            // swap
            val t = s[j]
            s[j] = s[i]
            s[i] = t

            val postiSuma = seca1 + s[j]
            val pak = s[postiSuma and 255]
            val zasifrovanyBajt = pak.toInt() xor plaintext[n].toInt()
            result[n] = zasifrovanyBajt.toByte()
        }

        return result
    }

    fun decrypt(cipherText: ByteArray) = encrypt(cipherText)
}
