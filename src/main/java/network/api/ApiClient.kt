package network.api

import com.google.gson.Gson
import data.record.EventRecord
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Client of the app's data server at [baseUrl]. */
object ApiClient {

    /** Address of the data server; set by the app's setup (tests point it at a local server). Null: requests fail. */
    @JvmField
    @Volatile
    var baseUrl: String? = null

    private val dataService by lazy { DataService(OkHttpClient(), Gson()) }

    @JvmStatic
    fun getService(): DataService = dataService

    class DataService(private val client: OkHttpClient, private val gson: Gson) {
        /** Saves [json] under [key]; emits the server's answer (on the io scheduler). */
        fun saveData(key: String, json: String): Observable<EventRecord> = Observable.fromCallable {
            val base = baseUrl ?: throw IOException("data server not set")
            val body = FormBody.Builder().add("key", key).add("value", json).build()
            client.newCall(Request.Builder().url(base).post(body).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("save failed: ${response.code}")
                gson.fromJson(response.body?.string().orEmpty(), EventRecord::class.java) ?: EventRecord()
            }
        }.subscribeOn(Schedulers.io())

        /** Loads the lottery plan saved under [key]; emits it (on the io scheduler). */
        fun requestSchedule(key: String): Observable<app.schedule.model.Schedule> = Observable.fromCallable {
            val base = baseUrl ?: throw IOException("data server not set")
            val url = okhttp3.HttpUrl.Companion.run { base.toHttpUrl() }.newBuilder().addQueryParameter("key", key).build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("load failed: ${response.code}")
                gson.fromJson(response.body?.string().orEmpty(), app.schedule.model.Schedule::class.java)
                    ?: throw IOException("empty schedule")
            }
        }.subscribeOn(Schedulers.io())
    }
}
