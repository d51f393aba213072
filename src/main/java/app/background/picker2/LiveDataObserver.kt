package app.background.picker2

import androidx.lifecycle.Observer
import app.network.api.core.base.state.StateData
import app.photo.editor.base.ext.launch
import app.face.model.FaceCrop
import kotlinx.coroutines.Dispatchers
import app.background.edit.BackgroundEditActivity

/**
 * Observer for result state changes.
 * On success, passes the result's detail to the edit view model on the IO dispatcher.
 */
class LiveDataObserver<T>(private val owner: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val state = t as StateData<FaceCrop>?
        if (state != null && state.isSuccess()) {
            val faceCrop = state.payload
            val viewModel = owner.getEditViewModel()
            val detail = faceCrop?.detail!!
            viewModel.launch(Dispatchers.IO) {
                viewModel.loadDetail(detail)
            }
        }
    }
}
