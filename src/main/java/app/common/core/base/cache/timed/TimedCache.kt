package app.common.core.base.cache.timed

/** Holds one value for [ttlMillis] after it was set; then it reads as null again. */
class TimedCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var setAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - setAt < ttlMillis) value else null

    fun set(value: T) {
        this.value = value
        setAt = System.currentTimeMillis()
    }
}
