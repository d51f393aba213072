/*
 * Pushes each value the observer receives into the fragment's adapter as its new data.
 */
package app.notify.ui

import androidx.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class ListObserver<T>(private val fragment: NotifyAppFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // This is an unchecked cast, so a value that is not a List throws ClassCastException here.
        fragment.adapter.setData(value as List<Nothing>)
    }
}
