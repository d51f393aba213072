/*
 * For requests flagged verbose, it reads the junk-cache entries through the database DAO and logs
 * how many there are. If the read throws, it logs the exception message instead. Requests that are
 * not verbose return at once.
 */
package app.interceptor.fetch

import android.util.Log
import app.strings.StringDecoder
import com.vellafen.api.db.JunkDatabase
import common.text.TextResources

internal class DatabaseCountTask : Interceptor2 {

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        if (!request.verbose) return
        try {
            val entries = JunkDatabase.instance.junkDao().harvestJunkCaches()
            // The count is built with entries?.size, so a null result from harvestJunkCaches
            // prints as null rather than throwing.
            Log.d(TextResources.decode(byteArrayOf(), 186), TextResources.decode(byteArrayOf(), 186) + entries?.size)
        } catch (e: Exception) {
            Log.d(TextResources.decode(byteArrayOf(), 52), TextResources.decode(byteArrayOf(), 170) + e.message)
        }
    }
}
