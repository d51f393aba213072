/*
 * A mutable major and minor number pair; by default the timestamp is the epoch milliseconds read
 * when each instance is built.
 */
package app.phrase.model.util

data class Revision(var major: Int = 0, var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
