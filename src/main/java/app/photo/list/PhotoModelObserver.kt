/*
 * Forwards each LiveData value to the adapter as a PhotoItem list, passing null through unchanged.
 */
package app.photo.list

import androidx.lifecycle.Observer
import app.photo.ui.adapter.PhotoItem
import app.photo.ui.adapter.PhotoListAdapter

class PhotoModelObserver<T>(val adapter: PhotoListAdapter) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        adapter.setList(t as List<PhotoItem>?)
    }
}
