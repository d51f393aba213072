/*
 * Stores a row's checkbox state in the view model under that item's key, then makes the adapter
 * recompute the selected size.
 */
package app.cleanup.list

import android.widget.CompoundButton

internal class CheckedChangeListener(val adapter: AppCleanupAdapter, val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.viewModel.checkedStates[adapter.items.elementAt(position).key] = isChecked
        adapter.computeSelectedSize()
    }
}
