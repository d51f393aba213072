package app.webad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.webview.ui.LayoutTask
import app.ad.webview.ui.WebViewClearer
import app.base.BaseActivity
import app.bootstrap.EventDispatcher
import app.util.crypt.ByteTextDecoder
import app.core.CoreActivity
import app.tellanix.R
import app.logging.FileLogger
import app.media.model2.ValueConsumer
import app.strings.StringAppender
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import app.view.ViewReleaser
import ads.loader.AdLoader
import ads.loader.FilterQuery
import ad.data.model.AdResult
import com.libVigame.draw.WbWebDraw

/**
 * Hosts a WbWebDraw session: onCreate builds it and hands it a WebDrawCallback, which receives its
 * layout, query, event, reward-ad, close and finish calls and passes the work to layout tasks, the
 * ad loader or the event dispatcher.
 */
class WebDrawActivity : BaseActivity() {
    override fun initView() {
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化WbWebDraw并打开WebDraw
        val wbWebDraw = WbWebDraw(this)
        wbWebDraw.openWebDraw(this, false, WebDrawCallback(this, wbWebDraw))
    }
    
    /**
     * WebDraw回调处理类
     */
    class WebDrawCallback(
        val activity: CoreActivity,
        val wbWebDraw: WbWebDraw
    ) : WbWebDraw.oOOooOoo {
        
        /**
         * Read and set to null only in oo00oOo, so a second close call posts a ClearViewsTask with
         * null, which does nothing.
         */
        var container: ViewGroup? = null
        /**
         * Holds the adId from the last layout call, with a built-in fallback used when that adId
         * is null or empty.
         */
        var currentAdId: String = ""
        
        /**
         * Logs the request, then finds the first WebView inside webViewContainer; zero width and
         * height clears that WebView, and any other size posts a LayoutTask that gets this
         * callback with height before width.
         */
        override fun o0000oO(adId: String?, width: Int, height: Int, x: Int, y: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            StringAppender.appendString(byteArrayOf(), 38, builder, adId)
            StringAppender.appendInt(byteArrayOf(), 29, builder, width)
            StringAppender.appendIntValue(byteArrayOf(), 223, builder, height)
            StringAppender.appendIntValue(byteArrayOf(), 118, builder, x)
            logger.info(builder.append(ByteTextDecoder.decode(byteArrayOf(), 232)).append(y).append(')').toString())
            currentAdId = if (adId.isNullOrEmpty()) {
                // 解码内置字符串
                val bytes = byteArrayOf()
                for (j in bytes.size - 1 downTo 1) {
                    bytes[j] = (bytes[j].toInt() xor bytes[j - 1].toInt()).toByte()
                }
                bytes[0] = (67 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                adId
            }
            
            // 查找容器中的第一个WebView
            val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer).let { frameLayout ->
                for (i in 0 until frameLayout.childCount) {
                    val child = frameLayout.getChildAt(i)
                    if (child is WebView) {
                        // return@let leaves only the let lambda and yields the WebView; when no
                        // child matches, the lambda yields null and the elvis return below ends
                        // the method without laying anything out.
                        return@let child
                    }
                }
                null
            } ?: return
            
            // Only both values at zero count as a clear; for example width 0 with height 50 still
            // goes to LayoutTask.
            if (height == 0 && width == 0) {
                // 宽高都为0时交给WebViewClearer处理
                getLogger().debug(StringCipher.decode(byteArrayOf(), 27))
                CoroutineUtils.getInstance()
                    .post(WebViewClearer(webView))
                return
            }
            
            // 否则交给LayoutTask处理
            val context = webView.context
            CoroutineUtils.getInstance()
                .post(LayoutTask(this, context, webView, height, width))
        }
        
        /**
         * Returns true only when FilterQuery has a current entry and findEntry finds the id; a
         * missing entry gives false through the safe calls, and a null adId is looked up as an
         * empty string.
         */
        override fun o0Oo0O00(adId: String?): Boolean {
            getLogger().info(StringCipher.decode(byteArrayOf(), 89) + adId + "]")
            val connector = FilterQuery.instance
                .currentEntry()
            val adInfo = connector?.findEntry(adId ?: "", 0)
            return adInfo != null
        }
        
        /**
         * The log shows the map size, or null when data is null; a null or empty event stops here,
         * and null data is replaced with an empty map before broadcasting.
         */
        override fun oO0O0OoO(event: String?, data: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            StringAppender.appendText(byteArrayOf(), 146, builder, event)
            logger.info(builder.append(ByteTextDecoder.decode(byteArrayOf(), 154)).append(data?.size).append(')').toString())
            if (event.isNullOrEmpty()) {
                return
            }
            
            val eventData = data ?: emptyMap<String, String>()
            
            // 转发事件
            EventDispatcher.broadcastEvent(event, eventData)
        }
        
        /**
         * Looks up the ad type, then loads a reward ad and reports the outcome back to wbWebDraw
         * from the load callback.
         */
        override fun oOOooOoo(adId: String?) {
            getLogger().info(ByteTextDecoder.decode(byteArrayOf(), 146) + adId + "")
            
            // Stays empty when there is no entry or its type is null; the lookup runs before the
            // load call, so the callback below reads the value found here.
            var adType = ""
            val targetId = adId ?: ""
            
            // 获取广告配置信息
            FilterQuery.instance
                .currentEntry()
                ?.findEntry(targetId, 0)
                ?.let { adInfo ->
                    adInfo.type?.let { adType = it }
                }
            
            // 使用AdLoader加载广告
            val loader = AdLoader.instance
            loader.loadRewardAd(targetId, activity, activity, ValueConsumer<AdResult<ad.settings.AdSlotConfig>> { result ->
                val logger = getLogger()
                val builder = StringBuilder()
                // 解码内置字符串
                val bytes = byteArrayOf()
                for (j in 5 downTo 1) {
                    bytes[j] = (bytes[j].toInt() xor bytes[j - 1].toInt()).toByte()
                }
                bytes[0] = (230 xor bytes[0].toInt()).toByte()
                logger.info(builder.append(String(bytes, Charsets.UTF_8))
                    .append(StringCipher.decode(byteArrayOf(), 151)).append(result).toString())
                
                // The match uses the enum's ordinal, so it depends on the order in which the
                // status constants are declared: ordinal 6 returns code 0, ordinal 7 returns code
                // 1, and every other status sends nothing back.
                when (result.status.ordinal) {
                    6 -> {
                        wbWebDraw.returnAdResult(adType, 0, targetId)
                    }
                    7 -> {
                        wbWebDraw.returnAdResult(adType, 1, targetId)
                    }
                }
            })
        }
        
        override fun oo00oOo(adId: String?) {
            getLogger().info(ByteTextDecoder.decode(byteArrayOf(), 127) + adId + "]")
            
            // 保存当前container引用
            val containerToRemove = container
            // The field is cleared before the task is posted, so the task owns the old container
            // and a later call cannot clear it twice.
            container = null
            
            // 使用自定义的Runnable执行清除操作
            CoroutineUtils.getInstance()
                .post(ClearViewsTask(containerToRemove))
        }
        
        /**
         * Ends the hosting activity.
         */
        override fun ooO0oOoO() {
            getLogger().info(ByteTextDecoder.decode(byteArrayOf(), 165))
            val activity = activity
            activity?.finish()
        }
        
        /**
         * Fetches the logger again on each call, keyed by a tag decoded at call time.
         */
        fun getLogger() = FileLogger.currentLoader(StringCipher.decode(byteArrayOf(), 160))
        
        /**
         * 清除视图的Runnable任务类
         */
        class ClearViewsTask(val container: ViewGroup?) : Runnable {
            // Releases the child views through ViewReleaser before detaching them, and skips both
            // steps for a null container.
            override fun run() {
                container?.let {
                    ViewReleaser.release(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
