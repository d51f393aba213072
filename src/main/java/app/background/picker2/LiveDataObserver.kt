package app.background.picker2

import androidx.lifecycle.Observer
import app.base.livedata.Resource
import app.base.viewmodel.BaseViewModel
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
        val state = t as Resource<FaceCrop>?
        if (state != null && state.isSuccess()) {
            val faceCrop = state.data
            val viewModel = owner.pageViewModel
            val detail = faceCrop?.detail!!
            viewModel.launch(Dispatchers.IO) {
                viewModel.loadDetail(detail)
            }
        }
    }
}
