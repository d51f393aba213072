/*
 * Supplies one scene's landing behaviour and data by overriding ScenesLandingBase hooks. Each hook
 * reads the unlock-landing flag from the ScenesManager singleton at call time, and chooses between
 * a fragment of its own, a one-item id pick or the base behaviour. createSceneInfo builds the
 * scene's texts and a styled banner span into a SceneEntry with id 12, and getDefaultIds adds the
 * same id to the base defaults.
 */
package app.scene.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.codec.cipher.StringCipher
import app.storage.FragmentHelper as FragmentNavigator
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.SceneEntry
import app.landing.content.SceneLandingFragment
import app.landing.header.ReportHeaderFragment
import app.media.model2.ValueConsumer
import app.networktest.task.NetworkTestFragment
import app.SceneResources
import app.scenes.landing2.ScenesLandingBase
import shared.util.text.span.SpanHelper as TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Holds no fields, so a change to the manager's flag takes effect on the next hook call.
 */
@Suppress("unused")
class SceneLandingPage : ScenesLandingBase() {
    override fun showStyledLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The style argument is read in neither branch, and only the flag decides which fragment
        // fills the container.
        if (ScenesManager.getInstance().isUnlockLandingEnabled()) {
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                SceneLandingFragment(),
                container.id,
                ""
            )
        } else {
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                container.id,
                ""
            )
        }
    }

    /**
     * The three Dimension pairs chain end to start: 0..33, 33..52, then 52..69.
     */
    override fun createLandingText(): ImageSet {
        return ImageSet(
            "",
            StringCipher.decodeText(byteArrayOf(), 227),
            Dimension(0, 33),
            Dimension(33, 52),
            Dimension(52, 69)
        )
    }

    override fun getWarningIcon(): Int {
        return SceneResources.ic_velocity_function
    }

    override fun pickRandomIds(): List<Int> {
        // With the flag on, this returns at most one id: take(1) on an empty findUnshownIds result
        // yields an empty list rather than throwing.
        return if (ScenesManager.getInstance().isUnlockLandingEnabled()) {
            findUnshownIds().take(
                1
            )
        } else {
            super.pickRandomIds()
        }
    }

    override fun showLandingByStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // With the flag on, this hook shows ReportHeaderFragment, while showStyledLanding shows it
        // only when the flag is off.
        if (ScenesManager.getInstance().isUnlockLandingEnabled()) {
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                container.id,
                ""
            )
        } else {
            super.showLandingByStyle(activity, container, style)
        }
    }

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        resultConsumer: ValueConsumer<Boolean>
    ) {
        FragmentNavigator.showFragment(
            activity.supportFragmentManager,
            NetworkTestFragment().apply {
                this.onResult = resultConsumer
            },
            container.id,
            ""
        )
    }

    override fun createSceneInfo(): SceneEntry {
        val title = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 14)
        val description = StringCipher.decodeText(byteArrayOf(), 45)
        val showTitle = StringCipher.decodeText(byteArrayOf(), 77)
        val showDescription = StringCipher.decodeText(byteArrayOf(), 129)
        val jumpDialogTitle = StringCipher.decodeText(byteArrayOf(), 76)
        val jumpDialogContent = StringCipher.decodeText(byteArrayOf(), 73)
        // The label ends with a random integer from 10 to 20 inclusive, so two calls can produce
        // different labels.
        val usingLabelBuilder = StringBuilder()
            .append(StringCipher.decodeText(byteArrayOf(), 31))
            .append((10..20).random())
        val usingLabel = TextHelper.decodeWith(byteArrayOf(), 7, usingLabelBuilder)
        val usingLabelView = StringCipher.decodeText(byteArrayOf(), 225)
        val fullBannerLabel = StringCipher.decodeText(byteArrayOf(), 181)
        val goldBannerLabel = StringCipher.decodeText(byteArrayOf(), 226)
        val goldBannerLabelColor = StringCipher.decodeText(byteArrayOf(), 87)
        // Color.parseColor throws on a string it cannot parse, which makes createSceneInfo fail. A
        // transparent result leaves the span unstyled.
        val span = SpannableString(fullBannerLabel)
        // Highlight the gold label inside the banner text when a color is set
        Color.parseColor(goldBannerLabelColor).takeIf {
            it != Color.TRANSPARENT
        }?.let { color ->
            val startIndex = fullBannerLabel.indexOf(goldBannerLabel)
            // indexOf returns -1 when the gold label is absent, and the span stays plain. For
            // example, with banner text "Get Gold now" and label "Gold", the span covers 4 to 8.
            // It gets 30dp text (dip is true), the colour and bold.
            if (startIndex >= 0) {
                val endIndex = startIndex + goldBannerLabel.length
                span.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.applyColor(color, span, startIndex, startIndex + goldBannerLabel.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.applyStyle(Typeface.BOLD, span, startIndex, startIndex + goldBannerLabel.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val defaultAlbumCover = span

        // The id 12 matches the id that getDefaultIds appends.
        return SceneEntry(
            12,
            title,
            description,
            showTitle,
            showDescription,
            jumpDialogTitle,
            jumpDialogContent,
            usingLabel,
            usingLabelView,
            note = defaultAlbumCover,
            enabled = true,
        )
    }

    override fun getDefaultIds(): MutableList<Int> {
        // addAll appends, so a base list that already holds 12 ends up with it twice.
        return super.getDefaultIds().apply {
            this.addAll(listOf(*arrayOf(12)))
        }
    }

}
