/*
 * Loads the first page of hot items by following the current popup configuration down to an app id
 * and passing that id to the loader's suspend call. If any link is missing (no configuration, no
 * id config, or a null or empty id), no request is made and a response with code 1 is returned
 * instead. Otherwise the loader's response is returned unchanged.
 */
package app.ads

import app.ads.fragment.PopupRegistry
import app.config.PageInfo
import app.util.text.codec.cipher.StringCipher
import app.media.model2.ApiResponse
import common.text.TextResources

internal suspend fun loadHot(loader: CpuAdLoader): ApiResponse<List<PageInfo>> {
        var result: ApiResponse<List<PageInfo>>? = null
        // 1. 获取当前应用配置
        val appConfig = PopupRegistry.getInstance().getCurrent()

        if (appConfig == null) {
            result = ApiResponse(code = 1, message = TextResources.decode(byteArrayOf(), 32))
        } else {
            // 2. 获取 ID 配置
            val news360IdConfig = appConfig.appIdValue

            if (news360IdConfig == null) {
                result = ApiResponse(code = 1, message = TextResources.decode(byteArrayOf(), 211))
            } else {
                // 3. 获取Popup ID
                val popupId = news360IdConfig.appId

                // Null and empty ids are both rejected here, before any loader call.
                if (popupId.isNullOrEmpty()) {
                    result = ApiResponse(code = 1, message = TextResources.decode(byteArrayOf(), 6))
                } else {
                    // 4. 调用加载接口（suspend 实现）
                    val page = 1
                    val pageSize = 19 // 每页数量
                    val response =
                        loader.loadAd(
                            page,
                            popupId,
                            CpuAdLoader.placement,
                            pageSize,
                            null,
                        )
                    result = response
                }
            }
        }
    // The code 1 fallback applies only if result is still null.
    return result ?: ApiResponse(code = 1, message = StringCipher.decrypt(byteArrayOf(), 124))
}
