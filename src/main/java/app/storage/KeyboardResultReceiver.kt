/*
 * Handles a ResultReceiver result: for codes 1 and 3 it casts a system service, looked up by a
 * decoded name, to InputMethodManager and toggles the soft input. This needs
 * AppContext.application to be set.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.support.text.secondary.runtime.SecondaryStringDecoder

class KeyboardResultReceiver(handler: Handler?) :
    ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // 1: RESULT_UNCHANGED_HIDDEN，3: RESULT_HIDDEN，键盘处于隐藏状态时切换软键盘

        if ((resultCode == 1) || (resultCode == 3)) {
            (AppContext.app
                .getSystemService(SecondaryStringDecoder.decodeText(
                    byteArrayOf(),
                    161)) as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
