package ad.base.common.util.support.process

import ad.runtime.info.core.SdkRuntimeInfo

/** Facts of the running process. */
object NavigationClickListener {
    /** The current process's name, or an empty text when it is not known. */
    @JvmStatic
    fun processName(): String = SdkRuntimeInfo.processName()
}
