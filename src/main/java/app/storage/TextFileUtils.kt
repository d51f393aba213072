/*
 * Reads and writes whole text files by path, reporting failure as false or null instead of
 * throwing. writeText creates missing parent directories and the file, then replaces its contents
 * with the content's UTF-8 bytes. readText tries the literal path, then the File from
 * FileUtils.toFile, and on Android 10 or later the path string parsed as a content Uri and probed
 * through ContentResolver. It then reads the chosen source into a string. Both methods log through
 * ConfigKey.
 */
package app.storage

import android.net.Uri
import android.os.Build
import app.storage.ConfigKey.debug
import app.storage.ConfigKey.info
import app.util.text.codec.cipher.StringCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import common.text.TextResources

/**
 * 文件操作工具类，提供通用的文件读写操作
 */
object TextFileUtils {
    /**
     * 写入文本文件
     * @param path 文件路径
     * @param content 要写入的内容
     * @return 写入是否成功
     */
    @JvmStatic
    fun writeText(path: String, content: String): Boolean {
        val tag = StringCipher.decrypt(byteArrayOf(), 124)
        ConfigKey.info(tag, StringCipher.decrypt(byteArrayOf(), 186) + path)

        // An empty path is rejected before any File is built.
        if (path.isEmpty()) {
            ConfigKey.debug(StringCipher.decrypt(byteArrayOf(), 170), StringCipher.decrypt(byteArrayOf(), 178))
            return false
        }

        // 确保文件和父目录存在
        val file = File(path)
        // Only a missing file is created. If createNewFile throws IOException, the method returns
        // false before writing.
        if (!file.exists()) {
            // 创建父目录
            file.parentFile?.mkdirs()
            // 创建文件
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }

        var fos: FileOutputStream? = null
        try {
            // Append is false, so old contents are truncated and the file holds exactly content.
            fos = FileOutputStream(file, false) // 覆盖而非追加
            fos.write(content.toByteArray(Charsets.UTF_8))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Close errors are only printed and do not change the result chosen in try or catch.
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 读取文本文件
     * @param path 文件路径
     * @return 文件内容，若读取失败则返回null
     */
    @JvmStatic
    fun readText(path: String): String? {
        val tag = TextResources.decode(byteArrayOf(), 71)
        ConfigKey.info(tag, StringCipher.decrypt(byteArrayOf(), 209) + path)

        if (path.isEmpty()) {
            ConfigKey.debug(TextResources.decode(byteArrayOf(), 168), TextResources.decode(byteArrayOf(), 6))
            return null
        }

        val file = File(path)
        val fileUtils = FileUtils
        val ctx = AppContext.context
        // These three decide the read: a non-null contentUri means ContentResolver, otherwise
        // source is read as a plain file.
        var hasAccess = false
        var source = file
        var contentUri: Uri? = null

        if (file.exists()) {
            hasAccess = true
        } else {
            // toFile is consulted only when the literal path does not exist.
            val actualFile = fileUtils.toFile(file.absolutePath)
            if (actualFile != null) {
                if (actualFile.exists()) {
                    source = actualFile
                    hasAccess = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用 ContentResolver
                    try {
                        // The descriptor is opened only to prove the Uri can be reached and is
                        // closed at once. FileNotFoundException leaves hasAccess false.
                        val uri = Uri.parse(file.absolutePath)
                        val afd = ctx.contentResolver.openAssetFileDescriptor(uri, TextResources.decode(byteArrayOf(), 56))
                        if (afd != null) {
                            try {
                                afd.close()
                            } catch (_: IOException) {
                                // Ignore close exception
                            }
                            contentUri = uri
                            hasAccess = true
                        }
                    } catch (_: FileNotFoundException) {
                        // 文件不存在
                    }
                }
            }
        }

        // Reached when every lookup fails, including before Android 10 when the toFile result does
        // not exist.
        if (!hasAccess) {
            ConfigKey.debug(TextResources.decode(byteArrayOf(), 211), TextResources.decode(byteArrayOf(), 184))
            return null
        }
        var fis: InputStream? = null
        try {
            fis = if (contentUri != null) ctx.contentResolver.openInputStream(contentUri)!! else FileInputStream(source)
            // The buffer is sized by available() and filled by one read call, then decoded with
            // the charset named by the TextResources value.
            val buffer = ByteArray(fis.available())
            fis.read(buffer)
            val result = String(buffer, Charset.forName(TextResources.decode(byteArrayOf(), 253)))
            return result
        } catch (e: Exception) {
            // Any exception yields null, including the NullPointerException from !! when
            // openInputStream returns null.
            e.printStackTrace()
            return null
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
