/*
 * Handles a tap on a gallery grid item by logging and reporting the tap, then looking up the
 * tapped image's path in the fragment's view model. It then shows a dialog through DialogLauncher
 * and acts only when the callback delivers a status whose ordinal is 6. In that case it either
 * navigates with ARouter, passing the fragment's position, page count, title, subtitle and the
 * path, and finishes the activity, or it posts the path to the shared ScreenViewModel and
 * dismisses the dialog.
 */
package app.gallery.dialog.helper

import android.os.Environment
import android.view.View
import ad.dialog.DialogLauncher
import app.bootstrap.EventDispatcher
import app.common.log.LogHelper
import app.changebg.vm.ScreenViewModel
import app.folder.picker.model.FolderItem
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO.oO0O0OoO
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class GalleryItemClickListener(private val fragment: GalleryDialogFragment) : oO0O0OoO {
    override fun oOOooOoo(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        LogHelper.getLogger().d(oOOooOoo.oo00000O(byteArrayOf(), 232) + i)
        val logger = LogHelper.getLogger()
        val prefix = StringCipher.decrypt(byteArrayOf(), 125)
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        logger.d(prefix + externalStorageDirectory.absolutePath)
        EventDispatcher.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 214))
        // Index i is the adapter position, so the images must already be loaded because the !!
        // throws when their value is null.
        val path = (fragment.viewModel.images.value!! as List<FolderItem>)[i].path
        // A null path becomes an empty string, so both branches of the callback pass on a non-null
        // value.
        val realPath = path ?: ""
        val s = oOOooOoo.oo00000O(byteArrayOf(), 171)
        val fragmentManager = fragment.childFragmentManager
        DialogLauncher.showDialog(s, fragmentManager) { adStatus: AdStatus? ->
            if (adStatus != null && adStatus.ordinal == 6) {
                val returnTag = fragment.returnTag
                // Without a return tag the next screen is opened, otherwise the path goes back to the caller
                if (returnTag.isNullOrEmpty()) {
                    val context = fragment.requireActivity()
                    // Skips navigation when the activity is already finishing, so no new screen is
                    // started and finish is not called twice.
                    if (!context.isFinishing) {
                        ARouter.getInstance().build(oOOooOoo.oo00000O(byteArrayOf(), 139))
                            .withInt(oOOooOoo.oo00000O(byteArrayOf(), 33), fragment.initialPosition)
                            .withInt(oOOooOoo.oo00000O(byteArrayOf(), 209), fragment.pageCount)
                            .withString(StringCipher.decrypt(byteArrayOf(), 53), fragment.title)
                            .withString(StringCipher.decrypt(byteArrayOf(), 118), fragment.subtitle)
                            .withString(StringCipher.decrypt(byteArrayOf(), 92), realPath)
                            .navigation()
                        fragment.requireActivity().finish()
                    }
                } else {
                    val activityViewModel = fragment.activityViewModel as ScreenViewModel
                    activityViewModel.backgroundChange.postValue(realPath)
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

}
