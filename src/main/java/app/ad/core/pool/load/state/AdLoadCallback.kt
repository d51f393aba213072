package app.ad.core.pool.load.state

import ad.settings.ParamEntry
import app.ad.container.state.AdStateBase
import app.sdk.ad.error.AdError
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Callback of one SDK load of [source]: times the load and turns a load error into
 * "load failed" then "load ended".
 */
open class AdLoadCallback(@JvmField val source: ParamEntry) : AdStateBase() {

    /** The error of the load, or null while it has none. */
    var loadError: AdError? = null

    /** A load that ended without an error lets the loader fill the cache again. */
    val isRetryable: Boolean
        get() = loadError == null

    fun onLoadStarted() {
        startTimer(LOAD_TIMEOUT_MS)
    }

    fun onLoadError(error: AdError) {
        loadError = error
    }

    fun notifyFailed() {
        cancelTimer()
        notifyStatus(AdStatus.LOAD_FAILED, loadError?.summary() ?: "")
        notifyStatus(AdStatus.LOAD_END)
    }

    override fun onTimeout() {
        notifyFailed()
    }

    companion object {
        const val LOAD_TIMEOUT_MS = 30000L
    }
}
