/*
 * Declares a single completion callback that takes no arguments and returns nothing.
 */
package app.delay.control

interface Callback2 {
    fun onComplete()
}
