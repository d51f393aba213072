/*
 * Saves the selected result image to the gallery when the save button is tapped. It logs an event,
 * shows a tip and disables the button, then runs the save in a coroutine bound to the fragment's
 * lifecycle. The outcome sets the item's isCropped flag, the button text and a success or failure
 * dialog.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.bootstrap.EventDispatcher
import app.camera.face.dispatch.FaceTypeManager
import app.download.util.DownloadLogger
import app.download.util.ImageSaver
import com.mc.cpyr.module_magic_camera.R
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

internal class SaveClickListener(private val fragment: MagicCameraResultFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 49))
        FaceTypeManager.showTips(StringDecoder.decode(byteArrayOf(), 221))
        // The cast assumes the clicked view is an AppCompatButton; any other view throws
        // ClassCastException.
        val btnSave = view as AppCompatButton
        btnSave.isEnabled = false
        val bmp = fragment.items[fragment.selectedIndex].result?.image
        val logger = DownloadLogger.getInstance()
        logger.log(oOOooOoo.oo00000O(byteArrayOf(), 214) + bmp)
        if (bmp == null) {
            return
        }
        // Items is indexed again after the save, so selectedIndex must still be valid at that
        // point.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val isSuc = ImageSaver.saveToGallery(fragment.requireContext(), bmp)
            DownloadLogger.getInstance().log(oOOooOoo.oo00000O(byteArrayOf(), 99) + isSuc)
            // isSuc is also passed to showTipsDialog along with the matching message.
            if (isSuc) {
                fragment.items[fragment.selectedIndex].isCropped = true
                btnSave.setText(oOOooOoo.oo00000O(byteArrayOf(), 211))
                fragment.showTipsDialog(fragment.getString(R.string.result_save_suc_tips), isSuc)
            } else {
                fragment.items[fragment.selectedIndex].isCropped = false
                btnSave.setText(StringDecoder.decode(byteArrayOf(), 116))
                fragment.showTipsDialog(fragment.getString(R.string.result_save_fail_tips), isSuc)
            }
        }
    }
}
