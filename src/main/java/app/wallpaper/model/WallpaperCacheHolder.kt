/*
 * Shares a nullable list of untyped items through LiveData among the observers of one view model.
 */
package app.wallpaper.model

import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class WallpaperCacheHolder : BaseViewModel() {
    val items: MutableLiveData<List<Any?>?> = MutableLiveData<List<Any?>?>()
}
