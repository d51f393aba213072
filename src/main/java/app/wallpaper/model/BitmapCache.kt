package app.wallpaper.model

import android.graphics.Bitmap
import app.base.viewmodel.BaseViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

class BitmapCache : BaseViewModel() {
    @JvmField
    var bitmaps: ooO0O0O<Bitmap?> = ooO0O0O<Bitmap?>()
}
