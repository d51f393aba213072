/*
 * Supplies the network-speed scene's settings to the ScenesLandingBase template through overrides:
 * an entry record, the landing text layout, extra default ids, a page of named actions and a
 * warning icon. Text shown to the user is produced at runtime by decode calls rather than stored
 * as literals. Each override builds new model objects on every call, so the overrides share no
 * state of their own.
 */
package app.scene.card

import app.SceneResources
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import app.util.CoroutineUtils
import app.common.text.crypto.impl.BuilderCipher
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 主题：网络加速。
 * 模板：ScenesLandingBase
 */
class NetworkSpeedScenes : ScenesLandingBase() {
    /**
     * The usage detail ends with a number drawn from 10 to 20 inclusive, so it can differ per
     * call, for example 13 on one call and 20 on the next.
     */
    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            /* sort = */ 4,
            /* icon = */ StringCipher.decode(byteArrayOf(), 55),
            /* name = */ StringCipher.decode(byteArrayOf(), 224),
            /* headline = */ StringCipher.decode(byteArrayOf(), 169),
            /* tag = */ "",
            /* description = */ TextResources.decode(byteArrayOf(), 188),
            /* joinText = */ TextResources.decode(byteArrayOf(), 44),
            /* usageDetail = */ BuilderCipher.appendDecoded(
                byteArrayOf(),
                60,
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 107))
                    .append((10..20).random())
            ),
            StringCipher.decode(byteArrayOf(), 186),
            note = TextResources.decode(byteArrayOf(), 233),
            enabled = true
        )
    }

    /**
     * The three Dimension pairs are contiguous ranges, 0 to 40, 40 to 120 and 120 to 151, each
     * starting where the previous one ends.
     */
    override fun createLandingText(): ImageSet {
        return ImageSet(
            /* image = */ "",
            /* headline = */ StringCipher.decode(byteArrayOf(), 24),
            /* marketingLine = */ Dimension(0, 40),
            /* featurePoints = */ Dimension(40, 120),
            /* footerNote = */ Dimension(120, 151)
        )
    }

    /**
     * Appends 4 and 9 to the superclass list without checking for duplicates, so an id already
     * present appears twice.
     */
    override fun getDefaultIds(): MutableList<Int> {
        val defaultIds = super.getDefaultIds()
        defaultIds.addAll(listOf(4, 9))
        return defaultIds
    }

    /**
     * Every action only calls delayMillis(700) and then returns true, so none of them can report
     * failure.
     */
    override fun getLandingConfig(): PageResult {
        val actions = NamedAction(
            name = TextResources.decode(byteArrayOf(), 139),
            action = action@{
                CoroutineUtils.delayMillis(700)
                return@action true
            }
        )

        return PageResult(
            title = TextResources.decode(byteArrayOf(), 128),
            url = "",
            items = arrayListOf(
                actions,
                NamedAction(
                    name = StringCipher.decode(byteArrayOf(), 57),
                    action = action@{
                        CoroutineUtils.delayMillis(700)
                        return@action true
                    }
                ),
                NamedAction(
                    name = StringCipher.decode(byteArrayOf(), 96),
                    action = action@{
                        CoroutineUtils.delayMillis(700)
                        return@action true
                    }
                )
            )
        )
    }

    /**
     * Returns the same resource id on every call.
     */
    override fun getWarningIcon(): Int {
        return SceneResources.ic_networkacceleration_function
    }
}
