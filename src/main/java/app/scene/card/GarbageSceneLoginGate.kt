package app.scene.card

import android.content.Context
import app.router.core.api.launcher.NavigationCenter
import app.scenes.landing2.ScenesLandingBase
import app.download.model.SceneEntry
import app.permission.ui.PermissionHelper
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources

open class GarbageSceneLoginGate : ScenesLandingBase() {

    override fun tryLaunch(context: Context): Boolean {
        PermissionHelper.requestPermission(context, getSceneInfo().code) {
            if (it) {
                NavigationCenter.getInstance().build(TextResources.decodeText(byteArrayOf(), 48))
                    .navigation()
                markShown()
            }
        }
        return true
    }

    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            18,
            StringCipher.decode(
                byteArrayOf(
                ), 22
            ),
            TextResources.decodeText(byteArrayOf(), 226),
            packageEntranceExt = if (ScenesManager.getInstance().isLiteMode()) TextResources.decodeText(byteArrayOf(), 172) else TextResources.decodeText(byteArrayOf(), 159), tag = "",
            name = TextResources.decodeText(byteArrayOf(), 100), pathExt = TextResources.decodeText(byteArrayOf(), 169), addExt = "", picConfig = TextResources.decodeText(byteArrayOf(), 234),
            top = false,
        )
    }


}
