/*
 * Accepts the adapter's item-checked callback and discards the position without any action.
 */
package app.cleanup.appmanager

import app.cleanup.list.AppCleanupAdapter

class EmptyIntCallbackC : AppCleanupAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
