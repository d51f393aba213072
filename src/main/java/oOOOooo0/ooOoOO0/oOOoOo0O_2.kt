package oOOOooo0.ooOoOO0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * The LiveData that follows other LiveData sources (androidx.lifecycle.MediatorLiveData), with its
 * members under the names the callers use.
 */
open class oOOoOo0O_2<T> : MediatorLiveData<T>() {

    /** addSource: calls [onChanged] with each value of [source] while this one is observed. */
    fun <S> Ooooo(source: LiveData<S>, onChanged: Observer<in S>) {
        addSource(source, onChanged)
    }
}
