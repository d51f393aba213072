package common.data

/** Holds the last value published to it (null until the first [publish]). */
class ValueHolder<T> {
    @Volatile
    var value: T? = null
        private set

    fun publish(newValue: T) {
        value = newValue
    }
}
