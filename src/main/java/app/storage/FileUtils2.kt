/*
 * Answers path questions about shared external storage and the app's data folder, and sorts files
 * into image, document, audio, video or APK by extension. Each is* check passes the path through
 * extensionOf and tests the result against one fixed lowercase set; the sets share no extension,
 * so at most one check holds for a path.
 */
package app.storage

import android.os.Environment
import app.context.AppContextUtils
import java.io.File

object FileUtils2 {

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
    private val DOCUMENT_EXTENSIONS = setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "rtf", "csv")
    private val AUDIO_EXTENSIONS = setOf("mp3", "wav", "aac", "m4a", "amr", "ogg", "flac", "wma", "mid")
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "webm", "m4v")
    private val APK_EXTENSIONS = setOf("apk")

    /** Root of the shared external storage, or "" when it is not mounted. */
    fun getExternalStoragePath(): String {
        // An unmounted card gives "" rather than null, which getChildPath then uses as the parent.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return ""
        return Environment.getExternalStorageDirectory()?.absolutePath ?: ""
    }

    /** Path of [name] under the external storage root. */
    fun getChildPath(name: String): String {
        return File(getExternalStoragePath(), name).path
    }

    /** The app's own data folder. */
    fun getAppRootPath(): String {
        return AppContextUtils.getApplication().applicationInfo.dataDir
    }

    fun delete(path: String?): Boolean {
        return FileUtils.delete(path)
    }

    fun isImageFile(path: String): Boolean = extensionOf(path) in IMAGE_EXTENSIONS

    fun isDocumentFile(path: String): Boolean = extensionOf(path) in DOCUMENT_EXTENSIONS

    fun isAudioFile(path: String): Boolean = extensionOf(path) in AUDIO_EXTENSIONS

    fun isVideoFile(path: String): Boolean = extensionOf(path) in VIDEO_EXTENSIONS

    fun isApkFile(path: String): Boolean = extensionOf(path) in APK_EXTENSIONS

    private fun extensionOf(path: String): String {
        // Only the last segment is searched, so a dot in a folder name does not count: "/a.b/file"
        // has no extension.
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        // "/sdcard/Photo.JPG" gives "jpg", an image; "x.tar.gz" gives "gz"; a name ending in a
        // dot, or having none, gives "", which no set holds.
        return if (dot < 0) "" else name.substring(dot + 1).lowercase()
    }
}
