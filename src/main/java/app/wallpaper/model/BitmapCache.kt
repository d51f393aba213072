/*
 * Keeps a single nullable Bitmap in LiveData so every observer of this view model shares one
 * image.
 */
package app.wallpaper.model

import android.graphics.Bitmap
import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class BitmapCache : BaseViewModel() {
    @JvmField
    var bitmaps: MutableLiveData<Bitmap?> = MutableLiveData<Bitmap?>()
}
