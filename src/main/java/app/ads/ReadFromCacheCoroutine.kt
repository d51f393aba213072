/*
 * Reads the cached JSON list of PageInfo for a key from the repository's cache file and parses it
 * with Gson.
 */
package app.ads

import app.config.PageInfo
import app.storage.TextFileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun readFromCache(repository: News360Repository, key: String): List<PageInfo>? {
        val cacheFile = repository.getCacheFile(key)
        val json = TextFileUtils.readText(cacheFile.path)
        var result: List<PageInfo>? = null

        if (!json.isNullOrEmpty()) {
            // 使用反射创建 TypeToken
            val type = object : TypeToken<List<PageInfo?>?>() {}.type
            // A missing or empty file, or JSON that fails to parse, gives null instead of an
            // exception.
            try {
                result = Gson().fromJson<List<PageInfo>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
