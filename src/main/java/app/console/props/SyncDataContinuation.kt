package app.console.props

import com.app.main.appproxy.AppState
import kotlinx.coroutines.CoroutineScope

/**
 * Sync step of [ConsoleFlagViewModel]: publishes the current state to the view model's live data.
 */
fun syncDataBlock(
        viewModel: ConsoleFlagViewModel
    ): suspend CoroutineScope.() -> Unit = {
            viewModel.resultLiveData.postValue(AppState.instance.currentValue())
    }
