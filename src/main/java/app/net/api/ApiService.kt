/*
 * Retrofit service that GETs a caller-supplied URL and returns the raw response body as a
 * Deferred.
 */
package app.net.api

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
	@GET
	fun fetch(@Url url: String): Deferred<ResponseBody>
}
