/*
 * Defines scene type 19 for the scenes landing flow and builds the entry that describes it.
 * showLanding puts a fragment that receives the caller's finish callback into the given container,
 * while showStyledLanding shows a header fragment there instead. createSceneInfo gets each text
 * field from StringDecoder or StringCipher calls, adds a random count from 10 to 20 to one of
 * them, and styles one highlighted part of the note. getDefaultIds adds the same number 19 to the
 * list the superclass returns.
 */
package app.scene.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.storage.FragmentHelper as FragmentNavigator
import app.strings.StringDecoder
import app.download.model.RankedItem
import app.download.model.SceneEntry
import app.landing.header.LandingHeaderFragment
import app.media.model2.ValueConsumer
import app.scenes.landing2.ScenesLandingBase
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as TextHelpers
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

// TYPE = 19
class EnvelopeTestScene : ScenesLandingBase() {

    @JvmField
    var cards: List<RankedItem>? = null

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, finishCallback: ValueConsumer<Boolean>) {
        val landing = EnvelopeTestFragment()
        // The callback is set before the fragment is added, so it is already in place when the
        // fragment is shown.
        landing.finishCallback = finishCallback
        FragmentNavigator.showFragment(activity.supportFragmentManager, landing, container.id, "")
    }

    override fun showStyledLanding(activity: FragmentActivity, container: ViewGroup, homeStyle: ScenesLandingStyle) {
        // The styled variant does not pass any finish callback to the fragment it shows.
        val landing = LandingHeaderFragment()
        FragmentNavigator.showFragment(activity.supportFragmentManager, landing, container.id, "")
    }

    override fun createSceneInfo(): SceneEntry {
        val sceneName = StringDecoder.decode(byteArrayOf(), 231)
        val title = StringDecoder.decode(byteArrayOf(), 68)
        val subTitle = StringCipher.decrypt(byteArrayOf(), 184)
        val content = StringCipher.decrypt(byteArrayOf(), 65)
        val buttonText = StringCipher.decrypt(byteArrayOf(), 62)
        val tipText = StringDecoder.decode(byteArrayOf(), 46)
        // The builder holds a decoded prefix followed by a random whole number from 10 to 20
        // inclusive, for example 14. TextHelpers.appendDecoded then takes this builder, and its
        // result becomes countText.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 165))
            .append((10..20).random())
        val countText = TextHelpers.appendDecoded(byteArrayOf(), 44, builder)
        val extraText = StringDecoder.decode(byteArrayOf(), 175)
        val fullText = StringDecoder.decode(byteArrayOf(), 115)
        val highlightText = StringDecoder.decode(byteArrayOf(), 147)
        val parseColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 217))
        val spannable = SpannableString(fullText)
        // Enlarge, color and style the highlighted part of the text
        if (parseColor != 0) {
            // A parsed color of 0, which is fully transparent black, skips all styling. indexOf
            // finds only the first match, and a result of -1 leaves the note unstyled.
            val start = fullText.indexOf(highlightText)
            if (start >= 0) {
                // The end index is exclusive. For fullText "Get 15 now" and highlightText "15",
                // start is 4 and end is 6.
                val end = highlightText.length + start
                // With dip set to true, the size is 30 density-independent pixels. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the span. All three spans cover the same range.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelpers.setColorSpan(parseColor, spannable, start, highlightText.length + start, 33)
                TextHelpers.setStyleSpan(1, spannable, start, highlightText.length + start, 33)
            }
        }
        // The first argument, 19, is the same number that getDefaultIds adds. The note is the
        // styled spannable, and enabled is fixed to true.
        return SceneEntry(
            19, sceneName, title, subTitle, content, buttonText, tipText, countText, extraText,
            note = spannable,
            enabled = true
        )
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_redpacket_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        // addAll changes the list returned by super and then returns that same object, so the
        // inherited ids come first and 19 follows them.
        val list = super.getDefaultIds()
        list.addAll(mutableListOf(19))
        return list
    }
}
