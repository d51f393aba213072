/*
 * Adds a JSON response interceptor to any OkHttp builder it is handed.
 */
package app.network.interceptor

import app.media.model2.ValueConsumer
import app.network.interceptor2.JsonResponseInterceptor
import okhttp3.OkHttpClient

/**
 * 向 [OkHttpClient.Builder] 追加 [JsonResponseInterceptor] 的配置回调。
 */
object JsonInterceptorInstaller : ValueConsumer<OkHttpClient.Builder> {
    /**
     * Each call appends a fresh instance, so repeated calls on one builder stack interceptors.
     */
    override fun accept(value: OkHttpClient.Builder) {
        (value as OkHttpClient.Builder).addInterceptor(JsonResponseInterceptor())
    }
}
