/*
 * Sends one image path for portrait segmentation and posts the returned result image to the view
 * model's title, using the initialized session's keyStore to send the request and its Gson to
 * parse the reply.
 */
package app.changebg.vm

import app.clock.net.SessionHolder
import app.clock.net.body.ServiceTypeResolver
import app.clock.net.body.model.SegmentRequest
import app.clock.net.body.model.SegmentResult
import app.clock.net.common.SegmentResponse
import codec.builder.TextAppender
import common.text.TextResources
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

class SegmentPortraitPic(
    private val viewModel: ScreenViewModel,
    private val imagePath: String
) {

    /**
     * 人像分割
     */
    suspend fun segmentPortraitPic() {
        val sessionHolder = SessionHolder.getInstance()
        sessionHolder.initialize()
        val segmentRequest = SegmentRequest().apply {
            setImage(imagePath)
        }
        // Needs keyStore to be set by initialize; if it is null, the !! throws before any request
        // is sent.
        val segmentService = sessionHolder.keyStore!!
        // Declared before the try so the catch block can quote the received text.
        var json = ""
        val response: SegmentResponse
        try {
            val type = ServiceTypeResolver(segmentService).type
            json = segmentService.StringEncoder(segmentRequest, TextResources.decode(byteArrayOf(), 79))
            response = segmentService.gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 186, builder, json)
            throw TencentCloudSDKException(
                builder.append(TextResources.decode(byteArrayOf(), 198)).append(e.message).toString()
            )
        }
        // The cast throws if the inner response is not a SegmentResult.
        val segmentResult = response.response as SegmentResult
        viewModel.title.postValue(segmentResult.getResultImage())
    }
}
