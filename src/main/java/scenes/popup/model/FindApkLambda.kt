package scenes.popup.model

import app.storage4.AppScanner
import app.strings.codec.bytes.alt.ByteStringDecoderAlt

class FindApkLambda(
    private val resultHolder: AppInstallPopupScenes,
    private val apkPackage: String
) {
    fun invoke(scope: Any?): Boolean {
        val apps = AppScanner.scanApps()
        val apkInfo = apps.firstOrNull { it.packageName == apkPackage }
        if (apkInfo != null) {
            resultHolder.sceneRef.set(apkInfo)
            val popupScene = resultHolder.result

            val caption = ByteStringDecoderAlt.decode(byteArrayOf(), 8)
            popupScene.caption = apkInfo.name + caption
            return true
        }
        return false
    }
}
