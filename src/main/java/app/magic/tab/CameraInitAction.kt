/*
 * Callback that, when invoked, first dispatches a decoded event through EventDispatcher and then
 * passes a decrypted string to FaceTypeManager.showTips.
 */
package app.magic.tab

import app.bootstrap.EventDispatcher
import app.camera.face.dispatch.FaceTypeManager
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 初始化回调
 * 先通过 EventDispatcher 分发事件，再交给 FaceTypeManager 显示提示
 */
class CameraInitAction : () -> Unit {
    override fun invoke() {
        EventDispatcher.dispatch(TextResources.decode(byteArrayOf(), 73))
        FaceTypeManager.showTips(StringCipher.decrypt(byteArrayOf(), 76))
    }
}
