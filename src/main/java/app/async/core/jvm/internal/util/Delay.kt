package app.async.core.jvm.internal.util

import kotlinx.coroutines.delay

/** Suspends the calling coroutine for [timeMillis] milliseconds. */
suspend fun delayMillis(timeMillis: Long) = delay(timeMillis)
