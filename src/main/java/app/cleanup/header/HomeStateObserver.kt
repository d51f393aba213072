/*
 * Reacts to each CodedValue pushed to the fragment. It stores the value as scanResult, updates the
 * header and sometimes refreshes the view model according to the code. It then records the code as
 * sceneType, which the next emission compares against.
 */
package app.cleanup.header

import androidx.lifecycle.Observer
import app.media.model2.CodedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.clean.base.BaseCleanHeaderFragment

class HomeStateObserver<T>(val viewModel: BaseCleanHeaderFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Only CodedValue emissions are accepted; any other value throws ClassCastException at
        // this cast.
        val response = t as CodedValue
        viewModel.scanResult = response
        when (response.code) {
            100, 101 -> {
                // sceneType still holds the previous code here, so the flag is false only when the
                // prior emission was also 101.
                viewModel.header.onDataUpdated(response.payload, viewModel.sceneType != 101)
                viewModel.viewModel.refresh(1)
            }
            102 -> viewModel.scope().launch(Dispatchers.Main) {
                viewModel.header.onDataUpdated(response.payload, viewModel.sceneType != 102)
            }
            105 -> {
                viewModel.header.onDataReady(null)
                viewModel.viewModel.refresh(1)
            }
            // 106 leaves the current scene type unchanged
            106 -> return
            107 -> viewModel.header.onDataReady(response.payload)
        }
        // Reached for every code except 106, including codes with no branch above.
        viewModel.sceneType = response.code
    }
}
