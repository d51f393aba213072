package app.cart.ui

import app.book.model.Batch

class SelectionToggleAction(val ownerFragment: SelectionHost) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(isChecked: Boolean, parent: Batch, position: Int) {
        val fragment = ownerFragment.fragment
        if (isChecked) {
            val subItems = parent.items
            fragment.rows.addAll(position + 1, subItems)
        } else {
            val subItems = parent.items
            fragment.rows.removeAll(subItems)
        }
        fragment.adapter.submitList(fragment.rows)
        fragment.adapter.notifyDataSetChanged()
    }
}
