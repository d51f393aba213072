/*
 * Declares three Retrofit GET calls, each returning a Deferred for the caller to await; every call
 * sends the same five query values lsn, appVer, pid, cha and appid.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsService {

    @GET("msgApi/v4?vgtype=getTab")
    fun getNewsCategories(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponse<List<NewsCate>>>

    /**
     * Shares the msgApi/v4 path with getNewsCategories; the fixed vgtype value in the path picks
     * the operation, and ctype is the only extra query value.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<List<News>>>

    @GET("qihooApi/v4")
    fun getNewsList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<List<News>>>
}
