/*
 * Shows short toasts centered on screen using an inflated black layout, either at once or posted
 * to the main looper for callers on other threads.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.context.AppContextUtils

object ToastUtils {
  /**
   * Created on first use and tied to the main looper, so posted work runs on the UI thread.
   */
  private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

  /**
   * 显示Toast
   * @param value 要在Toast中显示的文本值
   */
  fun showToast(value: CharSequence?) {
    // Null text shows nothing, but an empty string still shows a toast.
    if (value == null) return
    val toast = Toast(AppContextUtils.getAppContext())
    // The layout's root must be a TextView, or this cast throws.
    val toastView: TextView = LayoutInflater.from(AppContextUtils.getAppContext()).inflate(R.layout.base_black_toast, null) as TextView
    toastView.text = value
    toast.view = toastView
    toast.duration = Toast.LENGTH_SHORT
    // 设置toast的显示位置
    toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
    toast.show()
  }

  /**
   * 在主线程显示Toast
   * @param value 要在Toast中显示的文本值
   */
  fun showToastOnMainThread(value: CharSequence?) {
    // The toast is deferred even when the caller is already on the main thread.
    mainHandler.post {
      showToast(value)
    }
  }
}
