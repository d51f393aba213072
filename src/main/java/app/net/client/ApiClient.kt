package app.net.client

import app.net.api.RetrofitFactory
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of the sync server's API (see app.interceptor.fetch.FetchDataInterceptor). The
 * server's address is set by the program at run time ([baseUrl]); until then the API can't be made
 * and its callers take their error path.
 */
class ApiClient private constructor() {

    /** Address of the sync server, null until the program sets it. */
    @Volatile
    var baseUrl: String? = null

    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl ?: throw IOException("sync server not set"))
            .client(RetrofitFactory.buildClient(null))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    companion object {
        @JvmStatic
        val instance: ApiClient by lazy { ApiClient() }
    }
}
