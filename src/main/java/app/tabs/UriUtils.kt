/*
 * Builds URIs for files that other apps can open, and cuts strings at a fixed marker.
 */
package app.tabs

import android.net.Uri
import android.os.Build
import app.core.di.AppComponentHolder as ComponentHolder
import androidx.core.content.FileProvider as VcbQwc
import java.io.File

object UriUtils {
    // Provider URI on API 24 and above, plain file URI below
    @JvmStatic
    fun toContentUri(file: File): Uri {
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            VcbQwc.getUriForFile(
                ComponentHolder.baseAppComponent.context(),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 59),
                file
            )
        } else {
            Uri.fromFile(file)
        }
        return fileUri
    }

    @JvmStatic
    fun substringAfterMarker(str: String): String {
        val index = str.indexOf(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 133))
        // The marker stays in the result: a marker at index 3 of a ten-character string returns
        // the last seven characters; if there is no marker, the result is an empty string.
        return if (index >= 0) {
            str.substring(index)
        } else {
            ""
        }
    }
}
