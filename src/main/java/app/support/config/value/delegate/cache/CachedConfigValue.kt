package app.support.config.value.delegate.cache

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * Property delegate for a value parsed from config: [source] is asked once; when it gives null,
 * [defaultValue] is used. A set value replaces the cached one.
 */
open class CachedConfigValue<T>(
    private val defaultValue: Callable<T>,
    private val source: Callable<T?>
) {
    @Volatile
    private var cached: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        var value = cached
        if (value === UNSET) {
            synchronized(this) {
                value = cached
                if (value === UNSET) {
                    value = source.call() ?: defaultValue.call()
                    cached = value
                }
            }
        }
        return value as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cached = value
    }

    private companion object {
        val UNSET = Any()
    }
}
