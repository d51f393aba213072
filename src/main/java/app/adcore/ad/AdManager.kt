package app.adcore.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ads.loader.FilterQuery
import app.media.model2.ApiResponse

/** The ad engine's state: whether its ad slots are loaded (success) or failed to load, as the engine posts them. */
class AdManager private constructor() {

    val stateData: LiveData<ApiResponse<String>> =
        FilterQuery.instance.entries.map { ApiResponse<String>(it.code, it.message) }

    companion object {
        private val holder by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = holder
    }
}
