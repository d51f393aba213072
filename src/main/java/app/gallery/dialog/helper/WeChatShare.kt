package app.gallery.dialog.helper

import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.framework.android.base.util.ThumbnailAdapter.AppPrefs
import app.strings.StringDecoder

/**
 * Sends the picture file at [path] to WeChat through the WeChat SDK: [scene] 0 to a chat, 1 to the
 * moments. The app id is the one the app registered with WeChat. Whether the SDK took the request:
 * false when WeChat is not installed or refuses it.
 */
fun WXManager.sharePictureFile(path: String, scene: Int): Boolean {
    val context = contextRef.get() ?: return false
    val appId = AppPrefs.getString(context.applicationContext, StringDecoder.decode(byteArrayOf(), 120), "")
    val api = WXAPIFactory.createWXAPI(context, appId)
    val image = WXImageObject()
    image.imagePath = path
    val message = WXMediaMessage(image)
    val request = SendMessageToWX.Req()
    request.transaction = "img" + System.currentTimeMillis()
    request.message = message
    request.scene = scene
    return api.sendReq(request)
}
