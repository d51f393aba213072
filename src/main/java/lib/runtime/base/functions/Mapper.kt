package lib.runtime.base.functions

/** Turns a value into another. */
fun interface Mapper<T, R> {
    fun map(value: T): R
}
