/*
 * Posts a cartoon-picture request for one image path over the shared session connection and hands
 * the parsed result to the view model, turning malformed JSON replies into an exception that
 * carries the raw reply.
 */
package app.camera.cartoon.vm

import app.clock.net.SessionHolder
import app.camera.lib.net.api.model.ByteCipher
import app.camera.lib.net.api.model.CartoonPicRequest
import app.clock.net.response.SegmentResponse
import codec.builder.TextAppender as StringBuilders
import app.util.text.codec.cipher.StringCipher
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import common.text.TextResources

/** Requests the cartoon picture for [imagePath] and posts its result to the view model. */
class ReqCartoonPicCoroutine(
    private val viewModel: AgePicViewModel,
    private val imagePath: String
) {
    fun run() {
        val instance = SessionHolder.getInstance()
        // The session is initialized before its connection is read, since that connection is
        // asserted non-null below.
        instance.initialize()

        val agePicRequest = CartoonPicRequest()
        agePicRequest.imagePath = imagePath
        agePicRequest.token = StringCipher.decode(
            byteArrayOf(),
            114
        )

        val connection = instance.connection!!

        // Declared outside the try so the catch block can put the raw reply into its message.
        var json = "";
        try {
            // The anonymous subclass keeps the generic arguments at runtime, so Gson can build the
            // nested data type.
            val jsonType = object : TypeToken<SegmentResponse<ByteCipher>>() {}.type

            json = connection.post(
                agePicRequest,
                TextResources.decodeText(byteArrayOf(), 238)
            )
            val response = connection.gson.fromJson<Any>(json, jsonType)

            val aliS = response as SegmentResponse<ByteCipher>
            // A null data field throws here, and the handler below does not catch it.
            viewModel.agePicResult.postValue(aliS.data!!.result)

        } catch (e: JsonSyntaxException) {

            // Only JSON syntax errors are wrapped; other failures propagate unchanged.
            throw TencentCloudSDKException(with(StringBuilder()) {

                StringBuilders.appendDecoded(
                    byteArrayOf(),
                    69,
                    this,
                    json
                )
                append(StringCipher.decode(
                    byteArrayOf(),
                    28
                ))
                append(e.message)
                toString()
            })
        }


    }

}
