/*
 * Seeds PrefixStore with four key/value pairs when the application is created; the other lifecycle
 * hooks do nothing. Each key and value comes from TextResources.platform or StringDecoder.secure,
 * and the calls are chained on the result of each putValue.
 */
package app.stats

import android.app.Application
import android.content.Context
import app.cache.store.PrefixStore
import app.strings.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import common.text.TextResources

class StatsAppCallback : IAppCallback {

    /**
     * Priority 0, far below the Int.MAX_VALUE - 1 returned by AppInitCallback.
     */
    override fun priority(): Int = 0
    override fun isAsync(): Boolean = false
    override fun attach(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        // Seed the store with its key/value pairs
        PrefixStore.getInstance().putValue(TextResources.platform(byteArrayOf(), 51), TextResources.platform(byteArrayOf(), 165))
            .putValue(TextResources.platform(byteArrayOf(), 106), StringDecoder.secure(byteArrayOf(), 176))
            .putValue(StringDecoder.secure(byteArrayOf(), 143), TextResources.platform(byteArrayOf(), 151))
            .putValue(StringDecoder.secure(byteArrayOf(), 164), StringDecoder.secure(byteArrayOf(), 121))
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
