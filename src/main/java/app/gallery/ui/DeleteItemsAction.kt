/*
 * Handles the delete callback of a recycle confirmation dialog by marking the held items in the
 * shared selection and posting a flag event on the default EventBus.
 */
package app.gallery.ui

import app.cleanup.albumguide.RecycledConfirmDialog
import app.gallery.ui2.FlagValue
import app.media.model.MediaItem
import app.ui.media.queue.ItemSelection
import org.greenrobot.eventbus.EventBus

class DeleteItemsAction(val items: List<MediaItem>):
    RecycledConfirmDialog.Listener {
    override fun onConfirm() {
    }

    override fun delete() {
        ItemSelection.getInstance().updateSelection(items, true)
        EventBus.getDefault().post(FlagValue(true))
    }
}
