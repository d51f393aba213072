package app.interceptor.fetch

import app.net.client.ApiClient
import app.net.api.service.ApiService
import app.util.text.codec.cipher.StringCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 数据拦截器
 * 用请求中的 payload 调用接口，结束后把请求交给下一个拦截器
 */
internal class FetchDataInterceptor : Interceptor2 {
    
    private val apiLazy = lazy { ApiClient.instance.retrofit.create(ApiService::class.java) }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val payload = request.payload

        GlobalScope.launch {
            try {
                apiLazy.value.cleanDatabase(payload)
                // 调用完成，标记请求并继续后续拦截器
                request.enabled = false
                chain.proceed(request)
            } catch (e: Exception) {
                // 出错时同样标记请求并继续，确保流程不中断
                request.enabled = false
                chain.proceed(request)
            }
        }
    }

    companion object {
        private val TAG = StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 159)
    }
}
