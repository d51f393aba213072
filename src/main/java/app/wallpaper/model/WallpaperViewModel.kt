package app.wallpaper.model

import app.base.viewmodel.BaseViewModel
import app.image.model.WallResponse
import app.image.model.service.WallpaperService
import oOOOooo0.ooOoOO0.ooO0O0O
import oo0OOooo.oOOooOoo.o00o0oOo

class WallpaperViewModel : BaseViewModel() {
    val serviceHolder by lazy { WallpaperService() }

    val wallpapers = ooO0O0O<WallResponse>()

    val selected = ooO0O0O<WallResponse?>()

    val keywords = ooO0O0O<List<String?>?>()

    init {
        launch(o00o0oOo.o0000oO) {
            serviceHolder.fetchWallpapers().let {
                wallpapers.o0ooO0o(it)
                selected.o0ooO0o(it)
            }
        }
    }
}
