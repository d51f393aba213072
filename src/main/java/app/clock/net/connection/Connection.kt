package app.clock.net.connection

import app.client.core.net.api.ClientSettings
import app.net.cloud.CloudHttpRequester
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

/** The cloud image session's connection: posts a request under an action and gives back the JSON answer. */
class Connection(settings: ClientSettings, region: String) : CloudHttpRequester(settings, region) {

    @Throws(TencentCloudSDKException::class)
    fun post(request: Any, action: String): String = call(request, action)
}
