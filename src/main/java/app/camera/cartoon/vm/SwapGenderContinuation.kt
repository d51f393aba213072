/*
 * Sends a gender-swap request for one item through the shared SessionHolder connection, parses the
 * JSON reply and posts its result to agePicResult. The holder is initialized first, then the
 * request is built, the connection is required, the request is posted and the reply is
 * deserialized.
 */
package app.camera.cartoon.vm

import app.clock.net.SessionHolder
import app.camera.face.net.api.ResponseType as ConnectionType
import app.camera.lib.net.api.model.ByteCipher as AppRemovePopupScenes
import app.clock.net.client.model.ParamItem
import app.clock.net.client.model.SwapGenderRequest
import app.clock.net.response.SegmentResponse
import app.common.text.crypto.impl.BuilderCipher
import app.util.text.codec.cipher.StringCipher
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import common.text.TextResources

internal suspend fun AgePicViewModel.swapGender(targetId: Long, gender: String) {
    val sessionHolder = SessionHolder.getInstance()
    // Done before the connection is read, since connection may otherwise be null.
    sessionHolder.initialize()

    val request = SwapGenderRequest().apply {
        genderName = gender
        videoUrl = TextResources.decode(byteArrayOf(), 51)
        // The request carries exactly one ParamItem, holding targetId.
        popupUrl = arrayOf(ParamItem().apply { itemId = targetId })
    }
    // Fails before any network call if there is still no connection.
    val connection = sessionHolder.connection
        ?: throw UninitializedPropertyAccessException(TextResources.decode(byteArrayOf(), 169))

    // Declared outside the try so the error path can include the raw reply.
    var json = ""
    val body = try {
        val type = ConnectionType(connection).type
        json = connection.post(request, StringCipher.decode(byteArrayOf(), 137))
        connection.gson.fromJson<SegmentResponse<AppRemovePopupScenes>>(json, type)
    } catch (error: JsonSyntaxException) {
        // Only JSON syntax errors are rewrapped here; failures from post propagate unchanged.
        val builder = StringBuilder()
        BuilderCipher.appendDecoded(byteArrayOf(), 210, builder, json)
        throw TencentCloudSDKException(
            builder.append(TextResources.decode(byteArrayOf(), 141)).append(error.message).toString()
        )
    }

    // data!! throws when the reply has no data, and postValue is used because the caller's thread
    // is not fixed.
    agePicResult.postValue(body.data!!.result)
}
