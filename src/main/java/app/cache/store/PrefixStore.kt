/*
 * Keeps a process-wide map from name prefixes to string values and resolves a name to the value of
 * a registered prefix. Writes go through the synchronized putValue. Lookups hand their result to a
 * callback, which gets an empty string when nothing usable matches.
 */
package app.cache.store

import app.logging.FileLogger.AppEnvironment
import app.text.codec.internal.strings.StringCodec
import app.util.CoroutineUtils
import java.util.HashMap
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

internal class PrefixStore {
    /**
     * Keys are prefixes matched against looked-up names, for example key "ab" with value "x" makes
     * findByPrefix("abc") call back with "x".
     */
    val values: MutableMap<String, String> = HashMap()

    @Synchronized
    fun putValue(
        name: String,
        value: String,
    ): PrefixStore {
        values[name] = value

        val log = AppEnvironment.currentLoader(StringCodec.decode(byteArrayOf(), 244))
        log.debug(StringCodec.decode(byteArrayOf(), 178) + values)

        // Returns the lazily created shared instance rather than the receiver, so chained calls
        // reach the singleton.
        return getInstance()
    }

    /**
     * 按前缀查找已登记的值；首个匹配的值为空或无匹配时回调空串
     */
    fun findByPrefix(
        name: String,
        callback: (String) -> Unit,
    ) {
        // HashMap key order is unspecified, so if "a" and "ab" are both keys, which one matches
        // "abc" is not fixed.
        for (key in values.keys) {
            if (name.startsWith(key)) {
                val cert = values[key] ?: ""
                if (cert.isNotEmpty()) {
                    AppEnvironment
                        .currentLoader(StringCodec.decode(byteArrayOf(), 244))
                        .debug(name + StringCodec.decode(byteArrayOf(), 199) + cert)
                    callback(cert)
                    return
                }
                break
            }
        }
        AppEnvironment
            .currentLoader(StringCodec.decode(byteArrayOf(), 244))
            .warn(name + oOOooOoo.oo00000O(byteArrayOf(), 237))
        callback("")
    }

    companion object SingletonHolder {
        @get:JvmName("instanceValue") private val instance: PrefixStore by CoroutineUtils.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED) { PrefixStore() }

        fun getInstance() = instance
    }
}
