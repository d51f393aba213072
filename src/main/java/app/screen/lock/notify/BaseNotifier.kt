package app.screen.lock.notify

import app.ad.webview.impl.ActionCallback
import java.util.concurrent.atomic.AtomicBoolean
import app.media.model2.ValueConsumer as Sink

sealed class BaseNotifier(val callback: Sink<String>) : ActionCallback, Runnable {
    val started = AtomicBoolean(true)

    open fun onStart() {}

    open fun deliver(payload: String) {
        callback.accept(payload)
    }

    // Runs only on the first completion
    override fun onComplete() {
        if (started.compareAndSet(true, false)) {
            run()
        }
    }
}
