/*
 * Serialises a PageInfo list with Gson and writes it to the key's cache file, the same file that
 * readFromCache parses.
 */
package app.ads

import app.config.PageInfo
import app.storage.TextFileUtils
import com.google.gson.Gson

internal fun writeToCache(items: List<PageInfo>, repository: News360Repository, cacheKey: String): Boolean {

        val json = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            // A serialisation failure yields false rather than an exception.
            null
        }
        return if (json != null) {
            val cacheFile = repository.getCacheFile(cacheKey)
            TextFileUtils.writeText(cacheFile.path, json)
        } else {
            false
        }
    }
