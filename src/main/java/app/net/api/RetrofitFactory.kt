/*
 * Builds Retrofit service proxies whose OkHttp clients share one lazily created dispatcher, so
 * requests from every created service are queued and limited together. create gets a client from
 * buildClient, then registers an RxJava3 adapter on the IO scheduler, a Gson converter and
 * ApiCallAdapterFactory. Each client bypasses system proxies, caches responses on disk, adds a
 * header and logs full bodies. The caller's configure callback then adjusts the builder last.
 */
package app.net.api

import android.os.Build
import app.net.api.adapter.ApiCallAdapterFactory
import app.net.common.log.Logger
import app.storage.AppContext
import app.storage.ConfigKey
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.strings.StringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object RetrofitFactory {
	private val dispatcher by lazy { Dispatcher() }

	init {
		StringCipher.decode(byteArrayOf(), 193)
	}

	/**
	 * Retrofit tries call adapter factories in registration order, so the RxJava3 adapter claims
	 * the return types it supports before ApiCallAdapterFactory is asked.
	 */
	fun <T> create(baseUrl: String, clz: Class<T>, configure: ValueConsumer<OkHttpClient.Builder>?): T {
		val options = buildClient(configure)
		val retrofit = Retrofit.Builder()
			.client(options)
			.baseUrl(baseUrl)
			.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
			.addConverterFactory(GsonConverterFactory.create())
			.addCallAdapterFactory(ApiCallAdapterFactory(null))
			.build()
		return retrofit.create(clz)
	}

	fun buildClient(configure: ValueConsumer<OkHttpClient.Builder>?): OkHttpClient {
		val builder = OkHttpClient.Builder()
		builder.dispatcher(dispatcher)
		builder.proxySelector(NoProxySelector())
		// The cache is capped at 1024 * 1024 * 10 = 10,485,760 bytes in a subdirectory of the app
		// cache dir.
		builder.cache(Cache(File(AppContext.context.cacheDir, StringDecoder.decode(byteArrayOf(), 76)), 1024 * 1024 * 10))
		// The header value is a decoded prefix followed by the device SDK level and a semicolon,
		// e.g. prefix + 33 + ';'.
		builder.addInterceptor(HeaderInterceptor(StringCipher.decode(byteArrayOf(), 95) + Build.VERSION.SDK_INT + ';'))
		builder.connectTimeout(10, TimeUnit.SECONDS)
		// 600 / 2 gives 300-second write and read timeouts, against 10 seconds for connecting.
		builder.writeTimeout(600 / 2, TimeUnit.SECONDS)
		builder.readTimeout(600 / 2, TimeUnit.SECONDS)
		builder.retryOnConnectionFailure(true)
		// Added after the header interceptor, so the logged request already carries that header.
		builder.addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(Level.BODY))
		// Runs last, so the callback can override any setting above or add further interceptors.
		configure?.accept(builder)
		return builder.build()
	}

	private class HttpLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			Logger.info(ConfigKey, StringDecoder.decode(byteArrayOf(), 175), message)
		}
	}

	/**
	 * Returning only NO_PROXY sends every connection direct, whatever the system proxy settings
	 * are.
	 */
	private class NoProxySelector : ProxySelector() {
		override fun select(uri: URI?): MutableList<Proxy> {
			return mutableListOf(Proxy.NO_PROXY)
		}

		override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
			// Intentionally no op.
		}
	}

	private class HeaderInterceptor(private val headerValue: String) : Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request()
			// An empty header value passes the request on unchanged rather than sending an empty
			// header.
			return if (0 < headerValue.length) {
				chain.proceed(
					request.newBuilder()
						.header(StringCipher.decode(byteArrayOf(), 169), headerValue)
						.method(request.method, request.body).build()
				)
			} else chain.proceed(request)
		}
	}
}
