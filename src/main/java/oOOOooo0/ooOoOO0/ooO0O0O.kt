package oOOOooo0.ooOoOO0

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The MutableLiveData that the code holds its observable values in, with its members under the names the callers use. */
open class ooO0O0O<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** setValue: sets the value on the main thread and tells the active observers. */
    fun ooOOoOo0(value: T?) {
        setValue(value)
    }

    /** postValue: hands the value to the main thread from any thread. */
    fun o0ooO0o(value: T?) {
        postValue(value)
    }

    /** getValue: the current value, or null when none was set. */
    fun ooO0oOoO(): T? = getValue()

    /** observe: tells [observer] of the values while [owner] is at least started. */
    fun oo00oOo(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** postValue under the name the scenes' view models use. */
    fun postState(value: T?) {
        postValue(value)
    }
}
