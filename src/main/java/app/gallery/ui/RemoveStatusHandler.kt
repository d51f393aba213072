/*
 * Reacts to a removal status by its ordinal. At 0 it launches a job that removes the entry, but
 * only if the gallery still holds it. At 1 it stores a ReloadAction wrapping this handler, and
 * other ordinals are ignored.
 */
package app.gallery.ui

import app.storage.ScopeHelper
import app.model.parcel.LinkEntry
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import app.widget.GalleryController

class RemoveStatusHandler(
    val gallery: GalleryController,
    val item: LinkEntry,
) : (RemoveStatus) -> Unit {
    override fun invoke(status: RemoveStatus) {
        when (status.ordinal) {
            0 -> {
                if (gallery.items.contains(item)) {
                    ScopeHelper.launch {
                        RemoveGalleryItemJob(gallery, item).invoke()
                    }
                }
            }
            1 -> gallery.reloadAction = ReloadAction(this)
        }
    }
}
