package app.splash2

import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import oo0OOooo.oOOooOoo.oOo00OO
import oo0OOooo.oOOooOoo.ooO00O0o

/**
 * 闪屏的 ViewModel，持有加载协程 [loadJob] 与当前进度 [progress]。
 */
class SplashViewModel : BaseViewModel() {
    /** 当前闪屏的加载协程句柄。 */
    @JvmField
    var loadJob: oOo00OO? = null

    /** 闪屏加载进度（0-100），由 loadTimeout 协程逐步更新。 */
    @JvmField
    val progress = MutableLiveData<Float>()

    /**
     * 清理时取消加载协程。
     */
    override fun onClear() {
        loadJob?.let { ooO00O0o.Ooooo0o(it, null, 1, null) }
    }
}
