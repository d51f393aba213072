package com.netkit.http.client.factory.okhttp

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the OkHttp clients of the API clients. */
object HttpClientFactory {
    /** Seconds a call may take to connect, read or write when the client keeps time limits. */
    const val TIMEOUT_SECONDS = 15L

    /**
     * A client that, with [hasTimeOutInterceptor], gives up on calls that connect, read or write
     * for longer than [TIMEOUT_SECONDS], and with [logParams] logs each request and answer.
     */
    @JvmStatic
    fun createClient(hasTimeOutInterceptor: Boolean, logParams: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (hasTimeOutInterceptor) {
            builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
        if (logParams) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
