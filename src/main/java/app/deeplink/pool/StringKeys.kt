/*
 * Builds primaryKey and secondaryKey once, when the companion object is first initialized, by
 * undoing a chained XOR over byte arrays and reading the result with TextCharsets.DEFAULT. Kotlin
 * runs companion initializers and init blocks in textual order, so the init block sets both keys
 * before the initialized property calls initialize().
 */
package app.deeplink.pool

import java.nio.charset.Charset
import app.util.text.codec.cipher.StringCipher
import support.charset.TextCharsets
import common.text.TextResources

interface StringKeys {

    companion object {

        /**
         * Assigned only in the init block below; as a val it must be set exactly once before
         * companion initialization finishes.
         */
        val primaryKey: String

        /**
         * Restored the same way as primaryKey, but from its own byte array and with first-byte key
         * 46.
         */
        val secondaryKey: String

        init {
            // Each byte is XOR-chained with its predecessor; the first byte with a fixed key.
            val bytes = byteArrayOf()
            // Runs from the last index down so that each bytes[i - 1] still holds its stored value
            // when it is XORed into bytes[i]. For example, stored bytes 0x10, 0x31 become 0x10,
            // 0x21, because 0x31 xor 0x10 is 0x21.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is restored separately with fixed key 151 after
            // the loop.
            bytes[0] = (bytes[0].toInt() xor 151).toByte()
            val charset: Charset = TextCharsets.DEFAULT
            // Both keys are read with this single charset value.
            primaryKey = String(bytes, charset)
            val secondBytes = byteArrayOf()
            for (i in secondBytes.size - 1 downTo 1) {
                secondBytes[i] = (secondBytes[i].toInt() xor secondBytes[i - 1].toInt()).toByte()
            }
            secondBytes[0] = (secondBytes[0].toInt() xor 46).toByte()
            secondaryKey = String(secondBytes, charset)
            TextResources.decodeText(byteArrayOf(), 101)
            TextResources.decodeText(byteArrayOf(), 226)
            TextResources.decodeText(byteArrayOf(), 207)
            StringCipher.decode(byteArrayOf(), 192)
            TextResources.decodeText(byteArrayOf(), 187)
            StringCipher.decode(byteArrayOf(), 157)
            StringCipher.decode(byteArrayOf(), 142)
            StringCipher.decode(byteArrayOf(), 111)
            TextResources.decodeText(byteArrayOf(), 67)
            StringCipher.decode(byteArrayOf(), 159)
            StringCipher.decode(byteArrayOf(), 178)
            TextResources.decodeText(byteArrayOf(), 36)
            TextResources.decodeText(byteArrayOf(), 167)
            StringCipher.decode(byteArrayOf(), 103)
            StringCipher.decode(byteArrayOf(), 236)
            StringCipher.decode(byteArrayOf(), 75)
            TextResources.decodeText(byteArrayOf(), 147)
            TextResources.decodeText(byteArrayOf(), 219)
            StringCipher.decode(byteArrayOf(), 93)
            StringCipher.decode(byteArrayOf(), 37)
            TextResources.decodeText(byteArrayOf(), 208)
            TextResources.decodeText(byteArrayOf(), 151)
            StringCipher.decode(byteArrayOf(), 154)
            StringCipher.decode(byteArrayOf(), 142)
        }

        /**
         * Declared after the init block, so initialize() runs once during companion setup, after
         * both keys are set. It always yields true.
         */
        private val initialized: Boolean = initialize()

        private fun initialize(): Boolean {
            StringCipher.decode(byteArrayOf(), 154)
            StringCipher.decode(byteArrayOf(), 211)
            StringCipher.decode(byteArrayOf(), 33)
            StringCipher.decode(byteArrayOf(), 151)
            StringCipher.decode(byteArrayOf(), 164)
            StringCipher.decode(byteArrayOf(), 219)
            StringCipher.decode(byteArrayOf(), 179)
            TextResources.decodeText(byteArrayOf(), 169)
            StringCipher.decode(byteArrayOf(), 87)
            TextResources.decodeText(byteArrayOf(), 226)
            TextResources.decodeText(byteArrayOf(), 108)
            TextResources.decodeText(byteArrayOf(), 183)
            TextResources.decodeText(byteArrayOf(), 69)
            StringCipher.decode(byteArrayOf(), 191)
            TextResources.decodeText(byteArrayOf(), 239)
            StringCipher.decode(byteArrayOf(), 32)
            StringCipher.decode(byteArrayOf(), 172)
            StringCipher.decode(byteArrayOf(), 119)
            TextResources.decodeText(byteArrayOf(), 37)
            StringCipher.decode(byteArrayOf(), 23)
            TextResources.decodeText(byteArrayOf(), 186)
            StringCipher.decode(byteArrayOf(), 0)
            StringCipher.decode(byteArrayOf(), 165)
            StringCipher.decode(byteArrayOf(), 183)
            return true
        }
    }

}
