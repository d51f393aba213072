package app.wallpaper.model

import app.base.viewmodel.BaseViewModel
import app.image.model.WallResponse
import app.image.model.service.WallpaperService
import com.mc.cpyr.base.mvvm.EmptyState
import com.mc.cpyr.base.mvvm.ErrorState
import com.mc.cpyr.base.mvvm.LoadingState
import com.mc.cpyr.base.mvvm.SuccessState
import com.mc.cpyr.base.mvvm.ViewState
import oOOOooo0.ooOoOO0.ooO0O0O
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {
    val serviceHolder by lazy { WallpaperService() }

    val wallpapers = ooO0O0O<WallResponse>()

    val selected = ooO0O0O<WallResponse?>()

    val keywords = ooO0O0O<List<String?>?>()

    /** Whether the list is loading, failed, or came back empty. */
    val uiState = ooO0O0O<ViewState>()

    init {
        loadWallpaperTypeList()
    }

    /** (Re)loads the wallpaper list; a failed request is shown as [ErrorState]. */
    fun loadWallpaperTypeList() {
        uiState.ooOOoOo0(LoadingState)
        launch(Dispatchers.IO) {
            try {
                serviceHolder.fetchWallpapers().let {
                    wallpapers.o0ooO0o(it)
                    selected.o0ooO0o(it)
                    uiState.o0ooO0o(if (it.imgArr.isNullOrEmpty()) EmptyState else SuccessState)
                }
            } catch (e: Exception) {
                uiState.o0ooO0o(ErrorState(e))
            }
        }
    }
}
