package app.download.api

import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.Ooooo_2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Ooooo_2<ResponseBody>
}
