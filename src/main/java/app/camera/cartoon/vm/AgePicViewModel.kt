/*
 * Sends a photo URL and a chosen type id to a remote service on the IO dispatcher and publishes
 * the returned result string through LiveData. changeAgePic builds a SegmentRequest with one
 * SegmentParam and posts it through the shared SessionHolder connection. It then parses the reply
 * with that connection's Gson into a SegmentResponse.
 */
package app.camera.cartoon.vm

import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.base.viewmodel.BaseViewModel
import app.clock.net.SessionHolder
import app.camera.face.net.api.ResponseType
import app.clock.net.response.SegmentResponse
import app.camera.face.net.model.SegmentParam
import app.camera.face.net.model.SegmentRequest
import codec.builder.TextAppender as MessageAppender
import app.util.text.codec.cipher.StringCipher
import java.lang.reflect.Type
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

/*
* Ageing photo ViewModel
*/
class AgePicViewModel : BaseViewModel() {

    /**
     * Set from a background coroutine via postValue, so observers get the value later on the main
     * thread.
     */
    val agePicResult = MutableLiveData<String>()

    fun changeAgePic(agePicType: Long, picurl: String) {
        launch(Dispatchers.IO) {
            val sessionHolder: SessionHolder =
                SessionHolder.getInstance()
            // Must run before the connection is read below; if the connection is still null, the
            // !! throws a NullPointerException.
            sessionHolder.initialize();
            val request = SegmentRequest()
            val params = SegmentParam()
            params.id = agePicType
            request.imageUrl = picurl
            request.method = StringCipher.decode(byteArrayOf(), 122)
            request.setParams(arrayOf(params))
            val connection = sessionHolder.connection!!
            var ret = ""
            val response: SegmentResponse<app.camera.lib.net.api.model.ByteCipher>
            try {
                val type: Type = ResponseType(connection).type
                ret = connection.post(request, StringCipher.decode(byteArrayOf(), 117))
                // A reply that is not valid JSON becomes a TencentCloudSDKException whose message
                // joins decoded text, the raw reply and the parser's message.
                response = connection.gson.fromJson(ret, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                MessageAppender.appendDecoded(byteArrayOf(), 99, builder, ret)
                throw TencentCloudSDKException(
                    builder.append(
                        oOOooOoo.oo00000O(
                            byteArrayOf(),
                            140
                        )
                    ).append(e.message).toString()
                )
            }
            val data = response.data
            // Throws if the response carries no data object, so nothing is posted in that case.
            agePicResult.postValue(data!!.result)
        }
    }


}
