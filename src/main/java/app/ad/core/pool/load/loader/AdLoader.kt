/*
 * Runs ad loads for one position, one SDK load at a time. requestLoad takes the next queued
 * request, or on a retry builds an AdSession2 from the current strategy entry when its key, type
 * or value passes the filter lists. The request is then served from AdCache or sent to
 * ADManager.loadAD. While the loading flag is set, new AdLoadTask requests wait in pendingAds. A
 * StatusListener registered in StrategyRegistry under the position's strategy name passes statuses
 * back to the request; on the final status it clears the flag, unregisters itself and calls
 * retryLoad, which drains the queue.
 */
package app.ad.core.pool.load.loader

import android.text.TextUtils
import ads.loader.FilterQuery
import app.storage.ConfigKey as Logger
import ad.settings.AdSlotConfig as AdRequest
import app.storage.ConfigKey.info
import app.ad.cache.AdCache
import app.ad.cache.AdSession2
import app.ad.load.request.AdLoadTask
import app.ad.load.request.AdRequestListener
import app.ad.core.pool.load.state.AdLoadCallback
import app.util.queue.PendingQueue
import app.sdk.ad.error.AdError as LoadError
import app.sdk.bridge.session.StrategyRegistry
import app.util2.DebugLog
import app.util.text.codec.cipher.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import lib.text.codec.impl.TextDecoder

/**
 * 单个广告位的加载器：优先使用队列或缓存中的广告，否则通过 SDK 发起加载
 */
class AdLoader(val positionId: String) {
    /**
     * The decoded prefix is followed by positionId and a closing bracket, and the result serves as
     * the tag for most log calls here.
     */
    val logTag = StringCipher.decode(byteArrayOf(), 1) + positionId + "]"
    /**
     * Requests waiting their turn. requestLoad polls one per call, and while a load is running
     * this class re-adds only AdLoadTask requests.
     */
    val pendingAds = PendingQueue<AdRequestListener>()
    /**
     * Set just before the SDK call and cleared by StatusListener when the status ordinal is 4, so
     * a second request during a load is queued or rejected instead of loading in parallel.
     */
    var loading = AtomicBoolean(false)

    /**
     * isRetry only decides whether an empty queue may be topped up from the strategy entry; every
     * other step runs the same for both values.
     */
    fun requestLoad(isRetry: Boolean) {
        Logger.info(
            logTag,
            TextDecoder.decode(byteArrayOf(), 181) + isRetry + StringCipher.decode(byteArrayOf(), 186) +
                    pendingAds.queue.size + StringCipher.decode(byteArrayOf(), 208) + positionId + ']'
        )
        // poll returns null on an empty queue, which is what lets the top-up branch below run.
        var ad: AdRequestListener? = pendingAds.queue.poll()
        if (ad == null && isRetry) {
            // 队列为空时按策略配置从缓存位补充一个加载会话
            val cache = AdCache.instance
            val strategy = FilterQuery.instance.currentEntry()
            if (strategy == null) {
                Logger.info(TextDecoder.decode(byteArrayOf(), 29), TextDecoder.decode(byteArrayOf(), 96))
            } else {
                val source = strategy.findEntry(positionId, 2)
                if (source == null) {
                    Logger.info(TextDecoder.decode(byteArrayOf(), 98), TextDecoder.decode(byteArrayOf(), 22) + positionId)
                } else {
                    // matched stays false when filtering is inactive or the cache already holds an
                    // ad for this source. Otherwise it is true if any of the three filter lists
                    // contains the source's key, type or value.
                    val matched = if (!FilterQuery.instance.active) {
                        Logger.info(TextDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 20) + source.value)
                        false
                    } else if (cache.hasAvailable(source)) {
                        Logger.info(TextDecoder.decode(byteArrayOf(), 44), TextDecoder.decode(byteArrayOf(), 113) + source.value)
                        false
                    } else {
                        FilterQuery.instance.names.contains(source.key)
                                || FilterQuery.instance.tags.contains(source.type)
                                || FilterQuery.instance.labels.contains(source.value)
                    }
                    if (matched) {
                        // Wraps the matched source in a fresh session keyed by its own key, so the
                        // load below runs for that source.
                        ad = AdSession2(AdRequest(source.key), source, null)
                    } else {
                        Logger.info(TextDecoder.decode(byteArrayOf(), 154), TextDecoder.decode(byteArrayOf(), 90) + positionId)
                    }
                }
            }
        }
        // Reached when the queue was empty and either isRetry was false or no strategy source
        // matched.
        if (ad == null) {
            Logger.info(logTag, StringCipher.decode(byteArrayOf(), 173))
            return
        }

        // 缓存中已有可用广告时直接填充
        var willLoad = true
        // Only AdLoadTask requests can be filled straight from the cache; other requests go to the
        // SDK load path.
        if (ad !is AdLoadTask) {
            Logger.info(logTag, StringCipher.decode(byteArrayOf(), 254))
        } else {
            val entry = AdCache.instance.obtainEntry(ad.source2)
            if (entry != null) {
                Logger.info(logTag, TextDecoder.decode(byteArrayOf(), 165) + entry.ecpm)
                ad.bindAd(entry)
                ad.notifyStatus(AdStatus.LOAD_SUCCESS)
                ad.notifyStatus(AdStatus.LOAD_END)
                // ad is always an AdLoadTask in this branch, so the argument is true and the next
                // call may again top up from the strategy.
                retryLoad(ad is AdLoadTask)
                willLoad = false
            } else {
                Logger.info(logTag, StringCipher.decode(byteArrayOf(), 255))
            }
        }

