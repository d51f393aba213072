package app.common.util

/** A lazily made value, made by [initializer] on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
