/*
 * Logger's info and error levels, passing tag and message straight to android.util.Log.
 */
package app.modules.base.util.log

import android.util.Log
import app.modules.base.util.common.Logger

fun Logger.logi(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Logger.loge(tag: String, msg: String) {
    Log.e(tag, msg)
}
