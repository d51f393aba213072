package app.networktest.task

import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job
import oOOOooo0.ooOoOO0.ooO0O0O

/** The state of the speed test: its progress (0 to 100) and the download it runs. */
class NetworkTestViewModel : BaseViewModel() {

    val progress = ooO0O0O<Float>()

    /** The running download, if any. */
    var downloadManager: NetworkDownloadManager? = null

    /** The job that ends the download when its time is up. */
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
        downloadManager?.stop()
        super.onCleared()
    }
}
