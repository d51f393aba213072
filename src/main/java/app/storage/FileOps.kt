/*
 * Gives standalone static helpers for taking the last segment of a path, finding the public DCIM
 * directory, and copying one regular file to another path byte for byte. The methods share no
 * state.
 */
package app.storage

import android.os.Environment
import android.util.Log
import app.util.text.codec.cipher.StringCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import common.text.TextResources

/**
 * 文件操作辅助类
 */
object FileOps {
    @JvmStatic
    fun getFileName(path: String): String {
        // Uses whichever separator, slash or backslash, comes later. With neither, n is -1 and the
        // whole path is returned; "a/b\c.txt" gives n=3 and "c.txt".
        val n = path.lastIndexOf('/').coerceAtLeast(path.lastIndexOf('\\'))
        return path.substring(n + 1)
    }

    @JvmStatic
    fun getDcimPath(): String {
        var dir: File
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return dir.absolutePath
    }

    @JvmStatic
    fun copyFile(oldPath: String, newPath: String): Boolean {
        return try {
            var byteRead: Int
            val oldFile = File(oldPath)
            // Copies only from an existing, readable, regular file, and otherwise returns false
            // without opening newPath; FileOutputStream truncates any file already there.
            if (oldFile.exists() && oldFile.isFile && oldFile.canRead()) { //文件存在时
                val inStream = FileInputStream(oldPath) //读入原文件
                val fs = FileOutputStream(newPath)
                val buffer = ByteArray(1024)
                // Each pass writes exactly the count just read, up to 1024 bytes, until read
                // returns -1.
                while (inStream.read(buffer).also { byteRead = it } != -1) {
                    fs.write(buffer, 0, byteRead)
                }
                inStream.close()
                fs.flush()
                fs.close()
                true
            } else false
        } catch (e: Exception) {
            // Any exception is logged with its message and reported as false.
            Log.d(TextResources.decode(byteArrayOf(), 16), StringCipher.decrypt(byteArrayOf(), 54) + e.message)
            false
        }
    }
}
