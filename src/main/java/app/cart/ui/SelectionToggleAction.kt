/*
 * Expands or collapses a Batch in the owner fragment's flat display list, then gives the list to
 * the adapter and redraws it.
 */
package app.cart.ui

import app.book.model.Batch

class SelectionToggleAction(val ownerFragment: MediaCleanFragment) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(isChecked: Boolean, parent: Batch, position: Int) {
        val fragment = ownerFragment
        if (isChecked) {
            val subItems = parent.items
            // Children go directly after the parent, so position 3 puts them at index 4 onward.
            fragment.displayItems.addAll(position + 1, subItems)
        } else {
            val subItems = parent.items
            fragment.displayItems.removeAll(subItems)
        }
        fragment.adapter.items = fragment.displayItems
        fragment.adapter.notifyDataSetChanged()
    }
}
