package app.console.props

import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class ConsoleFlagViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<Boolean>()

    /** Loads the console log switch's state into [resultLiveData]. */
    suspend fun load() {
        withContext(Dispatchers.IO, syncDataBlock(this))
    }
}
