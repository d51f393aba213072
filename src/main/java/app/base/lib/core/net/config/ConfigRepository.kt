package app.base.lib.core.net.config

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Fetches remote config entries by key from the config server at [baseUrl]. */
object ConfigRepository {

    /** Address of the config server; set by the app's setup (tests point it at a local server). Null: requests fail. */
    @JvmField
    @Volatile
    var baseUrl: String? = null

    private val service by lazy { ConfigService(OkHttpClient()) }

    @JvmStatic
    fun configService(): ConfigService = service

    class ConfigService(private val client: OkHttpClient) {
        /** The config entry of [key] as JSON, fetched on the io scheduler. */
        fun getConfig(key: String): Observable<JsonElement> = Observable.fromCallable {
            val base = baseUrl ?: throw IOException("config server not set")
            val url = base.toHttpUrl().newBuilder().addQueryParameter("value", key).build()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("config request failed: ${response.code}")
                JsonParser.parseString(response.body?.string().orEmpty())
            }
        }.subscribeOn(Schedulers.io())
    }
}
