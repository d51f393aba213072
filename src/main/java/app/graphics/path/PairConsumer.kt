/*
 * Callback taking two ints; as a fun interface it can be written as a lambda.
 */
package app.graphics.path

fun interface PairConsumer {
    fun accept(first: Int, second: Int)
}
