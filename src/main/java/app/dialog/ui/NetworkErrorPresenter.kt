/*
 * Either hands a retry callback to a dialog-bound coroutine scope or, when the network update
 * scheduler is off, writes a log line and shows a short info toast with the connection-error
 * string. The retry path goes through a DialogPresenter built from the given AdRequestInfo, which
 * is given a LaunchRunnable. That runnable gets the scope from the dialog and launches the
 * callback with the Int its launch block supplies.
 */
package app.dialog.ui

import android.app.Application
import android.graphics.Typeface
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.ui.common.dialog.BaseDialogFragment
import app.core.di.AppComponentHolder
import com.base.framework.common.core.support.DialogPresenter
import app.logging.FileLogger
import kotlinx.coroutines.launch
import app.util.text.codec.cipher.StringCipher
import com.app.lottery.common.R
import network.work.NetworkUpdateScheduler
import es.dmoral.toasty.Toasty as NetworkToast
import es.dmoral.toasty.R as ToastR
import support.content.res.compat.DrawableResources
import sdk.ad.AdRequestInfo
import androidx.fragment.app.FragmentManager

class NetworkErrorPresenter(var dialogFragment: AdRequestInfo){
  val application: Application = AppComponentHolder.baseAppComponent.application()
  var presenter = DialogPresenter(dialogFragment)

  fun retryOrLoad(dialog: BaseDialogFragment, fragmentManager: FragmentManager, tag: String, retry: (Int) -> Unit) {
    // The retry reaches the presenter only while this flag is set, so otherwise the user just sees
    // the toast.
    if (NetworkUpdateScheduler.enabled) {
      presenter.execute(LaunchRunnable(dialog, fragmentManager, tag, retry))
    }else {
      // The log line goes through the loader taken from FileLogger before the toast appears.
      val loader = FileLogger.currentLoader(StringCipher.decode(byteArrayOf(), 203))
      loader.log(StringCipher.decode(byteArrayOf(), 168))
      val message = application.getString(R.string.network_cnn_err)
      val toastContext = AppComponentHolder.baseAppComponent.application()
      val typeface: Typeface = NetworkToast.typeface
      // The toast uses the library's info icon and colours, lasts Toast.LENGTH_SHORT, and passes
      // true for both trailing flags.
      NetworkToast.custom(toastContext, message, DrawableResources.getIcon(toastContext,
        ToastR.drawable.ic_info_outline_white_24dp),
          ContextCompat.getColor(toastContext, ToastR.color.infoColor), ContextCompat.getColor(toastContext, ToastR.color.defaultTextColor), Toast.LENGTH_SHORT, true,true).show()
    }
  }

  class LaunchRunnable(val dialog: BaseDialogFragment, val fragmentManager: FragmentManager,
                               val tag: String, val retry: (Int) -> Unit): Runnable {
    /**
     * The scope is looked up only when run, using the fragment manager and tag captured at
     * construction.
     */
    override fun run() {
      val scope = dialog.scopeFor(fragmentManager, tag)
      scope.launch { retry(it) }
    }
  }

  companion object
}
