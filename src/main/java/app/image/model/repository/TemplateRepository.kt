package app.image.model.repository

import app.download.util.DownloadLogger
import app.image.model.TemplateList
import app.image.model.service.WallpaperService
import kotlinx.coroutines.CancellationException

/**
 * Fetches the change-background templates from the image server (the same server, behind the
 * same hidden address, as [app.image.model.ApiClient]). A request that fails (no network, no
 * server address, a bad answer) gives no templates, which the callers show as an empty list.
 */
class TemplateRepository {

    /** The templates the server lists for [value] (an empty list when it sends none or fails). */
    suspend fun fetchTemplates(value: String = ""): TemplateList {
        return try {
            WallpaperService.api.fetchImgConfig(value).data ?: TemplateList().apply { imgArr = emptyList() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DownloadLogger.getLogger().log(e.toString())
            TemplateList().apply { imgArr = emptyList() }
        }
    }
}