        Logger.info(logTag, TextDecoder.decode(byteArrayOf(), 213) + willLoad
                + TextDecoder.decode(byteArrayOf(), 247) + loading.get())
        if (!willLoad) {
            return
        }
        if (loading.get()) {
            // 已经在加载 - 添加到队列 稍后处理
            Logger.info(logTag, StringCipher.decode(byteArrayOf(), 52))
            if (ad is AdLoadTask) {
                pendingAds.queue.add(ad)
            } else {
                // A request that is not an AdLoadTask is not queued; it gets ERROR at once.
                ad.notifyStatus(AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 48))
            }
            return
        }

        val source = ad.adSource
        Logger.info(logTag, TextDecoder.decode(byteArrayOf(), 146) + source)
        // A strategy-built session is dropped as LOAD_FAILED when the current entry matches its
        // source type and the cache already has an ad for it. retryLoad(false) then only serves
        // queued requests.
        if (ad is AdSession2) {
            val adVal = FilterQuery.instance.currentEntry()
            if (adVal != null && adVal.isOfType(source) && AdCache.instance.hasAvailable(source)) {
                Logger.info(logTag, StringCipher.decode(byteArrayOf(), 203))
                ad.notifyStatus(AdStatus.LOAD_FAILED, StringCipher.decode(byteArrayOf(), 209))
                ad.notifyStatus(AdStatus.LOAD_END)
                retryLoad(false)
                return
            }
        }

        loading.set(true)
        val weight = ad.weight
        val timeout = ad.timeout
        Logger.info(logTag, TextDecoder.decode(byteArrayOf(), 68) + weight
                + StringCipher.decode(byteArrayOf(), 171) + timeout)

        val registry = StrategyRegistry.instance()
        val key = source.key
        val listener = StatusListener(ad)
        // An empty strategy name is treated as an unknown position and reported with code -1
        // without calling the SDK.
        val strategyName = ADNative.getStrategyName(key)
        DebugLog.logPair("ad-manager", " loadAD -- $strategyName")
        val error: LoadError
        if (!TextUtils.isEmpty(strategyName)) {
            registry.listeners.put(strategyName, listener)
            // Weight and timeout are passed only when at least one is positive; otherwise the
            // SDK's plain overload is used.
            val sessionId = if (weight > 0 || timeout > 0) {
                ADManager.getInstance().loadAD(key, weight, timeout)
            } else {
                ADManager.getInstance().loadAD(key)
            }
            DebugLog.logPair("ad-manager", " loadAD --   sessionId = $sessionId")
            // A non-negative session id means the SDK accepted the load, and later statuses arrive
            // through the registered listener. Negative ids map to the fixed errors below.
            if (sessionId >= 0) {
                listener.onLoadStarted()
                return
            }
            error = when (sessionId) {
                -1 -> LoadError("-1", "no this position", "", "")
                -2 -> LoadError("-2", "ad is loading", "", "")
                -3 -> LoadError("-3", "max limit", "", "")
                -4 -> LoadError("-4", "can load sid is null", "", "")
                -5 -> LoadError("-5", "load placement is error", "", "")
                else -> LoadError("$sessionId", "", "", "")
            }
            DebugLog.logPair("ad-manager", " loadAD --   error \uff1a " + error.summary())
        } else {
            error = LoadError("-1", "no this position", "", "")
        }
        listener.onLoadError(error)
        listener.notifyFailed()
    }

    /**
     * Forwards lifecycle as isRetry, so true permits a strategy top-up when the queue is empty.
     */
    fun retryLoad(lifecycle: Boolean) {
        Logger.info(logTag, TextDecoder.decode(byteArrayOf(), 22) + lifecycle + '[' + positionId + ']')
        requestLoad(lifecycle)
    }

    inner class StatusListener(val ad: AdRequestListener) : AdLoadCallback(ad.adSource) {
        override fun setStatus(status: AdStatus, msg: String) {
            super.setStatus(status, msg)
            ad.notifyStatus(status, msg)

            // 按状态枚举序号分支
            when (status.ordinal) {
                3 -> {
                    if (ad is AdSession2) {
                        // At ordinal 3 only strategy sessions trigger the next request, without a
                        // top-up.
                        retryLoad(false)
                    }
                }

                4 -> {
                    loading.set(false)
                    // 清理策略侦听器
                    val registry = StrategyRegistry.instance()
                    val key = ad.adSource.key
                    val strategyName = ADNative.getStrategyName(key)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Putting null releases this listener so it is not kept for the strategy
                        // name after the load ends.
                        registry.listeners.put(strategyName, null)
                    }
                    // The next request may top up from the strategy only when the base callback
                    // reports the load as retryable and the finished request was an AdLoadTask.
                    retryLoad(isRetryable && ad is AdLoadTask)
                }

                else -> {}
            }
        }
    }
}
