/*
 * Builds directory paths under the root that FileUtils2 reports, joined with the package name from
 * AppBootstrap and decoded suffixes. Each method creates its directory when missing, then returns
 * that path with one more decoded suffix, which it does not create.
 */
package app.storage

import app.bootstrap.AppBootstrap
import app.support.builder.outline.StringBuilders
import app.strings.StringDecoder
import java.io.File

object AppDirs {

    init {
        StringDecoder.decodeText(byteArrayOf(), 193)
    }

    fun getAppDataDir(): String {
        val baseDir = FileUtils2
        val packageName = AppBootstrap.packageName

        val rootPath = baseDir.getExternalStoragePath()
        // For example, root /sdcard and package com.demo give /sdcard/com.demo; an empty root
        // leaves fullPath empty, so only the decoded suffix follows.
        val fullPath = if (rootPath.isNotEmpty()) {
            buildString {
                append(rootPath)
                append(File.separatorChar)
                append(packageName)
            }
        } else ""
        val dirPath = StringBuilders.appendDecoded(byteArrayOf(), 195, StringBuilder(fullPath))

        val appDir = File(dirPath)
        if (!appDir.exists()) appDir.mkdirs()

        return StringBuilders.appendDecodedText(byteArrayOf(), 29, StringBuilder(dirPath))
    }

    fun getAppDataSubDir(): String {
        val baseDir = FileUtils2
        val packageName = AppBootstrap.packageName

        val rootPath = baseDir.getExternalStoragePath()
        val fullPath = if (rootPath.isNotEmpty()) {
            // Unlike getAppDataDir, a separator follows the package name, so the decoded text
            // lands inside the package folder.
            StringBuilders.appendDecoded(
                byteArrayOf(), 62,
                StringBuilder(rootPath)
                    .append(File.separatorChar)
                    .append(packageName)
                    .append(File.separatorChar)
            )
        } else ""

        val appDir = File(fullPath)
        if (!appDir.exists()) appDir.mkdirs()

        return StringBuilders.appendDecoded(byteArrayOf(), 211, StringBuilder(fullPath))
    }
}
