/*
 * Holds cleanup data for a screen. It keeps a LiveData of TimeRange for observers and a separate
 * plain TimeRange state, and its factory builds a new CleanupViewModel on every create call.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel
import app.book.model.TimeRange
import common.text.TextResources

/**
 * @property cleanupItems MutableLiveData<TimeRange>
 * @property state TimeRange
 */
class CleanupViewModel : BaseViewModel() {
    var cleanupItems = MutableLiveData<TimeRange>()
    var state = TimeRange()
    @Suppress("UNCHECKED_CAST")
    class Factory : ViewModelProvider.Factory {
        // modelClass is ignored, so every request gets a CleanupViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CleanupViewModel() as T
    }
    companion object {
        /**
         * Runs once, when the companion is first initialized. The decoded result is discarded.
         */
        init {
            TextResources.decode(byteArrayOf(), 145)
        }
    }
}
