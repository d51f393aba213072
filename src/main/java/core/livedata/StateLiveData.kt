package core.livedata

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] whose values may be handed to it from any thread with [emit]. */
open class StateLiveData<T> : MutableLiveData<T>() {

    /** Hands [value] to the observers (on the main thread). */
    fun emit(value: T) {
        postValue(value)
    }

    /** Hands [value] to the observers (on the main thread), like [emit]. */
    fun postState(value: T) {
        postValue(value)
    }

    /** The current value, or null when none was set yet. */
    fun currentState(): T? = value
}
