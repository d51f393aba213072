package app.ad.container.state

import com.vellafen.apiimpl.ad.entity.AdStatus

/** One status change of an ad: when accepted, sets [state] (with [message]) on [target]. */
class AdListener(
    private val state: AdStatus,
    private val target: AdStateBase,
    private val message: String
) {
    fun accept(apply: Boolean) {
        if (apply) target.setStatus(state, message)
    }
}

/** Applies a status change on the main thread. */
class StatusRunnable(private val update: AdListener) : Runnable {
    override fun run() {
        update.accept(true)
    }
}
