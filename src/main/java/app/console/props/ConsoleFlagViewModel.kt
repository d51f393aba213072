package app.console.props

import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOOOooo0.ooOoOO0.ooO0O0O

class ConsoleFlagViewModel : BaseViewModel() {
    val resultLiveData = ooO0O0O<Boolean>()

    /** Loads the console log switch's state into [resultLiveData]. */
    suspend fun load() {
        withContext(Dispatchers.IO, syncDataBlock(this))
    }
}
