package app.scene.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils
import app.SceneResources
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.landing2.ScenesLandingBase
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/** 微信缓存清理场景
 * */
class WechatCacheCleanScenes(val completeAction: () -> Unit) : ScenesLandingBase() {

    // 任务列表
    val taskItems = mutableListOf<NamedAction>()

    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            type = 100,
            name = TextResources.decode(byteArrayOf(), 67),
            code = TextResources.decode(byteArrayOf(), 112),
            title = StringCipher.decrypt(byteArrayOf(), 205),
            subtitle = TextResources.decode(byteArrayOf(), 62),
            description = StringCipher.decrypt(byteArrayOf(), 197),
            label = TextResources.decode(byteArrayOf(), 168),
            summary = TextResources.decode(byteArrayOf(), 107),
            tag = "",
            payload = completeAction,
        )
    }

   override  fun needsConsent() = true

    override fun getWarningIcon(): Int {
        return SceneResources.ic_wechat_function
    }

    override fun createLandingText(): ImageSet? {
        return ImageSet(
            name = "",
            url = TextResources.decode(byteArrayOf(), 178),
            sizeSmall = null,
            sizeMedium = Dimension(width = 0, height = 60),
            sizeLarge = Dimension(width = 60, height = 114)
        )

    }

    override fun showLandingByStyle(
        activity: FragmentActivity,
        frameLayout: ViewGroup,
        style: ScenesLandingStyle
    ) {
        getSceneInfo().payload?.invoke()
        activity.finish()
    }

    override fun getLandingConfig(): PageResult? {
        if (taskItems.isEmpty()) {
            taskItems.add(NamedAction(name = StringCipher.decrypt(byteArrayOf(), 162)) {
                CoroutineUtils.delayMillis(700)
                true
            })
            taskItems.add(NamedAction(name = TextResources.decode(byteArrayOf(), 158)) {
                CoroutineUtils.delayMillis(700)
                true
            })
            taskItems.add(NamedAction(name = StringCipher.decrypt(byteArrayOf(), 88)) {
                CoroutineUtils.delayMillis(700)
                true
            })
        }

        return PageResult(
            title = StringCipher.decrypt(byteArrayOf(), 47),
            url = "",
            items = taskItems
        )
    }
}
