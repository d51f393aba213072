/*
 * Formats a RemoteConfig2.AdSlot as its name and priority joined by a colon; for example, priority
 * 3 gives "name:3".
 */
package app.console.props

import app.config.remote.RemoteConfig2

class ConsoleActionLambda(private val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any {
        // Only the three shared instances are valid
        if (index !in 0..2) {
            throw NullPointerException()
        }
        // An argument that is not an AdSlot makes this cast throw.
        val adSlot = o as RemoteConfig2.AdSlot
        return "${adSlot.getName()}:${adSlot.getPriority()}"
    }

    companion object {
        val firstSelector = ConsoleActionLambda(0)
        val secondSelector: ConsoleActionLambda = ConsoleActionLambda(1)
        val thirdSelector = ConsoleActionLambda(2)
    }
}
