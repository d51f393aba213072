package app.background.pager

import oOOOooo0.ooOoOO0.oo00oo0O as Observer

internal class AdapterListObserver<T>(private val owner: ChangeBgFragment) :
    Observer<MutableList<RoomBgEntity>> {
    override fun onChanged(o: MutableList<RoomBgEntity>?) {
        owner.adapter.Ooooo0o(o)
    }
}
