/*
 * Ignores every checked-position event from the cleanup adapter, so registering it has no effect.
 */
package app.cleanup.appmanager

import app.cleanup.list.AppCleanupAdapter

class EmptyIntCallbackA : AppCleanupAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }
}
