package com.base.ktx.utils.ext.delegate

/** A lazy value for use from one thread only (no locking): [initializer] runs on the first read. */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
