package app.scene.card

import android.content.Context
import app.util.text.codec.cipher.StringCipher
import app.download.model.SceneEntry
import app.network.session.navigateToWeb
import common.text.TextResources

/**
 * 编号 17 的场景
 */
open class SceneLauncher : QQCacheCleanScene() {

    /**
     * Entry for scene type 17: every text field but the empty subtitle is decoded by StringCipher
     * or TextResources, and enabled is false.
     */
    override fun createSceneInfo(): SceneEntry = SceneEntry(
        type = 17,
        name = StringCipher.decrypt(byteArrayOf(), 113),
        code = TextResources.decode(byteArrayOf(), 40),
        title = TextResources.decode(byteArrayOf(), 144),
        subtitle = "",
        description = StringCipher.decrypt(byteArrayOf(), 101),
        label = TextResources.decode(byteArrayOf(), 229),
        summary = StringCipher.decrypt(byteArrayOf(), 160),
        tag = StringCipher.decrypt(byteArrayOf(), 128),
        enabled = false,
    )

    /**
     * Replaces the inherited launch without calling super: it opens a decoded web address and
     * returns true on every normal return.
     */
    override fun tryLaunch(context: Context): Boolean {
        navigateToWeb(context, TextResources.decode(byteArrayOf(), 239))
        // Runs after navigation, so the scene is marked shown only if navigateToWeb returns
        // without throwing.
        markShown()
        return true
    }
}
