/*
 * Serializes ad load requests: enqueue marks each request load-started and appends it to a shared
 * pending queue, then drain polls requests one at a time. Drain fails any request a filter
 * predicate matches and passes the rest to a per-source AdLoader, adding the request to that
 * loader's pendingAds before calling requestLoad(false). Loaders are created lazily and cached by
 * source string.
 */
package ad.loader

import ads.loader.DefaultLabel
import ads.loader.FilterQuery
import app.ad.load.request.AdRequestListener
import app.ad.core.pool.load.loader.AdLoader
import app.logging.core.Logger
import app.media.model2.ValueMapper
import app.util.CoroutineUtils
import app.util.queue.PendingQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import common.text.TextResources
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  广告拉取队列：请求先入队 PendingQueue，drain 逐个出队并检查广告源是否被过滤，
 *  通过则将请求加入 loader 的 pendingAds 并调用 [AdLoader.requestLoad]。
 */
class AdQueue private constructor() {

    // 按广告源缓存 [AdLoader]，加锁 getOrPut 保证每个源只创建一次。
    private val queues = ConcurrentHashMap<String, AdLoader>()

    // 拉取请求先进入 PendingQueue，由 drain() 串行处理。
    private val pending = PendingQueue<AdRequestListener>()

    // 防重入标志：drain() 排空期间为 true，排空完成后复位。
    private val draining = AtomicBoolean(false)

    /**
     * 广告源未被任何过滤谓词命中时返回 true。
     * [FilterQuery.predicates] 中任一谓词对广告源返回 true 即视为被过滤。
     */
    fun isAllowed(request: AdRequestListener): Boolean {
        val predicates = FilterQuery.instance.predicates
        for (predicate in predicates) {
            // Each predicate gets the ad source; the first one returning true ends the loop with
            // false, so later predicates are skipped, and an empty predicate list allows every
            // request.
            val filtered = predicate.apply(request.getAdSource())
            if (ValueMapper.matches(byteArrayOf(), 79, filtered)) {
                Logger.info(
                    DefaultLabel,
                    TextResources.decode(byteArrayOf(), 240),
                    TextResources.decode(byteArrayOf(), 170) + request.getAdSource() + "]",
                )
            }
            if (filtered) {
                return false
            }
        }
        return true
    }

    /**
     * 返回当前广告源对应的 [AdLoader]，不存在时创建；广告源为空时返回 null。
     */
    fun queueFor(request: AdRequestListener): AdLoader? {
        val source = request.getAdSource().value
        // A request with an empty source gets no loader, and drain skips it without sending any
        // further status.
        if (source.isEmpty()) return null
        // Locks the same monitor as the synchronized drain, so loader creation cannot interleave
        // with a drain on another thread.
        return synchronized(this) {
            queues.getOrPut(source) { AdLoader(source) }
        }
    }

    /**
     * 通知 LOAD_START 后将请求加入 pending 队列并触发 drain()。
     */
    fun enqueue(request: AdRequestListener) {
        request.notifyStatus(AdStatus.LOAD_START)
        pending.queue.add(request)
        drain()
    }

    /**
     * 排空流程：逐个 poll 请求 → [isAllowed] 检查 → 通过则 queueFor 拿到 loader，
     * 请求写入 loader.pendingAds → requestLoad；未通过则通知 LOAD_FAILED。
     * 整个抽取过程在 [draining] 保护下串行执行。
     */
    @Synchronized
    fun drain() {
        // The JVM monitor is reentrant, so if a call inside the loop, such as requestLoad,
        // enqueues on the same thread, that nested drain returns here and the outer loop polls the
        // new request.
        if (draining.get()) return
        draining.set(true)
        while (true) {
            val request = pending.queue.poll()
            if (request != null) {
                if (!isAllowed(request)) {
                    request.notifyStatus(AdStatus.LOAD_FAILED)
                    continue
                }
                val loader = queueFor(request) ?: continue
                loader.pendingAds.queue.add(request)
                loader.requestLoad(false)
            } else {
                break
            }
        }
        draining.set(false)
    }

    companion object {
        // 全局单例，首次访问时创建。
        val INSTANCE: AdQueue
            get() = _instance.value

        private val _instance = CoroutineUtils.lazyValue { AdQueue() }

        init {
            // 类加载时调用字符串解码
            TextResources.decode(byteArrayOf(), 122)
        }
    }
}
