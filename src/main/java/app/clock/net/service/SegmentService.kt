package app.clock.net.service

import app.client.core.net.api.ClientSettings
import app.net.cloud.CloudHttpRequester
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

/** The cloud portrait segmentation service: posts a request under an action and gives back the JSON answer. */
class SegmentService(settings: ClientSettings, region: String) : CloudHttpRequester(settings, region) {

    @Throws(TencentCloudSDKException::class)
    fun StringEncoder(request: Any, action: String): String = call(request, action)
}
