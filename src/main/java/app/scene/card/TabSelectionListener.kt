/*
 * Defines scene type 26 in the cleaner category by overriding the hooks of ScenesLandingBase:
 * scene metadata, landing text, default ids, a warning icon and a landing page. The landing page
 * holds three named steps, each of which only waits and then reports success. getDefaultIds
 * extends the inherited list rather than replacing it. Every hook builds a new value on each call.
 */
package app.scene.card

import app.SceneResources
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import common.text.TextResources
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * 编号 26 的清理场景，落地页依次执行三个各等待 700 毫秒的步骤
 */
class TabSelectionListener : ScenesLandingBase() {
    /**
     * Unlike type 17, this entry adds a note and SceneCategory.CLEANER and is enabled.
     */
    override fun createSceneInfo(): SceneEntry = SceneEntry(
        type = 26,
        name = TextResources.decode(byteArrayOf(), 205),
        code = TextResources.decode(byteArrayOf(), 234),
        title = TextResources.decode(byteArrayOf(), 122),
        subtitle = "",
        description = TextResources.decode(byteArrayOf(), 80),

        label = TextResources.decode(byteArrayOf(), 35),
        summary = TextResources.decode(byteArrayOf(), 238),
        tag = TextResources.decode(byteArrayOf(), 136),
        note = StringCipher.decrypt(byteArrayOf(), 126),
        category = SceneCategory.CLEANER,
        enabled = true,
    )

    /**
     * Positional ImageSet: an empty first value, decoded text, then Dimension(0, 35) between two
     * nulls.
     */
    override fun createLandingText(): ImageSet = ImageSet(
        "",
        TextResources.decode(byteArrayOf(), 124),
        null,
        Dimension(0, 35),
        null,
    )

    override fun getDefaultIds(): MutableList<Int> {
        val mutableList = super.getDefaultIds()
        // Appends 26 and then 4 after the inherited ids; no duplicate check is made.
        mutableList.addAll(listOf(26, 4))
        return mutableList
    }

    override fun getWarningIcon(): Int = SceneResources.ic__signaloptimization_function

    /**
     * Each step suspends for 700 ms through CoroutineUtils.delay and returns true, so run back to
     * back the three steps take at least 2100 ms.
     */
    override fun getLandingConfig(): PageResult {
        val actions = mutableListOf<app.download.model.NamedAction>()

        actions.add(app.download.model.NamedAction(name = StringCipher.decrypt(byteArrayOf(), 123), action = {
            CoroutineUtils.delay(700L)
            true
        }))
        actions.add(app.download.model.NamedAction(name = StringCipher.decrypt(byteArrayOf(), 28), action = {
            CoroutineUtils.delay(700L)
            true
        }))
        actions.add(app.download.model.NamedAction(name = TextResources.decode(byteArrayOf(), 225), action = {
            CoroutineUtils.delay(700L)
            true
        }))

        // The actions keep insertion order; the second PageResult value is left empty.
        return PageResult(TextResources.decode(byteArrayOf(), 228), "", actions)
    }
}
