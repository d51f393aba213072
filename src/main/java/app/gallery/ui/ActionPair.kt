/*
 * Adapts two callbacks to the dialog listener: delete() runs deleteAction and onConfirm() runs
 * cancelAction.
 */
package app.gallery.ui

import app.cleanup.albumguide.RecycledConfirmDialog

class ActionPair(val deleteAction: Function0<Unit>, val cancelAction: Function0<Unit>) : RecycledConfirmDialog.Listener {
    override fun delete() {
        deleteAction.invoke()
    }

    override fun onConfirm() {
        cancelAction.invoke()
    }
}
