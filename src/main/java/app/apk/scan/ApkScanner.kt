/*
 * Finds APK files through a MediaStore query and turns each usable one into a NavigationEntry for
 * the scan callback, and can delete files listed under an entry. runScan walks the cursor rows and
 * passes each name, path and size to createApkItem, which reads the archive's package info through
 * PackageManager and drops rows it cannot parse. Each entry carries a single DownloadTask child
 * built from the path, size and a version label, and clearCache later walks those children. Every
 * Android call goes through the context held by AppComponentHolder.baseAppComponent.
 */
package app.apk.scan

import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.core.di.AppComponentHolder
import app.storage.FileUtils as ByteSizeFormatter
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.scan.base.ScanTask
import app.storage.FileUtils2
import app.strings.ByteStringDecoder
import core.util.callback.Callback as Callback2
import app.strings.StringDecoder

/**
 * APK安装包扫描器
 *
 * 功能：
 * 1. 通过MediaStore查询设备上的apk文件
 * 2. 解析apk文件信息（名称、大小、版本等）
 * 3. 支持删除apk文件
 */
class ApkScanner : ScanTask() {

    /**
     * The decoder call runs once, when the class is first loaded, before any scan work.
     */
    companion object {
        init {
            // 类初始化时调用字符串解码器
            StringDecoder.decodeText(byteArrayOf(), 201)
        }
    }

    /**
     * 创建APK项目对象
     *
     * @param name APK文件名
     * @param size APK文件大小
     * @param path APK文件路径
     * @return NavigationEntry对象，包含APK信息；无法解析时返回null
     */
    fun createApkItem(name: String, size: Long, path: String): NavigationEntry? {
        // 跳过空APK文件
        if (size <= 0) {
            // A row with size zero or negative is dropped here, before any file check or package
            // parsing, so a MediaStore size of 0 gives null even if the file exists.
            Log.d(StringDecoder.decodeText(byteArrayOf(), 209), ByteStringDecoder.decode(byteArrayOf(), 153))
            return null
        }

        // 解析APK文件获取包信息
        val pkgInfo = AppComponentHolder.baseAppComponent.context.let { context ->
            ByteSizeFormatter.toFile(path)?.takeIf { it.exists() && it.isFile }
                ?.let { _ ->
                    return@let try {
                        // Reached only when the path resolves to an existing regular file. A
                        // missing file or a directory leaves pkgInfo null, and any exception from
                        // parsing is printed and also becomes null.
                        context.packageManager?.getPackageArchiveInfo(path, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        }

        // 无法获取包信息的APK文件
        if (pkgInfo == null) {
            // Null covers three cases: no file for the path, a path that is not an existing
            // regular file, or an archive that could not be parsed. Each returns null so runScan
            // skips the row.
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 195), ByteStringDecoder.decode(byteArrayOf(), 2))
            return null
        }

        // 构建版本信息字符串：版本号 + 启用状态
        val versionInfo = StringBuilder()
            .append('v').append(pkgInfo.versionName).append(' ')
            .append(AppComponentHolder.baseAppComponent.context.let { context ->
                val enabled = try {
                    // Looks up the package as installed on the device. If it is not installed, the
                    // lookup throws and the not-enabled branch is used, the same as for a disabled
                    // app. For example, versionName 1.2 gives "v1.2 " followed by one of the two
                    // labels.
                    context.packageManager.getApplicationInfo(pkgInfo.packageName, 0).enabled
                } catch (e: Exception) {
                    false
                }
                if (enabled)
                    StringDecoder.decodeText(byteArrayOf(), 244)
                else
                    ByteStringDecoder.decode(byteArrayOf(), 189)
            }).toString()

        // 创建下载项列表
        val downloadItems = mutableListOf<DownloadTask>()

        // The entry always gets exactly one child task, built from this archive's package name,
        // size and path.
        downloadItems.add(
            DownloadTask(
                pkgInfo.packageName, 5, 6,
                StringDecoder.decodeText(byteArrayOf(), 68), versionInfo, 0L,
                size, path
            )
        )

        return NavigationEntry(
            8, name,
            pkgInfo.packageName, AppComponentHolder.baseAppComponent.context.let { context ->
                try {
                    // The icon comes from the archive's applicationInfo. When that is null or
                    // NameNotFoundException is thrown, the entry is built without an icon.
                    pkgInfo.applicationInfo?.loadIcon(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }, size, null, downloadItems
        )
    }

    /**
     * 执行扫描任务
     *
     * 通过MediaStore查询设备上的apk文件，解析并生成文件信息
     *
     * @param callback 扫描结果回调
     * @return 查询游标为空时返回false，否则返回true
     */
    override fun runScan(
        callback: Callback2<NavigationEntry>
    ): Boolean {
        // Declared outside the try so that finally can close it on every exit path.
        var cursor: Cursor? = null
        try {
            // MediaStore查询配置
            val projection = arrayOf<String>()                    // 查询所有列
            val selection = ByteStringDecoder.decode(byteArrayOf(), 70)
            val selectionArgs = arrayOf<String>()
            val uri: Uri =
                MediaStore.Files.getContentUri(StringDecoder.decodeText(byteArrayOf(), 89))
            val resolver= AppComponentHolder.baseAppComponent.context.contentResolver

            // 执行MediaStore查询
            cursor = resolver.query(uri, projection, selection, selectionArgs, null)
            // Only a null cursor makes runScan return false. An empty result set still returns
            // true.
            if (cursor == null) {
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 14), StringDecoder.decodeText(byteArrayOf(), 92))
                return false
            }

            // 遍历查询结果
            val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decodeText(byteArrayOf(), 145))
            val pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decodeText(byteArrayOf(), 227))
            val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decodeText(byteArrayOf(), 110))

            // Rows are handled one at a time and delivered at once, so the callback sees entries
            // in cursor order while the scan is still running.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val path = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)

                // 记录扫描到的APK信息
                Log.i(StringDecoder.decodeText(byteArrayOf(), 123),
                    StringDecoder.decodeText(byteArrayOf(), 81) + name +
                    StringDecoder.decodeText(byteArrayOf(), 161) + path +
                    StringDecoder.decodeText(byteArrayOf(), 86) + size)

                // 创建APK项并回调
                val apk = createApkItem(name, size, path)
                // Rows rejected by createApkItem are skipped without notice, so there can be fewer
                // callbacks than rows.
                if (apk != null) callback.accept(apk)
            }
            return true
        } catch (e: Exception) {
            // Any exception ends the loop early, including a missing column from
            // getColumnIndexOrThrow. The method still returns true, and entries already sent stay
            // delivered.
            e.printStackTrace()
            return true
        } finally {
            cursor?.close()
        }
    }

    /**
     * 删除APK项关联的文件
     *
     * @param item 要清理的APK项
     * @return 删除过程中未出现异常时返回true
     */
    override fun clearCache(item: NavigationEntry): Boolean {
        // An entry with null children deletes nothing and returns true. The first exception stops
        // the loop and returns false, leaving later children untouched.
        return try {
            // 遍历并删除所有下载项的文件
            item.children?.forEach { down ->
                FileUtils2.delete(down.mimeType)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

}
