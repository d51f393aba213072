/*
 * Wraps the config load in an ApiResponse, posts it to the holder's entries, and then runs
 * ConfigHelper.onConfigLoaded.
 */
package ad.config.helper

import ads.loader.FilterQuery as HOLDER
import ad.settings.ParamList
import app.media.model2.ApiResponse
import app.sdk.config.remote.cache.ConfigStore

/**
 * Loads the ad entries from the current ADConfig and posts the result to the holder.
 */
object ConfigLoader2 {
    suspend fun load(): Any? {
        // Success yields code 0 with the model as data. Any Exception yields code 1 with its
        // message and no data.
        val response: ApiResponse<ParamList> = try {
            val model = ConfigHelper.loadAdsFromConfig(ConfigStore.getInstance().adConfig)
            ApiResponse(code = 0, message = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 228), data = model)
        }catch (e :Exception){
            e.printStackTrace()
            ApiResponse(code = 1, message=e.message)
        }
        // The post happens on both paths, so observers also receive failures. onConfigLoaded runs
        // afterwards in either case, and its result is returned.
        HOLDER.instance.entries.postValue(response)
        return ConfigHelper.onConfigLoaded()
    }
}
