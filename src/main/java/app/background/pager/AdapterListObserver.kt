package app.background.pager

import support.lifecycle.Observer

internal class AdapterListObserver<T>(private val owner: ChangeBgFragment) :
    Observer<MutableList<RoomBgEntity>> {
    override fun onChanged(o: MutableList<RoomBgEntity>?) {
        owner.adapter.Ooooo0o(o)
    }
}
