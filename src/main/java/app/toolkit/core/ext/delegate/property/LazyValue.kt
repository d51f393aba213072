package app.toolkit.core.ext.delegate.property

/** A value made by [initializer] on first use. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
