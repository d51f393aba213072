package app.search.ui.data

import app.net.api.RetrofitFactory
import app.network.model.ApiResponse
import app.util.text.codec.cipher.StringCipher
import retrofit2.Call
import retrofit2.http.GET

/** The search server's API: the current hot search words. */
interface SearchService {
    @GET("hotwords")
    fun getHotwords(): Call<ApiResponse<HotwordData>>
}

/**
 * The client of the search server. Its address is hidden behind the string helper, as the other
 * clients' are; creating the service fails when the address is not a valid URL, and the caller
 * then takes its error path.
 */
object SearchApiClient {
    val service: SearchService by lazy {
        RetrofitFactory.create(StringCipher.decode(byteArrayOf(), 64), SearchService::class.java, null)
    }
}
