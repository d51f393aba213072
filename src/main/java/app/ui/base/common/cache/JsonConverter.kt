/*
 * Turns a cached JSON string into an instance of the given Type through the app's Gson, via apply.
 * When DateUtils reports a new day for the parsed timestamp, reset() moves the timestamp to the
 * current time. The value is then logged and returned.
 */
package app.ui.base.common.cache

import java.lang.reflect.Type

import app.core.di.AppComponentHolder.baseAppComponent
import app.logging.FileLogger.AppEnvironment
import app.util.text.codec.cipher.StringCipher
import app.anim.fly.DateUtils

import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.oo00oOo

import common.text.TextResources

/** Parses a cached JSON string and resets its timestamp when a new day has begun. */
class JsonConverter<T : Timestamp>(
    private val tag: String,
    private val type: Type
) : oo00oOo<String?, T?> {
    override fun apply(t: String?): T? {
        // Declared outside the try so the catch can return whatever was parsed before a failure,
        // such as a value whose reset or logging threw; a fromJson failure leaves it null.
        var cachedValue: T? = null
        return try {
            // Null or empty input logs an error that includes the tag and returns null without
            // parsing.
            if (t == null || t.isEmpty()) {
                AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 41)).error(StringCipher.decrypt(byteArrayOf(), 142) + tag + StringCipher.decrypt(byteArrayOf(), 46))
                return null
            }
            cachedValue = baseAppComponent.gson().fromJson(t, type)
            // A null parse result skips reset through the safe call, but isNewDay still receives
            // null.
            if (DateUtils.isNewDay(cachedValue?.timestamp)) {
                cachedValue?.reset()
            }
            AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 41)).debug(TextResources.decode(byteArrayOf(), 48) + (cachedValue?.javaClass?.simpleName ?: TextResources.decode(byteArrayOf(), 221)) + TextResources.decode(byteArrayOf(), 213) + cachedValue?.timestamp)
            AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 41)).info(TextResources.decode(byteArrayOf(), 166) + cachedValue?.toString())
            cachedValue
        } catch (e: Exception) {
            // Any exception is logged with its message and not rethrown, so callers get a value or
            // null.
            AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 41)).error(StringCipher.decrypt(byteArrayOf(), 18) + e.message)
            cachedValue
        }
    }
}
