/*
 * Handles bucket item clicks by putting the clicked MediaItem and the owner's current imagePath
 * into a Bundle, then navigating to an ARouter route that carries that Bundle.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.core.base.ui.ItemClickCallback
import app.media.model.MediaItem
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ItemNavigator(val owner: GalleryPreviewFragment) : ItemClickCallback.BucketListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Throws ClassCastException for any item that is not a MediaItem, so only MediaItem lists
        // should use this callback.
        item as MediaItem
        // Opens the preview route with the clicked item and the current image path
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 37), item)
        bundle.putString(oOOooOoo.oo00000O(byteArrayOf(), 107), owner.imagePath)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 106))
                .withBundle(StringDecoder.decode(byteArrayOf(), 118), bundle)
                .navigation()
    }
}
