/*
 * Creates the three parameterless magnifier view models for a ViewModelProvider, choosing one by
 * the requested class.
 */
package app.magnifier.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a requested supertype, so the first matching branch wins.
        // An unmatched class throws IllegalArgumentException whose message ends with that class
        // name.
        return when {
            modelClass.isAssignableFrom(LazyLiveDataHolder::class.java) -> {
                LazyLiveDataHolder() as T
            }

            modelClass.isAssignableFrom(MagnifierViewModel::class.java) -> {
                MagnifierViewModel() as T
            }

            modelClass.isAssignableFrom(ScenesViewModel::class.java) -> {
                ScenesViewModel() as T
            }
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 186) + modelClass.name)
        }
    }

}
