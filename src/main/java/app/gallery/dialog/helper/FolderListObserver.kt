/*
 * Rebuilds the folder popup each time the observed folder list changes. The fragment is wired in
 * as both the item listener and the dismiss callback.
 */
package app.gallery.dialog.helper

import androidx.lifecycle.Observer
import app.gallery.R
import app.imagepicker.popup.FolderPopupWindow
import app.folder.picker.model.FolderInfo
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class FolderListObserver(private val fragment: GalleryDialogFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val folders = it as List<FolderInfo>
        // A new popup replaces any earlier one on each emission, so it always holds the latest
        // folders.
        fragment.popupWindow =
            FolderPopupWindow(fragment.requireActivity(), folders)
        fragment.popupWindow?.apply {
            setAnimationStyle(R.style.imageFolderAnimator)
            adapter.let { adapter ->
                adapter.listener = fragment
            }
            dismissCallback = fragment
        }
    }

}
