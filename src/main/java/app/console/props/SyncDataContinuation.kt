package app.console.props

import app.console.ConsoleSwitch
import kotlinx.coroutines.CoroutineScope

/**
 * Sync step of [ConsoleFlagViewModel]: publishes the current state to the view model's live data.
 */
fun syncDataBlock(
        viewModel: ConsoleFlagViewModel
    ): suspend CoroutineScope.() -> Unit = {
            viewModel.resultLiveData.postValue(ConsoleSwitch.isEnabled())
    }
