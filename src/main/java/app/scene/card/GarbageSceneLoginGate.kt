/*
 * Defines a login-gate scene that launches by requesting a permission keyed by the scene's code.
 * Only when the permission is granted does it navigate to a fixed route through ARouter and mark
 * the scene shown.
 */
package app.scene.card

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as NavigationCenter
import app.scenes.landing2.ScenesLandingBase
import app.download.model.SceneEntry
import app.permission.ui.PermissionHelper
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources

open class GarbageSceneLoginGate : ScenesLandingBase() {

    /**
     * Returns true whatever the permission outcome, because a denial only skips the navigation and
     * the markShown call.
     */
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

    /**
     * Type 18, the name and the code are passed by position. The title is chosen by lite mode at
     * the moment the entry is built, and enabled is false.
     */
    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            18,
            StringCipher.decode(
                byteArrayOf(
                ), 22
            ),
            TextResources.decodeText(byteArrayOf(), 226),
            title = if (ScenesManager.getInstance().isLiteMode()) TextResources.decodeText(byteArrayOf(), 172) else TextResources.decodeText(byteArrayOf(), 159), subtitle = "",
            description = TextResources.decodeText(byteArrayOf(), 100), label = TextResources.decodeText(byteArrayOf(), 169), summary = "", tag = TextResources.decodeText(byteArrayOf(), 234),
            enabled = false,
        )
    }


}
