/*
 * Saves a bitmap as a full-quality JPEG into the device's picture storage, and converts a bitmap
 * to Base64 text. saveToGallery builds a timestamped file name and a relative folder, then, on the
 * IO dispatcher, either writes the file directly and broadcasts its Uri (below Android 10) or
 * inserts a MediaStore row and streams into it. The folder is chosen from SdkRuntimeInfo and from
 * which subfolders already exist under DCIM. bitmapToBase64 stands alone and shares no state.
 */
package app.download.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.os.Environment
import android.util.Base64
import app.support.builder.outline.StringBuilders
import app.util.text.codec.cipher.StringCipher
import app.platform.system.info.SdkRuntimeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageSaver {

    // 保存图片到相册的方法
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val iformat = Bitmap.CompressFormat.JPEG
        // The file name ends with System.currentTimeMillis(), so saves made in different
        // milliseconds get different names.
        val stringBuilder = StringBuilders.appendDecoded(
            byteArrayOf(), 36,
            java.lang.StringBuilder().append(StringCipher.decode(byteArrayOf(), 32)).append(System.currentTimeMillis())
        )
        val quality = 100
        // With scoped storage the relative folder sits under Pictures; otherwise it sits under
        // DCIM, with a subfolder picked by what already exists there.
        val path: String = if (SdkRuntimeInfo.usesScopedStorage()) {
            //获取当前的相册目录
            val stringBuilder =
                java.lang.StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            StringBuilders.appendDecoded(byteArrayOf(), 92, stringBuilder)
        } else {
            // 获取当前的相册目录
            val stringBuilderSaveDocument = java.lang.StringBuilder().append(Environment.DIRECTORY_DCIM).append(File.separator)
            var saveDocument = Environment.DIRECTORY_DCIM
            var camera = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
            // 判断是否存在文件夹
            if (camera.exists() && File(camera, StringCipher.decode(byteArrayOf(), 79)).exists()) {
                saveDocument = ByteStringDecoderAlt.decode(byteArrayOf(), 30)
                // 判断是否存在文件夹
            } else if (camera.exists() && File(
                    camera,
                    ByteStringDecoderAlt.decode(byteArrayOf(), 152)
                ).exists()
            ) {
                saveDocument = ByteStringDecoderAlt.decode(byteArrayOf(), 222)
            }
            stringBuilderSaveDocument.append(saveDocument).toString()
        }
        // The folder is resolved against the external storage root on both branches.
        val appDir = File(Environment.getExternalStorageDirectory().absolutePath, path)
        // 判断文件夹是否存在  不存在从重新创建
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val fileName = stringBuilder
        val file = File(appDir, fileName)
        DownloadLogger.getLogger().log(ByteStringDecoderAlt.decode(byteArrayOf(), 74) + file)
        var result= false
        // Compression and storage writes run on the IO dispatcher so the calling coroutine's
        // thread is not blocked; result is set inside and read after withContext returns.
        withContext(Dispatchers.IO) {
            // Android 10.0 以下的处理
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                DownloadLogger.getLogger().log(ByteStringDecoderAlt.decode(byteArrayOf(), 75) + file)
                // use closes the stream even if compress throws.
                val output: OutputStream =FileOutputStream(file)
                output.use {
                    bitmap.compress(iformat, quality, output)
                }
                // Broadcasts an intent carrying the new file's Uri after the file has been
                // written.
                context.sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 90), Uri.fromFile(file)))
                result=true
            } else {
                //文件插入系统相册
                val values = ContentValues()
                values.put(ByteStringDecoderAlt.decode(byteArrayOf(), 33), ByteStringDecoderAlt.decode(byteArrayOf(), 118))
                values.put(StringCipher.decode(byteArrayOf(), 26), fileName)
                values.put(ByteStringDecoderAlt.decode(byteArrayOf(), 247), ByteStringDecoderAlt.decode(byteArrayOf(), 98))
                values.put(ByteStringDecoderAlt.decode(byteArrayOf(), 221), ByteStringDecoderAlt.decode(byteArrayOf(), 194))
                values.put(StringCipher.decode(byteArrayOf(), 49), StringCipher.decode(byteArrayOf(), 224))
                // insert returns null when no MediaStore row is created, which makes the method
                // return false.
                val uri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    result=false
                } else {
                    val out: OutputStream? = context.contentResolver.openOutputStream(uri)
                    out?.use {
                        bitmap.compress(iformat, quality, out)
                    }
                    // Once a row exists the result is true, even if openOutputStream returned null
                    // and nothing was written.
                    result=true
                }

            }
        }
        return result
    }



    /**
     * A null bitmap writes no bytes, so the result is the Base64 of an empty array.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        val baos = ByteArrayOutputStream()
        baos.use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            val imageBytes: ByteArray = baos.toByteArray()
            // Base64.DEFAULT inserts line breaks into long output; returning inside use still
            // closes the stream.
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
    }


}
