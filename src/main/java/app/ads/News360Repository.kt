/*
 * Fetches news categories and news lists through a lazily built NewsService, turns them into
 * ApiResponse results of AppEntry or PageInfo, and caches page items as JSON files. Each load
 * method first reads the current config from PopupRegistry. It then calls the service on
 * Dispatchers.IO and maps a thrown error to a null response, so callers get code 1 on failure and
 * code 0 with data on success. Cache writes and reads are both gated on the registry's isAutoShow
 * flag and meet at the same file, named by a digest of the entry's signature. Every built PageInfo
 * carries a NewsItemClickBinder, which later attaches a click listener that opens a details page.
 */
package app.ads

import android.content.Context
import android.view.View
import app.ads.fragment.Logger
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.AppLifecycleListener as NewsConfig
import app.config.PageInfo
import app.config.TransitionPair
import app.feed.FeedSource
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.net.api.RetrofitFactory
import app.news.api.NewsService
import app.util.text.codec.cipher.StringCipher
import app.storage.AppContext
import app.storage.FileUtils
import common.text.TextResources
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Repository : FeedSource {
    /**
     * Delegates to apiLazy, so the service is created on the first network call rather than when
     * the repository is built.
     */
    private val api: NewsService
        get() = apiLazy.value

//----------------------------------------------------------------------------------
// FeedSource implementation
//----------------------------------------------------------------------------------

    override suspend fun loadCachedPage(pageIndex: Int): ApiResponse<List<AppEntry>> =
        withContext(Dispatchers.IO) {
            // With no current config, the method returns code 1 without making a network call.
            val config = PopupRegistry.getInstance().getCurrent()
                ?: return@withContext ApiResponse(1, StringCipher.decrypt(byteArrayOf(), 66))
            // Any Throwable from the call or from await is printed and becomes null, so the when
            // below reports it as a failure instead of propagating it.
            val response: HttpResponse<List<NewsCate>>? = try {
                api.getNewsCategories(config.name, config.version, config.publisher, config.iconUrl, config.region).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val data = response?.data
            // Checks run in order: null response, then null or empty data, then success. For
            // example, three categories with one unavailable give code 0 with two AppEntry values.
            when {
                null == response -> ApiResponse(1, TextResources.decode(byteArrayOf(), 134))
                null == data || data.isEmpty() -> ApiResponse(1, TextResources.decode(byteArrayOf(), 193))
                else -> {
                    val results = ArrayList<AppEntry>()
                    data.forEach {
                        // Unavailable categories are dropped; if all are dropped the result is
                        // still code 0 with an empty list.
                        if (it.available) {
                            results.add(AppEntry(it.name, it.c))
                        }
                    }

                    ApiResponse(0, TextResources.decode(byteArrayOf(), 228), results)
                }
            }
        }

    override suspend fun loadPage(pageIndex: Int): ApiResponse<List<PageInfo>> =
        withContext(Dispatchers.IO) {
            val config = PopupRegistry.getInstance().getCurrent()
                ?: return@withContext ApiResponse(1, TextResources.decode(byteArrayOf(), 105))
            // A mismatched appId returns code 1 without a network call.
            if (config.appId != StringCipher.decrypt(byteArrayOf(), 161)) {
                ApiResponse(1, TextResources.decode(byteArrayOf(), 98))
            } else {
                val response : HttpResponseWarp<List<News>>? = try {
                    api.getNewsList(config.name, config.version, config.publisher, config.iconUrl, config.region).await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // Passing null as the entry leaves every resulting item's parent null.
                toNewsListResult(null, response)
            }
        }

    override suspend fun loadPageFor(aggregatorEntry: AppEntry, pageIndex:Int): ApiResponse<List<PageInfo>> =
        withContext(Dispatchers.IO) {
            val config = PopupRegistry.getInstance().getCurrent()
                ?: return@withContext ApiResponse(1, TextResources.decode(byteArrayOf(), 207))
            val response: HttpResponseWarp<List<News>>? = try {
                api.getMessages(
                    config.name, config.version, aggregatorEntry.signature,
                    config.publisher, config.iconUrl, config.region
                ).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            // The entry is passed through so each resulting item gets it as its parent.
            toNewsListResult(aggregatorEntry, response)
        }

    /**
     * Writes only when isAutoShow is true and items is non-null, and returns true only after the
     * write completes. Null items are logged with size 0.
     */
    override suspend fun syncItems(aggregatorEntry: AppEntry, items: List<PageInfo>?): Boolean {
        val canSync = PopupRegistry.getInstance().isAutoShow
        Logger.i(
            StringCipher.decrypt(byteArrayOf(), 50),
            "${TextResources.decode(byteArrayOf(), 190)}$canSync${StringCipher.decrypt(byteArrayOf(), 223)}${items?.size ?: 0}"
        )

        if (canSync && items != null) {
            val signature = aggregatorEntry.signature
            return withContext(Dispatchers.IO) {
                try {
                    val cacheFile = getCacheFile(signature)
                    // Creates the cache subdirectory on the first write; writeText then replaces
                    // any earlier content for this signature.
                    cacheFile.parentFile?.mkdirs()
                    cacheFile.writeText(Gson().toJson(items))
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        }
        return false
    }

    /**
     * Returns null when caching is off, when no file exists for the signature, or when reading or
     * parsing fails. A file holding an empty JSON array gives an empty list.
     */
    override suspend fun fetchItems(aggregatorEntry: AppEntry): List<PageInfo>? {
        val useCache = PopupRegistry.getInstance().isAutoShow
        Logger.i(StringCipher.decrypt(byteArrayOf(), 70), "${TextResources.decode(byteArrayOf(), 147)}$useCache")

        if (useCache) {
            val signature = aggregatorEntry.signature
            return withContext(Dispatchers.IO) {
                try {
                    val cacheFile = getCacheFile(signature)
                    if (cacheFile.exists()) {
                        // The TypeToken keeps the element type at runtime, so Gson builds PageInfo
                        // objects rather than generic maps.
                        val tp = object : TypeToken<ArrayList<PageInfo>>() {}.type
                        Gson().fromJson<List<PageInfo>>(cacheFile.readText(), tp)
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    /**
     * The path is the external cache dir, then a fixed subdirectory, then the hex digest of the
     * key. The same key always maps to the same file, which is how syncItems and fetchItems share
     * data.
     */
    internal fun getCacheFile(key: String) : File {
        val signature = FileUtils.digestHex(key)
        val context = AppContext.context
        return File(File(FileUtils.getExternalCacheDir(context), StringCipher.decrypt(byteArrayOf(), 11)), signature)
    }

//----------------------------------------------------------------------------------
// Infrastructure implementations
//----------------------------------------------------------------------------------

    private val apiLazy: Lazy<NewsService> = lazy {
        // Uses Kotlin's default synchronized lazy, so concurrent first calls still create one
        // service per repository instance.
        RetrofitFactory.create(
            StringCipher.decrypt(byteArrayOf(), 108),
            NewsService::class.java,
            null
        )
    }

    /**
     * instance is constructed on first access. The init block runs when the companion is
     * initialised, and its result is discarded.
     */
    companion object {
        val instance: News360Repository by lazy { News360Repository() }

        init {
            StringCipher.decrypt(byteArrayOf(), 53)
        }
    }

    /**
     * Returns code 1 for a null response or for a null or empty nested data.data list. Otherwise
     * each News becomes one PageInfo, in the same order.
     */
    private fun toNewsListResult(
        aggregatorEntry: AppEntry?,
        response: HttpResponseWarp<List<News>>?
    ): ApiResponse<List<PageInfo>> {
        return if (null == response) {
            ApiResponse(1, TextResources.decode(byteArrayOf(), 136))
        } else {
            val newsList = response.data?.data
            if (null == newsList || newsList.isEmpty()) {
                ApiResponse(1, StringCipher.decrypt(byteArrayOf(), 70))
            } else {
                val results = ArrayList<PageInfo>()
                newsList.forEach {
                    results.add(
                        PageInfo().apply {
                            url = it.title
                            // author is always set empty for these items.
                            author = ""
                            summary = it.from
                            date = it.timestamp
                            tags = it.imageUrls
                            category = it.url
                            label = StringCipher.decrypt(byteArrayOf(), 104)
                            // The binder keeps a reference to this PageInfo, which is passed to
                            // the details page on click.
                            pending = NewsItemClickBinder(this)
                            parent = aggregatorEntry
                            // 1 when the item carries images, 0 otherwise
                            type = if ((this.tags?.size ?: 0) > 0) 1 else 0
                        }
                    )
                }

                ApiResponse(0, TextResources.decode(byteArrayOf(), 228), results)
            }
        }
    }

    //----------------------------------------------------------------------------------
    // News item binder
    //----------------------------------------------------------------------------------
    class NewsItemClickBinder(private val news: PageInfo) : ValueConsumer<TransitionPair> {
        /**
         * Starts empty and is set by accept. lazyConfig reads it once, on first evaluation, so
         * later changes do not affect it.
         */
        private var sourceName : String = ""
        /**
         * Set from AppContext at construction and replaced with the shared view's context on each
         * accept.
         */
        private var context : Context
        val lazyConfig : Lazy<NewsConfig?> = lazy {
            PopupRegistry.getInstance().find(sourceName)
        }

        /**
         * One listener is shared by every view it is attached to. It uses the context of the view
         * that was clicked.
         */
        private val clickListener : View.OnClickListener = View.OnClickListener {
            AnimationBase.gotoDetailsPage(it.context, news, lazyConfig, it)
        }

        init {
            context = AppContext.context
        }

        /**
         * Each call overwrites sourceName and attaches the same listener to every view in
         * fromViews, replacing any earlier listener on those views.
         */
        override fun accept(value: TransitionPair) {
            value.apply {
                sourceName = this.name
                context = sharedView.context
                fromViews.forEach {
                    it.setOnClickListener(clickListener)
                }
            }
        }

    }
}
