/*
 * Defines a landing scene that, in lite mode, shows one of two clean fragments in place of the
 * base class's styled landing and narrows random selection to a single unshown id. Outside lite
 * mode those calls fall through to ScenesLandingBase. Each check reads ScenesManager's lite flag
 * when it is called, so the branch taken can differ between calls. Scene metadata, the landing
 * image set and the default id list come from overrides of the base class.
 */
package app.scene.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.CoroutineUtils
import app.media.model2.ValueConsumer
import app.scene.lib.R
import app.scenes.landing2.ScenesLandingBase
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.SceneEntry
import app.scene.lib.ui.consent.ConsentFragment
import app.landing.header.OneKeyCleanFragment
import app.landing.content.OneKeyCleanFragment as StyledLandingFragment
import app.storage.FragmentHelper as FragmentNavigator
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources

class GarbageLandingScene : ScenesLandingBase() {
    override fun needsConsent(): Boolean = false


    /**
     * Lite mode puts the header package's OneKeyCleanFragment into the container instead of
     * calling the base version.
     */
    override fun showStyledLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isLiteMode()) {
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                container.id,
                ""
            )
        } else {
            super.showStyledLanding(activity, container, style)
        }
    }

    /**
     * This uses the same lite-mode switch as showStyledLanding, but shows the content package's
     * OneKeyCleanFragment.
     */
    override fun showLandingByStyle(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isLiteMode()) {
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                StyledLandingFragment(),
                container.id,
                ""
            )
        } else {
            super.showLandingByStyle(activity, container, style)
        }
    }

    override fun getWarningIcon(): Int = R.drawable.ic_garbagecleaning_function

    /**
     * Sets scenesHandle as the ConsentFragment's consumer, so any Boolean reporting is left to
     * that fragment. This override has no lite-mode branch.
     */
    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        scenesHandle: ValueConsumer<Boolean>
    ) {
        FragmentNavigator.showFragment(
            activity.supportFragmentManager,
            ConsentFragment().apply { consumer = scenesHandle },
            container.id,
            ""
        )

    }

    /**
     * The small size is null, the medium size has zero width and a height of 65, and the large
     * size is 65 by 92.
     */
    override fun createLandingText(): ImageSet = ImageSet(
        "",
        url = StringCipher.decode(
            byteArrayOf(
            ), 56
        ),
        sizeSmall = null,
        sizeMedium = Dimension(0, 65),
        sizeLarge = Dimension(65, 92)
    )

    override fun createSceneInfo(): SceneEntry {
        // Type 10 is also the first id that getDefaultIds appends, and this entry is built with
        // enabled set to true.
        return SceneEntry(
            type = 10,
            name = TextResources.decodeText(
                byteArrayOf(
                ), 113
            ), code = StringCipher.decode(
                byteArrayOf(
                ), 193
            ),
            title = StringCipher.decode(
                byteArrayOf(
                ), 16
            ),
            subtitle = "",
            description = TextResources.decodeText(
                byteArrayOf(
                ), 11
            ),
            label = StringCipher.decode(
                byteArrayOf(
                ), 149
            ), summary = "",
            tag = TextResources.decodeText(
                byteArrayOf(
                ), 175
            ),
            enabled = true
        )
    }

    /**
     * Lite mode shuffles the unshown ids and keeps at most one. Five unshown ids yield a
     * one-element list, and none yields an empty list.
     */
    override fun pickRandomIds(): List<Int> {
        return if (ScenesManager.getInstance().isLiteMode()) {
            CoroutineUtils.shuffled(findUnshownIds()).take(
                1,
            )
        } else {
            super.pickRandomIds()
        }
    }


    /**
     * Appends 10, 1, 8 and 16 after the base ids without removing repeats, so a base list of [10,
     * 3] becomes [10, 3, 10, 1, 8, 16].
     */
    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply {
            addAll(listOf(10,
                1,
                8,
                16,
            ))
        }
    }
}
