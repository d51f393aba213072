/*
 * Runs the given action on each accept; the value must cast to Boolean.
 */
package app.splash.ads

import app.media.model2.ValueConsumer

class RunnableConsumer<T>(val action: Runnable) : ValueConsumer<T> {
    override fun accept(value: T) {
        val boolean = value as Boolean
        action.run()
    }

}
