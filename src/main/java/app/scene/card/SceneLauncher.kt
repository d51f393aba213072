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

    override fun createSceneInfo(): SceneEntry = SceneEntry(
        id = 17,
        title = StringCipher.decrypt(byteArrayOf(), 113),
        subTitle = TextResources.decode(byteArrayOf(), 40),
        tag = TextResources.decode(byteArrayOf(), 144),
        feature = "",
        icon = StringCipher.decrypt(byteArrayOf(), 101),
        image1 = TextResources.decode(byteArrayOf(), 229),
        image2 = StringCipher.decrypt(byteArrayOf(), 160),
        content = StringCipher.decrypt(byteArrayOf(), 128),
        showScore = false,
    )

    override fun tryLaunch(context: Context): Boolean {
        navigateToWeb(context, TextResources.decode(byteArrayOf(), 239))
        markShown()
        return true
    }
}
