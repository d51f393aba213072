package app.splash.startup

import androidx.lifecycle.Observer
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The start screen's ad session: it waits for the ad engine's state and the app config, and tells
 * [listener] once, when both have come or when its launch block's wait is over.
 */
class AdSession private constructor() {

    /** Told once when the session is over: true when the ad engine is ready. */
    var listener: ValueConsumer<Boolean>? = null

    /** The session's wait. */
    var job: Job? = null

    private var engineReady: Boolean? = null
    private var configCame = false

    private val flags = HashMap<String, Boolean>()

    /** A switch of the session; none is set here, so each gives [defaultValue]. */
    fun getFlag(key: String, defaultValue: Boolean): Boolean = flags[key] ?: defaultValue

    fun onEngineState(ready: Boolean) {
        engineReady = ready
        finishWhenAnswered()
    }

    fun onConfig() {
        configCame = true
        finishWhenAnswered()
    }

    private fun finishWhenAnswered() {
        val ready = engineReady ?: return
        if (configCame) finish(ready)
    }

    /** Ends the session: stops its wait and tells the listener, once. */
    fun finish(ready: Boolean) {
        val told = listener ?: return
        listener = null
        job?.cancel()
        job = null
        engineReady = null
        configCame = false
        told.accept(ready)
    }

    companion object {
        @JvmStatic
        val instance: AdSession by lazy { AdSession() }
    }
}

/** Hands the ad engine's state to the session. */
class SessionStateObserver(private val session: AdSession) : Observer<ApiResponse<String>> {
    override fun onChanged(value: ApiResponse<String>) {
        session.onEngineState(value.isSuccessful())
    }
}

/** Tells the session that the app config came. */
class SessionConfigObserver(private val session: AdSession) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) session.onConfig()
    }
}

/** The session's wait: after [WAIT_MILLIS] it ends with what it has. */
class SessionLaunchBlock(
    private val session: AdSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(WAIT_MILLIS)
        session.finish(false)
    }

    companion object {
        const val WAIT_MILLIS = 2000L
    }
}
