/*
 * Implements the item-checked callback by doing nothing when an item is checked.
 */
package app.cleanup.appmanager

import app.cleanup.list.AppCleanupAdapter

class NoopSelectionListener : AppCleanupAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) = Unit
}
