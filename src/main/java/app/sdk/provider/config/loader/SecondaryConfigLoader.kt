package app.sdk.provider.config.loader

import ad.data.model.AdKey
import ads.loader.FilterQuery
import app.media.model2.ApiResponse
import sdk.core.manager.CoreState

/** Loads the channel config (the core state's "MMChnl") and posts it to the holder's pending entries. */
object SecondaryConfigLoader {
    suspend fun load(): Any? {
        val text = CoreState.get().getConfig("MMChnl")
        val response: ApiResponse<AdKey> =
            if (text.isNullOrEmpty()) ApiResponse(code = 1, message = "") else ApiResponse(code = 0, message = "", data = AdKey(text))
        FilterQuery.instance.pendingEntries.postValue(response)
        return null
    }
}
