/*
 * Receives checked-position events from the cleanup adapter and does nothing with any position.
 */
package app.cleanup.appmanager

import app.cleanup.list.AppCleanupAdapter

class EmptyIntCallbackB : AppCleanupAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
