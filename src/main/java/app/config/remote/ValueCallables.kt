package app.config.remote

import java.util.concurrent.Callable

/** Gives a fixed Int: the default of a cached config value. */
class IntValueCallable(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}

/** Gives a fixed Long: the default of a cached config value. */
class LongValueCallable(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
