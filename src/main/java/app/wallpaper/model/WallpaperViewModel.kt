/*
 * Fetches the wallpaper response on the IO dispatcher and publishes it through LiveData, along
 * with a loading, empty, success or error state. Loading starts as soon as the view model is built
 * and can be run again; each run sets the loading state first, then posts the response to
 * wallpapers and selected before the final state.
 */
package app.wallpaper.model

import app.base.viewmodel.BaseViewModel
import app.image.model.WallResponse
import app.image.model.service.WallpaperService
import com.mc.cpyr.base.mvvm.EmptyState
import com.mc.cpyr.base.mvvm.ErrorState
import com.mc.cpyr.base.mvvm.LoadingState
import com.mc.cpyr.base.mvvm.SuccessState
import com.mc.cpyr.base.mvvm.ViewState
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class WallpaperViewModel : BaseViewModel() {
    val serviceHolder by lazy { WallpaperService() }

    val wallpapers = MutableLiveData<WallResponse>()

    val selected = MutableLiveData<WallResponse?>()

    val keywords = MutableLiveData<List<String?>?>()

    /** Whether the list is loading, failed, or came back empty. */
    val uiState = MutableLiveData<ViewState>()

    init {
        loadWallpaperTypeList()
    }

    /** (Re)loads the wallpaper list; a failed request is shown as [ErrorState]. */
    fun loadWallpaperTypeList() {
        // setValue takes effect at once and must run on the main thread; the later updates come
        // from the IO thread, so they use postValue.
        uiState.setValue(LoadingState)
        launch(Dispatchers.IO) {
            try {
                serviceHolder.fetchWallpapers().let {
                    wallpapers.postValue(it)
                    selected.postValue(it)
                    // A null or empty imgArr gives EmptyState, even though the response itself was
                    // still posted to both fields.
                    uiState.postValue(if (it.imgArr.isNullOrEmpty()) EmptyState else SuccessState)
                }
            } catch (e: Exception) {
                uiState.postValue(ErrorState(e))
            }
        }
    }
}
