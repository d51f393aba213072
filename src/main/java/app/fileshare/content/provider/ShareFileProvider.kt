package app.fileshare.content.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** The app's FileProvider: hands out content Uris of local files for sharing and opening. */
class ShareFileProvider : FileProvider() {
    companion object {
        /** A content Uri of [file] under the provider of [authority]. */
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            FileProvider.getUriForFile(context, authority, file)

        /** The authority this app's provider is declared with in the manifest. */
        @JvmStatic
        fun authority(context: Context): String = context.packageName + ".share.provider"
    }
}
