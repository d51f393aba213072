/*
 * Reacts to download state changes for the edit activity. On an error state it logs the error
 * code, dismisses the image-handling dialog and shows a ChangeBgErrorDialog for a result. Any
 * other state is ignored.
 */
package app.background.picker2

import ad.dialog2.ChangeBgErrorDialog
import ad.dialog2.ChangeBgHandleImageAniDialog
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.download.state.ChangeBgDownloadErrorType
import app.download.state.ChangeBgDownloadType
import app.download.util.DownloadLogger
import common.task.launch.ext.showForResult
import app.strings.ByteStringDecoder
import lib.text.codec.impl.TextDecoder

class DialogResultObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(type: T) {
        val type2 = type as ChangeBgDownloadType

        if (type2 is ChangeBgDownloadErrorType) {
            // The logged text is a decoded prefix with the error's code appended.
            DownloadLogger.logger().debug(TextDecoder.decode(byteArrayOf(), 154) + type2.errorCode)

            (activity.handleImageDialog as ChangeBgHandleImageAniDialog).dismiss()
            // Each error state received creates a new dialog instance.
            val dialog = ChangeBgErrorDialog()
            // shows the error dialog and hands its result to ErrorDialogResultAction
            oOO00OOO.oOOooOoo.oOOooOoo.oo00oOo.oOOooOoo.o0Oo0O00(
                dialog.showForResult(activity.supportFragmentManager, ByteStringDecoder.decodeText(byteArrayOf(), 2)),
                null, null, GalleryResultAction(this), 3
            )
        }
    }
}
