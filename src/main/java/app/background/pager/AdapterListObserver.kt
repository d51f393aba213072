package app.background.pager

import oOOOooo0.ooOoOO0.oo00oo0O as Observer
import app.face.model.ParcelableSession

internal class AdapterListObserver<T>(private val owner: ChangeBgFragment) :
    Observer<List<ParcelableSession>> {
    override fun onChanged(o: List<ParcelableSession>?) {
        owner.adapter.setList(o)
    }
}
