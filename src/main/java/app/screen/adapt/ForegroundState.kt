/*
 * Holds one shared ForegroundState, created lazily and returned by getInstance, with a LiveData
 * foreground flag starting false and two plain switches, enabled starting true and consoleLogOpen
 * starting false.
 */
package app.screen.adapt

import app.util.CoroutineUtils
import app.strings.StringDecoder
import androidx.lifecycle.MutableLiveData

/**
 * 前景状态管理
 *
 */
class ForegroundState private constructor() {

    val foregroundFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    var enabled = true

    /** Whether the developer console's log is open. */
    var consoleLogOpen = false

    companion object {
        private val instanceLazy = CoroutineUtils.lazyInit {
            ForegroundState()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 44)
        }

        fun getInstance(): ForegroundState {
            return instanceLazy.value
        }
    }

}
