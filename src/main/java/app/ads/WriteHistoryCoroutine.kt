/*
 * Writes content to the key's cache file; null or empty content returns false without writing
 * anything.
 */
package app.ads

import app.storage.TextFileUtils

internal fun writeHistory(config: CacheDir, key: String, content: String?): Boolean {
        return if (content.isNullOrEmpty()) {
            false
        } else {
            val cacheFile = CacheDir.resolveCacheFile(config, key)
            TextFileUtils.writeText(cacheFile.path, content)
        }
    }
