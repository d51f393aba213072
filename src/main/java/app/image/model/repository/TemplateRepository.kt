package app.image.model.repository

import app.image.model.ImageApi
import app.download.util.DownloadLogger
import app.image.model.TemplateList
import kotlinx.coroutines.CancellationException
import lib.text.codec.impl.TextDecoder.decodeText
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches the change-background templates from the image server (the same server, behind the
 * same hidden address, as [app.image.model.ApiClient]). A request that fails (no network, no
 * server address, a bad answer) gives no templates, which the callers show as an empty list.
 */
class TemplateRepository {

    private val api: ImageApi by lazy {
        Retrofit.Builder()
            .baseUrl(decodeText(byteArrayOf(), 66))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ImageApi::class.java)
    }

    /** The templates the server lists for [value] (an empty list when it sends none or fails). */
    suspend fun fetchTemplates(value: String = ""): TemplateList {
        return try {
            api.fetchImgConfig(value).data ?: TemplateList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DownloadLogger.getLogger().log(e.toString())
            TemplateList()
        }
    }
}
