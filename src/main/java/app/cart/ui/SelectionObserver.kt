package app.cart.ui

import oOOOooo0.ooOoOO0.oo00oo0O

class SelectionObserver<T>(val viewModel: CleanViewHolder) : oo00oo0O<Any?> {
    override fun onChanged(value: Any?) {
        val id = value as Int?
        if (viewModel.ids.contains(id)) {
            CleanViewHolder.onIdSelected(viewModel, id!!)
        }
    }
}
