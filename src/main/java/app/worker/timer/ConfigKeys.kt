/*
 * Holds the KvStore key names and the log prefix used by TimeLimiter; logPrefix also serves as the
 * key under which the last expiry result is stored.
 */
package app.worker.timer

import app.strings.StringDecoder
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

object ConfigKeys {
    val logPrefix: String

    init {
        // XOR-chain decoding of the stored bytes
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (199 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)

        val bytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its predecessor before that predecessor
        // has itself been changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (105 xor bytes[0].toInt()).toByte()
        logPrefix = String(bytes, Charsets.UTF_8)
    }

    val lastRecordKey = StringDecoder.decode(byteArrayOf(), 41)
    val enabledKey = oOOooOoo.oo00000O(byteArrayOf(), 147)
    val limitKey = oOOooOoo.oo00000O(byteArrayOf(), 157)
}
