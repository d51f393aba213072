/*
 * Supplies the content a landing-scene base class asks for: an image set, a scene entry with id
 * 101, a warning icon, and a page of three named tasks. Each task waits 700 ms and then returns
 * true. The task list is built on the first getLandingConfig call and reused by later calls. The
 * optional onComplete callback goes into the scene entry and is also run just before the activity
 * is finished in showLandingByStyle.
 */
package app.scene.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils
import app.SceneResources
import app.scenes.landing2.ScenesLandingBase
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import common.text.TextResources

/**
 * QQ清后台缓存盘
 */
open class QQCacheCleanScene(val onComplete: (() -> Unit)? = null) : ScenesLandingBase() {

    /**
     * Public and mutable; getLandingConfig fills it only while it is empty, so entries added
     * earlier suppress the three defaults.
     */
    val tasks = mutableListOf<NamedAction>()

    override fun createLandingText(): ImageSet {
        // Small size is null, medium is 0 by 108 and large is 108 by 168.
        return ImageSet(
            name = "",
            url = TextResources.decode(byteArrayOf(), 225),
            sizeSmall = null,
            sizeMedium = Dimension(0, 108),
            sizeLarge = Dimension(108, 168)
        )
    }

    override fun createSceneInfo(): SceneEntry {
        // The scene id is 101, and onComplete, which may be null, is passed as the last argument.
        return SceneEntry(
            101,
            TextResources.decode(byteArrayOf(), 220),
            TextResources.decode(byteArrayOf(), 44),
            TextResources.decode(byteArrayOf(), 100),
            "",
            StringCipher.decode(byteArrayOf(), 134),
            TextResources.decode(byteArrayOf(), 175),
            StringCipher.decode(byteArrayOf(), 111),
            "",
            this.onComplete
        )
    }

    override fun getWarningIcon(): Int {
        return SceneResources.ic_qq_function
    }

    /**
     * Ignores contentView and style and shows no view; the callback runs before finish().
     */
    override fun showLandingByStyle(activity: FragmentActivity, contentView: ViewGroup, style: ScenesLandingStyle) {
        onComplete?.invoke()
        activity.finish()
    }

    override fun getLandingConfig(): PageResult {
        // Keeps repeat calls from appending duplicates: a second call sees three entries and skips
        // this block.
        if (tasks.isEmpty()) {
            tasks.add(NamedAction(
                name = TextResources.decode(byteArrayOf(), 176),
                action = {
                    CoroutineUtils.delayMillis(700)
                    true
                }
            ))
            tasks.add(NamedAction(
                name = StringCipher.decode(byteArrayOf(), 33),
                action = {
                    CoroutineUtils.delayMillis(700)
                    true
                }
            ))
            tasks.add(NamedAction(
                name = TextResources.decode(byteArrayOf(), 68),
                action = {
                    CoroutineUtils.delayMillis(700)
                    true
                }
            ))
        }
        return PageResult(
            title = StringCipher.decode(byteArrayOf(), 128),
            url = "",
            items = tasks
        )
    }

    /**
     * Consent is required in every case.
     */
    override fun needsConsent(): Boolean {
        return true
    }
}
