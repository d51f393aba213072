/*
 * Provides one shared client whose construction configures the session singleton and whose api
 * property lazily builds a Retrofit instance. The init block creates a single HttpSettings from
 * decoded strings and passes it to the connection, the requester and the segment service, so they
 * all receive the same settings. This runs when instance is first read, before api can be touched.
 */
package app.image.model

import app.clock.net.SessionHolder
import app.net.cloud.CloudHttpRequester
import app.clock.net.connection.Connection
import asynckit.core.internal.config.CallAdapterConfig
import callkit.adapter.core.factory.CallAdapterFactoryProvider
import com.netkit.http.client.factory.okhttp.HttpClientFactory
import app.strings.StringDecoder.decode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import lib.text.codec.impl.TextDecoder.decodeText

class ApiClient {
    /**
     * Built on first access, after init has already configured the session.
     */
    val api by lazy { createApi() }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first reads share one ApiClient.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }

    init {
        val session = SessionHolder.getInstance()
        val config = app.clock.net.http.HttpSettings(
            decode(byteArrayOf(), 39),
            decodeText(byteArrayOf(), 167)
        )
        session.settings = config
        session.connection = Connection(config, decode(byteArrayOf(), 33))
        CloudHttpRequester(config, decodeText(byteArrayOf(), 168))
        session.keyStore = app.clock.net.service.SegmentService(config, decode(byteArrayOf(), 43))
    }

    private fun createApi(): Retrofit {
        val client =
            HttpClientFactory.createClient(
                hasTimeOutInterceptor = true,
                logParams = false
            )
        return Retrofit.Builder()
            .baseUrl(decodeText(byteArrayOf(), 66))
            .client(client)
            .addCallAdapterFactory(
                CallAdapterFactoryProvider.create(
                    CallAdapterConfig.DEFAULT
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
