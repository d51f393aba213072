/*
 * Builds a fixed sub-path under the app's external Pictures directory.
 */
package app.camera.face.dispatch

import android.os.Environment
import java.io.File
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/*
* Picture save directory path
*/
object PictureCacheDir {

    init {
        StringCipher.decode(byteArrayOf(), 76)
        StringCipher.decode(byteArrayOf(), 53)
        oOOooOoo.oo00000O(byteArrayOf(), 152)
        oOOooOoo.oo00000O(byteArrayOf(), 74)
    }

    fun getPicturePath(): String {
        val externalFilesDir: File? = AppComponentHolder.baseAppComponent.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If getExternalFilesDir returns null, File(null, child) yields only the child name, a
        // relative path, instead of failing.
        return File(externalFilesDir?.absolutePath, oOOooOoo.oo00000O(byteArrayOf(), 207)).absolutePath
    }


}
