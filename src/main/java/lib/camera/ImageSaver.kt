package lib.camera

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import java.io.File
import java.io.OutputStream

/** CameraX's photo output options (ImageCapture.OutputFileOptions and Metadata) under the names the magnifier's save button uses. */
object ImageSaver {

    /** Metadata: whether the photo is mirrored left to right. */
    class SaveOptions {
        var isReversedHorizontal: Boolean = false
    }

    /** OutputFileOptions: where the photo goes (a file here) and its metadata. */
    class SaveRequest(
        @JvmField val file: File?,
        @JvmField val contentResolver: ContentResolver?,
        @JvmField val saveCollection: Uri?,
        @JvmField val contentValues: ContentValues?,
        @JvmField val outputStream: OutputStream?,
        @JvmField val metadata: SaveOptions
    )
}
