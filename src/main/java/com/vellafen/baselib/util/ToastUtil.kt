/*
 * Forwards each message unchanged to ToastUtils.showToast; Java calls it statically.
 */
package com.vellafen.baselib.util

import app.toast.ToastUtils

/** Shows short toasts. */
object ToastUtil {
    @JvmStatic
    fun show(message: CharSequence?) {
        ToastUtils.showToast(message)
    }
}
