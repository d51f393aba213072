package app.wallpaper.model

import app.base.viewmodel.BaseViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

class WallpaperCacheHolder : BaseViewModel() {
    val items: ooO0O0O<List<Any?>?> = ooO0O0O<List<Any?>?>()
}
