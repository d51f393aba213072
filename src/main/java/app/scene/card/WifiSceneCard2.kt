/*
 * Supplies the Wi-Fi scene card for the scenes landing base class and offers two landing paths.
 * showLanding places a NetworkCheckFragment in the container and passes it the caller's boolean
 * callback. showStyledLanding places a NetworkCheckFragment2, ignores the given style and attaches
 * no callback. createSceneInfo builds a type 14 SceneEntry in the WIFI category, and its note
 * restyles the first match of a highlight phrase inside the content. getDefaultIds appends this
 * card's id 14 to the inherited list.
 */
package app.scene.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.storage.FragmentHelper as FragmentNavigator
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.SceneEntry
import app.media.model2.ValueConsumer
import app.network.ui.NetworkCheckFragment
import app.network.ui.NetworkCheckFragment2
import app.scenes.landing2.ScenesLandingBase
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.text.codec.internal.strings.StringCodec
import shared.util.text.span.SpanHelper

/**
 * desc :wifi卡片
 */
class WifiSceneCard2 : ScenesLandingBase() {

    override fun showLanding(
        activity: FragmentActivity,
        view: ViewGroup,
        resultCallback: ValueConsumer<Boolean>
    ) {
        // The callback is set on the fragment before showFragment hands it to the manager, and the
        // fragment goes into the view id of the container.
        NetworkCheckFragment().apply { this.resultCallback = resultCallback }
            .let { FragmentNavigator.showFragment(activity.supportFragmentManager, it, view.id, "") }
    }

    override fun createLandingText(): ImageSet? {
        // Here the Dimension values fill the first two of the three slots and the last slot is
        // null; the ranges meet at 23.
        return ImageSet("", oOOooOoo.oo00000O(byteArrayOf(), 223),
            Dimension(0, 23), Dimension(23, 116), null
        )
    }

    override fun showStyledLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // landingStyle is not read, and no result callback is attached on this path.
        NetworkCheckFragment2()
            .let { FragmentNavigator.showFragment(activity.supportFragmentManager, it, container.id, "") }
    }

    override fun createSceneInfo(): SceneEntry? {
        val content = StringCodec.decode(byteArrayOf(), 209)
        val highLightText = StringCodec.decode(byteArrayOf(), 49)
        val highLightColor = oOOooOoo.oo00000O(byteArrayOf(), 95)

        // parseColor throws on colour text it cannot read. A result of 0 (fully transparent) skips
        // all three spans below.
        val contentColor = Color.parseColor(highLightColor)
        val ss = SpannableString(content)
        if (contentColor != 0) {
            // enlarge, colour and bold the highlighted part of the content
            val index = content.indexOf(highLightText)
            // A phrase that is absent gives -1 and leaves the note plain. For content "Speed XY"
            // and phrase "XY", index is 6 and each span covers 6 until 8, in 30 dip bold colour.
            if (index >= 0) {
                ss.setSpan(AbsoluteSizeSpan(30, true), index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyColor(contentColor, ss, index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyStyle(Typeface.BOLD, ss, index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val sceneEntry = SceneEntry(
            type = 14,
            name = StringCodec.decode(byteArrayOf(), 165),
            code = StringCodec.decode(byteArrayOf(), 254),
            title = oOOooOoo.oo00000O(byteArrayOf(), 235),
            subtitle = oOOooOoo.oo00000O(byteArrayOf(), 255),
            description = StringCodec.decode(byteArrayOf(), 97),
            label = oOOooOoo.oo00000O(byteArrayOf(), 234),
            summary = oOOooOoo.oo00000O(byteArrayOf(), 29),
            tag = oOOooOoo.oo00000O(byteArrayOf(), 70),
            category = SceneCategory.WIFI,
            note = ss
        )
        return sceneEntry
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_prevent_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        val ids = super.getDefaultIds()
        // The base ids come first and 14 is added last. An id the base list already holds is not
        // removed, so it can appear twice.
        val localIds = arrayOf(14)
        ids.addAll(localIds.toMutableList())
        return ids
    }

}
