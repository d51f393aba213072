package app.screen.adapt

import app.util.CoroutineUtils
import app.strings.StringDecoder
import oOOOooo0.ooOoOO0.ooO0O0O

/**
 * 前景状态管理
 *
 */
class ForegroundState private constructor() {

    val foregroundFlag: ooO0O0O<Boolean> = ooO0O0O(false)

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
