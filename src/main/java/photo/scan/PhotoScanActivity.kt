/*
 * Reads a photo path from the launching intent and, if one is present, compresses that photo on an
 * IO coroutine using FaceTypeManager's counter and selected index. It then shows a loading-result
 * dialog carrying the path and current face type, and passes the dialog's result to a
 * NavigateAndFinishHandler bound to this activity. Nothing here waits for the compression before
 * the dialog appears.
 */
package photo.scan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.camera.face.dispatch.CameraFaceCompress
import app.camera.face.dispatch.FaceTypeManager
import app.download.util.DownloadLogger
import app.photo.ui.progress.LoadingResultDialogFragment
import app.photo.ui.progress.NavigateAndFinishHandler
import app.core.base.ui.BaseActivity
import app.kit.coroutine.scope.launch.ext.launchTask
import app.util.text.codec.cipher.StringCipher
import common.task.launch.ext.observeResult
import common.task.launch.ext.showForResult
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Route(path = "/photo/scan")
class PhotoScanActivity : BaseActivity() {
    /**
     * Starts as an empty string but is overwritten with the intent extra, which may be null.
     */
    @JvmField
    var photoPath: String? = ""
    override fun onCreate() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The display-cutout mode exists only from API 28 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // This replaces the flags set above rather than adding to them, so LAYOUT_STABLE is
        // dropped here.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        photoPath = intent.getStringExtra(TextResources.decode(byteArrayOf(), 227))
        DownloadLogger.getInstance().debug(TextResources.decode(byteArrayOf(), 101) + photoPath)
        photoPath?.let {
            DownloadLogger.getInstance().debug(StringCipher.decode(byteArrayOf(), 166) + it)
            // The current values are captured before the background work starts
            val counter = FaceTypeManager.counter
            val selectedIndex = FaceTypeManager.selectedIndex
            // GlobalScope ties the work to no lifecycle, so compression can outlive this activity.
            GlobalScope.launchTask(Dispatchers.IO) {
                CameraFaceCompress(
                    applicationContext, it, counter,
                    selectedIndex
                ).compress()
            }
        }

        val type = FaceTypeManager.faceType.value
        val bundle = Bundle()
        // The dialog is shown even when photoPath is null and compression was skipped.
        bundle.putString(TextResources.decode(byteArrayOf(), 83), photoPath)
        bundle.putString(TextResources.decode(byteArrayOf(), 42), type)
        val loadingDialog = LoadingResultDialogFragment()
        loadingDialog.arguments = bundle
        loadingDialog.showForResult(supportFragmentManager, StringCipher.decode(byteArrayOf(), 149))
            .observeResult(onResult = NavigateAndFinishHandler(this@PhotoScanActivity))
    }
}
