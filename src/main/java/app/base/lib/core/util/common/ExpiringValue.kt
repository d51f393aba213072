package app.base.lib.core.util.common

/** A value that holds for [ttlMillis] after [timestamp]; [get] gives null once it is older. */
class ExpiringValue<T>(private val ttlMillis: Long) {
    var value: T? = null
    var timestamp: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - timestamp < ttlMillis) value else null
}
