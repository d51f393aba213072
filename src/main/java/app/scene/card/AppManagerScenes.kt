/*
 * Defines a landing scene card for an app manager entry. It gives the shared landing base its
 * scene metadata and warning icon, and marks the scene as needing consent. When launched, it calls
 * markShown and then navigates to a route through ARouter, returning whether this finished without
 * an exception.
 */
package app.scene.card

import android.content.Context
import app.download.model.SceneEntry
import app.scenes.R
import app.scenes.landing2.ScenesLandingBase
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import common.text.TextResources

open class AppManagerScenes : ScenesLandingBase() {

    override fun createSceneInfo() = SceneEntry(
        type = 20,
        name = TextResources.decodeText(byteArrayOf(), 158),
        code = TextResources.decodeText(byteArrayOf(), 26),
        title = StringCipher.decode(byteArrayOf(), 129),
        subtitle = TextResources.decodeText(byteArrayOf(), 228),
        description = TextResources.decodeText(byteArrayOf(), 129),
        label = TextResources.decodeText(byteArrayOf(), 20),
        summary = StringCipher.decode(byteArrayOf(), 238),
        tag = StringCipher.decode(byteArrayOf(), 202),
        enabled = true
    )

    override fun getWarningIcon() = R.drawable.scenes_app_manager_icon

    /**
     * markShown runs before the route is built, so it has already run even when navigation throws
     * and false is returned.
     */
    override fun tryLaunch(context: Context): Boolean {
        try {
            markShown()
            ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 125))
                .navigation()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun needsConsent() = true
}
