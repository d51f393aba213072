/*
 * Calls CleanViewHolder.onIdSelected when an observed value, read as a nullable Int, is in the
 * holder's ids.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class SelectionObserver<T>(val viewModel: CleanViewHolder) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val id = value as Int?
        if (viewModel.ids.contains(id)) {
            CleanViewHolder.onIdSelected(viewModel, id!!)
        }
    }
}
