package app.cart.ui

import oOOOooo0.ooOoOO0.oo00oo0O

class SelectionObserver2<T>(val selection: MediaCleanFragment) : oo00oo0O<Int> {
    override fun onChanged(managerSelection: Int) {
        if (selection.ids.contains(managerSelection)) {
            selection.applySort(managerSelection)
        }
    }
}
