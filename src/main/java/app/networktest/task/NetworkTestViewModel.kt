package app.networktest.task

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job

/** The state of the speed test: its progress (0 to 100) and the download it runs. */
class NetworkTestViewModel : BaseViewModel() {

    val progress = MutableLiveData<Float>()

    /** The running download, if any. */
    var downloadManager: NetworkDownloadManager? = null

    /** The job that ends the download when its time is up. */
    var job: Job? = null

    /** What the download tells: key 0 with the bytes received so far, key 1 with the error. */
    val progressEvent = MutableLiveData<Map.Entry<Int, Any?>>()

    /** The speed of the last download, in bytes per second. */
    val resultData = MutableLiveData<Long>()

    /** Whether the test's steps are running. */
    var isLoading = false

    /** The test's first step: ends a download left from before and clears the last result. */
    suspend fun cacheCleanup(): Boolean {
        job?.cancel()
        downloadManager?.stop()
        downloadManager = null
        resultData.postValue(0L)
        return true
    }

    override fun onCleared() {
        job?.cancel()
        downloadManager?.stop()
        super.onCleared()
    }
}
