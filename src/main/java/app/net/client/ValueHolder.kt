package app.net.client

/**
 * Holds one replaceable value, typically the implementation that a facade forwards its calls to;
 * null until one is set.
 */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
