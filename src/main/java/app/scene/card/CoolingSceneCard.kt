/*
 * Supplies the cooling scene card for the scenes landing base class. showLanding places a
 * CoolDownFragment in the caller's container and passes it the caller's boolean callback.
 * createLandingText and createSceneInfo build the card's display data from StringCodec output and
 * other encoded values. createSceneInfo restyles the first match of a highlight phrase inside its
 * content and returns a disabled SceneEntry of type 2.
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
import app.cooldown.ui.CoolDownFragment
import app.storage.FragmentHelper as FragmentNavigator
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.SceneEntry
import app.media.model2.ValueConsumer
import app.scenes.landing2.ScenesLandingBase
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.text.codec.internal.strings.StringCodec
import shared.util.text.span.SpanHelper

class CoolingSceneCard : ScenesLandingBase() {
    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ValueConsumer<Boolean>
    ) {
        // The callback goes into loadingListener before showFragment is called, and the fragment
        // is placed in the view whose id the container carries.
        CoolDownFragment().apply { loadingListener = resultCallback }
            .let { FragmentNavigator.showFragment(activity.supportFragmentManager, it, container.id, "") }
    }

    override fun createLandingText(): ImageSet? {
        // The two Dimension values fill the last two slots, with the first slot null; the ranges
        // meet at 66.
        return ImageSet("", oOOooOoo.oo00000O(byteArrayOf(), 108),
            null, Dimension(0, 66), Dimension(66, 92))
    }

    override fun createSceneInfo(): SceneEntry? {
        val content = StringCodec.decode(byteArrayOf(), 22)
        val highLightText = StringCodec.decode(byteArrayOf(), 63)
        val highLightColor = StringCodec.decode(byteArrayOf(), 109)
        // Color.parseColor throws IllegalArgumentException on colour text it cannot read, so the
        // whole call fails instead of skipping the styling. A parsed value of 0 is fully
        // transparent and leaves the note unstyled.
        val contentColor = Color.parseColor(highLightColor)
        val ss = SpannableString(content)
        if (contentColor != 0) {
            // enlarge, colour and bold the highlighted part of the content
            val index = content.indexOf(highLightText)
            // indexOf gives -1 when the phrase is absent, and only the first match is styled. For
            // content "abc XYZ" and phrase "XYZ", the spans cover 4 until 7.
            if (index >= 0) {
                ss.setSpan(AbsoluteSizeSpan(30, true), index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyColor(contentColor, ss, index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.applyStyle(Typeface.BOLD, ss, index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val sceneEntry = SceneEntry(
            type = 2,
            name = StringCodec.decode(byteArrayOf(), 87),
            code = StringCodec.decode(byteArrayOf(), 237),
            title = oOOooOoo.oo00000O(byteArrayOf(), 209),
            subtitle = StringCodec.decode(byteArrayOf(), 151),
            description = oOOooOoo.oo00000O(byteArrayOf(), 226),
            label = oOOooOoo.oo00000O(byteArrayOf(), 55),
            summary = StringCodec.decode(byteArrayOf(), 156),
            tag = StringCodec.decode(byteArrayOf(), 179),
            note = ss,
            enabled = false
        )
        return sceneEntry
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_cooling_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        val ids = super.getDefaultIds()
        val localIds = arrayOf(2, 13)
        // The base ids come first, followed by 2 and 13. addAll keeps duplicates, so an id the
        // base list already holds appears twice.
        ids.addAll(localIds.toMutableList())
        return ids
    }
}
