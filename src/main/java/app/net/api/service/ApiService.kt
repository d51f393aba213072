package app.net.api.service

import app.net.api.service.model.CleanDbResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The sync server's API. */
interface ApiService {

    /** Sends the encrypted device parameters of a clean-database task to the server's address. */
    @POST(".")
    suspend fun cleanDatabase(@Body payload: String): CleanDbResponse
}
