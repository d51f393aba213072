package app.splash2

import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

/**
 * 闪屏的 ViewModel，持有加载协程 [loadJob] 与当前进度 [progress]。
 */
class SplashViewModel : BaseViewModel() {
    /** 当前闪屏的加载协程句柄。 */
    @JvmField
    var loadJob: Job? = null

    /** 闪屏加载进度（0-100），由 loadTimeout 协程逐步更新。 */
    @JvmField
    val progress = MutableLiveData<Float>()

    /**
     * 清理时取消加载协程。
     */
    override fun onClear() {
        loadJob?.let { it.cancel() }
    }
}
