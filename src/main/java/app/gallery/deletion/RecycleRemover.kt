/*
 * Holds a LinkEntry, stored as Any so readers must cast it, together with a Context and an
 * optional callback that receives a RemoveStatus.
 */
package app.gallery.deletion

import android.content.Context
import app.model.parcel.LinkEntry
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RecycleRemover(

    dao: LinkEntry,
    val context: Context,
    @JvmField var callback: ((RemoveStatus) -> Unit)?
) {
    @JvmField
    var dao: Any = dao
}
