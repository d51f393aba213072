package app.wx.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.ooOoO0_2
import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.ooo0oOo_2

class BitmapFileWriter<T>(private val path: String, private val bitmap: Bitmap) : ooOoO0_2<String> {
    override fun oOOooOoo(observer: ooo0oOo_2<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }
        // Emits the written file's path
        observer.oO0O0OoO(path)
    }
}
