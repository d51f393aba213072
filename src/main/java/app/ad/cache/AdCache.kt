/*
 * Keeps native ad wrappers in buckets keyed by a slot's value string, alongside the ready ads the
 * SDK's ADManager reports under the slot's key. Availability checks first purge wrappers whose
 * ADParam is discarded, then add one for an SDK-ready ad to the number of unlocked cached
 * wrappers. obtainEntry picks among unlocked wrappers, or wraps the SDK's ready param and stores
 * it through add so later counts and picks include it. All callers share one instance created
 * lazily in the companion.
 */
package app.ad.cache

import ad.config.helper.AdHelper
import ad.view.NativeAdWrapper
import ads.loader.FilterQuery
import app.storage.ConfigKey as Logger
import ad.settings.ParamEntry
import ad.settings.ParamList
import app.storage.ConfigKey.info
import app.text.builder.impl.StringAppender
import app.strings.StringDecoder
import app.vendor.ads.manager.AdConfigManager
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import secure.text.codec.impl.ByteDecoder
import java.util.Objects

class AdCache private constructor() {
    /**
     * Buckets keep insertion order and may hold locked and discarded wrappers; discarded ones
     * leave only when getAvailableCount runs.
     */
    val entriesByKey: MutableMap<String, MutableList<NativeAdWrapper>> = LinkedHashMap()

    // Drops discarded ads of the slot, then counts the SDK's ready ad plus the unlocked cached ones.
    fun getAvailableCount(source: ParamEntry): Int {
        Objects.requireNonNull(AdConfigManager.getInstance())
        // The SDK is asked by source.key while the cache is keyed by source.value, so the two
        // lookups may use different strings.
        val readyCount: Int = if (ADManager.getInstance().isADReady(source.key)) 1 else 0
        val key: String = source.value
        val wrappers: MutableList<NativeAdWrapper>? = entriesByKey.get(key)
        if (!wrappers.isNullOrEmpty()) {
            // An explicit iterator lets wrappers be removed mid-loop without a
            // ConcurrentModificationException.
            val iterator: MutableIterator<NativeAdWrapper> = wrappers.iterator()
            while (iterator.hasNext()) {
                val wrapper: NativeAdWrapper = iterator.next()
                if (wrapper.adParam.isDiscarded) {
                    val removeTag: String = StringDecoder.decode(byteArrayOf(), 161)
                    val removeBuilder = StringBuilder()
                    StringAppender.appendDecodedText(byteArrayOf(), 253, removeBuilder, key)
                    Logger.info(removeTag, removeBuilder.append(ByteDecoder.decode(byteArrayOf(), 160)).append(wrapper.ecpm).toString())
                    wrapper.destroy()
                    // Removal goes through the iterator, so it changes the stored bucket itself.
                    iterator.remove()
                }
            }
        }
        val unlockedSize: Int = getUnlockedEntries(source.value)?.size ?: 0
        val countTag: String = ByteDecoder.decode(byteArrayOf(), 222)
        val countBuilder = StringBuilder()
        StringAppender.appendDecodedInt(byteArrayOf(), 206, countBuilder, readyCount)
        Logger.info(countTag, countBuilder.append(ByteDecoder.decode(byteArrayOf(), 181)).append(unlockedSize).toString())
        // Example: a ready SDK ad plus three cached wrappers, one with lockStatus 1, gives 1 + 2 =
        // 3.
        return readyCount + unlockedSize
    }

    fun hasAvailable(source: ParamEntry): Boolean {
        // This runs the full count, so it also purges discarded wrappers.
        return getAvailableCount(source) > 0
    }

    // Prefers the cached ad with the highest ecpm, else wraps the SDK's ready param.
    fun obtainEntry(source: ParamEntry): NativeAdWrapper? {
        var entry: NativeAdWrapper? = null
        // When canShow fails, the cache is skipped and the SDK's ready param is still wrapped, but
        // its status is not set to SHOW_SUCCESS.
        val validateStatus: Boolean = AdHelper.canShow(source)
        if (validateStatus) {
            val entries: List<NativeAdWrapper>? = getUnlockedEntries(source.value)
            if (entries != null) {
                // maxByOrNull gives null on an empty list, which falls through to the SDK; on
                // equal ecpm the earliest wrapper in the bucket wins.
                entry = entries.maxByOrNull { it.ecpm }
            }
        }
        if ((entry == null)) {
            Objects.requireNonNull(AdConfigManager.getInstance())
            val adParam: ADParam? = ADManager.getInstance().getReadyParam(source.key)
            Logger.info(ByteDecoder.decode(byteArrayOf(), 152), ByteDecoder.decode(byteArrayOf(), 199) + adParam)
            if (adParam != null) {
                if (validateStatus) {
                    AdHelper.updateStatus(adParam, AdStatus.SHOW_SUCCESS)
                }
                entry = NativeAdWrapper(source, adParam)
                // The new wrapper joins the bucket, so later calls can count and pick it again
                // unless it becomes locked or discarded.
                add(source.value, entry)
            }
        }
        return entry
    }

    /**
     * Type 1 reads tags, 2 reads labels, anything else names; null means the key list was empty,
     * while an empty result means no key matched.
     */
    fun getAdsByType(configs: ParamList, type: Int): MutableList<ParamEntry>? {
        var keys: List<String>
        when (type) {
            1 -> {
                keys = FilterQuery.instance.tags
            }

            2 -> {
                keys = FilterQuery.instance.labels
            }

            else -> {
                keys = FilterQuery.instance.names
            }
        }
        if (keys.isEmpty()) {
            return null
        }
        val results: ArrayList<ParamEntry> = ArrayList()
        for (key: String in keys) {
            val entry: ParamEntry? = configs.findEntry(key, type)
            if (entry != null) {
                results.add(entry)
            }
        }
        return results
    }

    /**
     * The bucket is created on first use; adding the same wrapper twice stores it twice.
     */
    fun add(key: String, wrapper: NativeAdWrapper) {
        var bucket: MutableList<NativeAdWrapper>? = entriesByKey.get(key)
        if (bucket == null) {
            bucket = ArrayList()
            entriesByKey.put(key, bucket)
        }
        bucket.add(wrapper)
    }

    /**
     * Returns a new list, so changes to it never touch the bucket; null if the key was never
     * added, empty if every wrapper is locked.
     */
    fun getUnlockedEntries(key: String): MutableList<NativeAdWrapper>? {
        val list: List<NativeAdWrapper>? = entriesByKey.get(key)
        if (list == null) {
            return null
        }
        val result: ArrayList<NativeAdWrapper> = ArrayList()
        for (item: NativeAdWrapper in list) {
            if (item.adParam.lockStatus != 1) {
                result.add(item)
            }
        }
        return result
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first access still creates one
         * AdCache.
         */
        private val sharedInstance: Lazy<AdCache> = lazy {
            AdCache()
        }

        val instance: AdCache
            get() = sharedInstance.value

        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}
