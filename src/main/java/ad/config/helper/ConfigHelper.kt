package ad.config.helper

import ad.loader.AdQueue
import ad.settings.AdSlotConfig
import ad.settings.ParamList
import ads.loader.FilterQuery
import android.os.Handler
import android.os.Looper
import app.ad.cache.AdCache
import app.ad.cache.AdSession2
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads the ad slots from the SDK's ad config into [FilterQuery] and then queues the
 * cache fills of the slots the preload lists name.
 */
object ConfigHelper {
    private val started = AtomicBoolean(false)

    /** Starts the config load once; later calls do nothing. */
    fun tryStartLoad() {
        if (started.compareAndSet(false, true)) {
            GlobalScope.launch(Dispatchers.IO) { ConfigLoader2.load() }
        }
    }

    /** The ad slots of [config] (none when there is no config). */
    suspend fun loadAdsFromConfig(config: ADConfig?): ParamList =
        ConfigListBuilder(config?.positions ?: ADConfig.ADPositionList()).build()

    /**
     * Queues a cache fill for each loaded slot named by the preload lists (by key, type or source).
     * Runs on the main thread, after the slots just posted to [FilterQuery] are in.
     */
    fun onConfigLoaded(): Any? {
        Handler(Looper.getMainLooper()).post {
            val slots = FilterQuery.instance.currentEntry() ?: return@post
            for (type in 0..2) {
                AdCache.instance.getAdsByType(slots, type)?.forEach { entry ->
                    AdQueue.INSTANCE.enqueue(AdSession2(AdSlotConfig(entry.key), entry, null))
                }
            }
        }
        return null
    }
}
