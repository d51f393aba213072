/*
 * On each Boolean, which it ignores, runs the delegate first, then counts the shared counter down
 * by one and runs onAllDone, so the delegate's work finishes before completion is signalled.
 */
package app.splash.ads

import java.util.concurrent.atomic.AtomicInteger

class RunnableCompletionConsumer : app.media.model2.ValueConsumer<Boolean> {
    val delegate : Runnable
    val countDown : AtomicInteger
    val onAllDone : Runnable

    constructor(delegate: Runnable, countDown: AtomicInteger, onAllDone: Runnable){
        this.delegate = delegate
        this.countDown = countDown
        this.onAllDone = onAllDone
    }

    override fun accept(t: Boolean) {
        delegate.run()
        countDown.decrementAndGet()
        onAllDone.run()
    }
}
