package app.interceptor.fetch

import app.sync.model.TaskRequest
import common.text.TextResources

/**
 * 拦截器接口
 */
internal interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)

    /**
     * 拦截器链
     */
    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: TaskRequest
    ) {
        fun proceed(request: TaskRequest) {
            if (index >= interceptors.size) throw IllegalStateException(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 240).toString())
            val next = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(next)
        }
    }
}
