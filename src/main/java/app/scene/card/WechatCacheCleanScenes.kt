package app.scene.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils
import com.vellafen.sceneslib.SceneResources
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
            entryCode = 100,
            abbreviation = TextResources.decode(byteArrayOf(), 67),
            displayHead = TextResources.decode(byteArrayOf(), 112),
            portalLink = StringCipher.decrypt(byteArrayOf(), 205),
            listTitle = TextResources.decode(byteArrayOf(), 62),
            banner = StringCipher.decrypt(byteArrayOf(), 197),
            performText = TextResources.decode(byteArrayOf(), 168),
            loggerTag = TextResources.decode(byteArrayOf(), 107),
            fileDir = "",
            routeAction = completeAction,
        )
    }

   override  fun needsConsent() = true

    override fun getWarningIcon(): Int {
        return SceneResources.ic_wechat_function
    }

    override fun createLandingText(): ImageSet? {
        return ImageSet(
            label = "",
            title = TextResources.decode(byteArrayOf(), 178),
            image = null,
            offset = Dimension(topIsCrop = 0, leftIsCrop = 60),
            duration = Dimension(topIsCrop = 60, leftIsCrop = 114)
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
            top = StringCipher.decrypt(byteArrayOf(), 47),
            description = "",
            tasks = taskItems
        )
    }
}
