/*
 * Keeps app-wide face state in one singleton: the current FaceType, a selected index, a counter,
 * and a LiveData that carries wrapped FaceCrop values to observers. Callers set the type first.
 * showTips then logs that type and broadcasts an event, named by its argument, with a one-entry
 * map chosen by the type.
 */
package app.camera.face.dispatch

import app.util.CoroutineUtils
import app.data.source.core.model.wrapper.ValueWrapper
import app.download.util.DownloadLogger
import app.face.model.FaceCrop
import app.bootstrap.EventDispatcher
import app.strings.StringDecoder
import com.mc.cpyr.lib_camera.FaceType
import androidx.lifecycle.MutableLiveData as LiveValue
import lib.text.codec.impl.TextDecoder

object FaceTypeManager {
    @JvmField
    var faceType: FaceType = FaceType.BACK_CHILDHOOD
    @JvmField
    var selectedIndex = -1
    @JvmField
    val observers = LiveValue<ValueWrapper<FaceCrop>>()

    fun getType(): FaceType = faceType

    fun setFaceType(faceType: FaceType) {
        // The object-qualified name is needed because the parameter shadows the property, and a
        // bare assignment to the parameter would not compile.
        FaceTypeManager.faceType = faceType
    }

    @JvmField
    var counter = 0

    fun showTips(type: String){
        DownloadLogger.getInstance().log(TextDecoder.decodeText(byteArrayOf(), 95) + getType().value)
        // Branches follow the declaration order of FaceType
        when (getType().ordinal) {
            0 -> {
                EventDispatcher.broadcastEvent(
                    type,
                    CoroutineUtils.createMap(StringDecoder.decode(byteArrayOf(), 139) to StringDecoder.decode(byteArrayOf(), 228)))
            }

            1 -> {
                EventDispatcher.broadcastEvent(type, CoroutineUtils.createMap(StringDecoder.decode(byteArrayOf(), 36) to StringDecoder.decode(byteArrayOf(), 117)))
            }

            2 -> {
                EventDispatcher.broadcastEvent(type, CoroutineUtils.createMap(StringDecoder.decode(byteArrayOf(), 12) to StringDecoder.decode(byteArrayOf(), 211)))
            }

            // Ordinal 3 is the last handled case. Any higher ordinal reaches the empty else branch
            // and broadcasts nothing.
            3 -> {
                EventDispatcher.broadcastEvent(type, CoroutineUtils.createMap(TextDecoder.decodeText(byteArrayOf(), 61) to StringDecoder.decode(byteArrayOf(), 140)))
            }

            else -> {}
        }
    }
}
