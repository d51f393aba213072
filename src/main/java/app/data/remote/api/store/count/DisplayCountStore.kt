package app.data.remote.api.store.count

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Builds GET requests to the app's servers; the answer's body comes back as text. */
object DisplayCountStore {

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    }

    fun newRequest(): RequestBuilder = RequestBuilder()

    class RequestBuilder {
        private var url = ""
        private val params = mutableListOf<Pair<String, String>>()

        fun url(url: String): RequestBuilder = apply { this.url = url }

        fun params(params: List<Pair<String, String>>): RequestBuilder = apply { this.params.addAll(params) }

        /**
         * Sends the request on an I/O thread with the params as its query; the body, or the error
         * (an HTTP error status included), is delivered on [scheduler].
         */
        fun observeOn(scheduler: Scheduler): Observable<String> = Observable.fromCallable {
            val builder = url.toHttpUrl().newBuilder()
            params.forEach { (name, value) -> builder.addQueryParameter(name, value) }
            client.newCall(Request.Builder().url(builder.build()).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body?.string() ?: ""
            }
        }.subscribeOn(Schedulers.io()).observeOn(scheduler)
    }
}
