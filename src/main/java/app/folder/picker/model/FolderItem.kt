/*
 * A list entry whose itemType reports the constructor's type, which defaults to 1, plus a mutable
 * path and listener.
 */
package app.folder.picker.model

import app.ads.host.ViewEventListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class FolderItem(
    val type: Int = 1
) : MultiItemEntity {
    override val itemType: Int get() = this.type

    var path: String? = ""
    var extra: ViewEventListener? = null
}
