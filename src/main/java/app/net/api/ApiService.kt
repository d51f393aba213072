package app.net.api

import okhttp3.ResponseBody
import oo0OOooo.oOOooOoo.ooOO0O00
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
	@GET
	fun fetch(@Url url: String): ooOO0O00<ResponseBody>
}
