package app.lock.help

import android.util.Log
import androidx.lifecycle.MutableLiveData

/**
 * Log and event bus of the lock and pop-up screens: messages are written to the log, and events
 * are also handed to the observers of [animEvent].
 */
object AnimEventBus {

    private const val TAG = "AnimEventBus"

    /** The last event posted, for the screens that observe it. */
    @JvmField
    val animEvent = MutableLiveData<String>()

    @JvmStatic
    fun bus(): AnimEventBus = this

    @JvmStatic
    fun eventBus(): AnimEventBus = this

    @JvmStatic
    fun logger(): AnimEventBus = this

    @JvmStatic
    fun getLogger(): AnimEventBus = this

    @JvmStatic
    fun reporter(): AnimEventBus = this

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** Logs [event] and hands it to the observers of [animEvent]. */
    fun post(event: String) {
        Log.i(TAG, event)
        animEvent.postValue(event)
    }

    fun postEvent(event: String) = post(event)

    fun logEvent(event: String) = post(event)

    fun logUiEvent(event: String) = post(event)

    fun record(event: String) = post(event)
}
