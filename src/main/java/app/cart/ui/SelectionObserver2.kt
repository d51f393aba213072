/*
 * Passes an observed value to applySort only when the fragment's ids contain it; other values are
 * ignored.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class SelectionObserver2<T>(val selection: MediaCleanFragment) : Observer<Int> {
    override fun onChanged(managerSelection: Int) {
        if (selection.ids.contains(managerSelection)) {
            selection.applySort(managerSelection)
        }
    }
}
