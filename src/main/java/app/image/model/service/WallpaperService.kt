package app.image.model.service

import app.image.model.ImageApi
import app.image.model.WallResponse
import lib.text.codec.impl.TextDecoder.decodeText
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches the wallpaper list from the image server (the same server, behind the same hidden
 * address, as [app.image.model.ApiClient]). A failed request throws; the caller shows its error.
 */
class WallpaperService {

    /** The wallpapers the server lists for [value] (empty when it sends none). */
    suspend fun fetchWallpapers(value: String = ""): WallResponse {
        return api.fetchWallConfig(value).data ?: WallResponse(null)
    }

    companion object {
        /** The image server's API, built once and shared with [app.image.model.repository.TemplateRepository]. */
        val api: ImageApi by lazy {
            Retrofit.Builder()
                .baseUrl(decodeText(byteArrayOf(), 66))
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ImageApi::class.java)
        }
    }
}
