/*
 * Provides helpers to hash a string into hex, to delete files or directory trees, and to pick a
 * cache directory. The path overload of delete turns the string into a File with toFile, and the
 * File overload hands directories to deleteRecursively.
 */
package app.storage

import android.content.Context
import hashing.tables.DigestTables
import app.strings.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    fun digestHex(value: String): String {
        if (value.isEmpty()) {
            return value
        }
        try {
            val messageDigest = MessageDigest.getInstance(
                StringDecoder.decodeText(byteArrayOf(), 9)
            )
            val buf = messageDigest.digest(value.toByteArray())
            val hexStrBuf = StringBuffer()
            for (b in buf) {
                val table = DigestTables.TABLE
                var i = b.toInt()
                // Makes the byte unsigned, so -1 becomes 255 and prints as ff.
                if (i < 0) i += 256
                // Bytes below 16 print as one hex digit, so a decoded string goes before it; 10
                // gives that string followed by a.
                if (i < 16) hexStrBuf.append(
                    StringDecoder.decodeText(
                        byteArrayOf(),
                        49
                    )
                )
                hexStrBuf.append(Integer.toHexString(i))
            }
            return hexStrBuf.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After any caught failure the input comes back unhashed, the same as an empty string.
        return value
    }

    fun toFile(path: String?): File? {
        return if (!path.isNullOrEmpty()) File(path) else null
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else if (file.exists()) {
            // An existing entry that is not a regular file gives false; a missing path counts as
            // deleted.
            file.isFile && file.delete()
        } else true
    }

    fun deleteRecursively(dir: File): Boolean {
        if (!dir.exists()) return true
        if (!dir.isDirectory) {
            return false
        }
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    // Stops at the first failed delete and returns false, leaving the remaining
                    // entries in place.
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) return false
                }
            }
        }
        return dir.delete()
    }


    fun getExternalCacheDir(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }
}
