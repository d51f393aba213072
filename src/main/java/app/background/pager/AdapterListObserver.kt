/*
 * Forwards every session list the observed LiveData emits, including null, to the owning
 * fragment's adapter through setList.
 */
package app.background.pager

import androidx.lifecycle.Observer
import app.face.model.ParcelableSession

internal class AdapterListObserver<T>(private val owner: ChangeBgFragment) :
    Observer<List<ParcelableSession>?> {
    override fun onChanged(o: List<ParcelableSession>?) {
        owner.adapter.setList(o)
    }
}
