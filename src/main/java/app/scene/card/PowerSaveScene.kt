/*
 * Supplies the content for a power-saving landing screen by overriding the hooks of
 * ScenesLandingBase. createSceneInfo builds a SceneEntry with id 22, whose body text has one
 * keyword styled in place. getDefaultIds adds that same id to the parent's list. getLandingConfig
 * lists three named steps that each pause 700 ms and then report success.
 */
package app.scene.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import lib.text.codec.impl.TextDecoder
import app.download.R
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import com.vellafen.sceneslib.entity.SceneCategory
import app.strings.StringDecoder
import kotlinx.coroutines.delay

class PowerSaveScene : ScenesLandingBase() {

    override fun createLandingText(): ImageSet {
        return ImageSet("",
            StringDecoder.decode(byteArrayOf(), 111),null,
            Dimension(
                0,
                68
            ), Dimension(
                68,
                114
            ),
        )
    }

    override fun createSceneInfo(): SceneEntry {

        // Color.parseColor throws IllegalArgumentException on text it cannot parse; a result of 0
        // (transparent black) skips all keyword styling below.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))

        val contentText = StringDecoder.decode(byteArrayOf(), 141)

        val highlightSpan = SpannableString(contentText)

        // Uses the same TextDecoder call as the SceneEntry's third argument, so the highlighted
        // word is that same string.
        val keywordText = TextDecoder.decode(byteArrayOf(), 210)

        if (color != 0) {

            // indexOf matches only the first occurrence; -1 means the keyword is absent and the
            // text stays unstyled.
            val startIndex = contentText.indexOf(keywordText)

            // Enlarge, colour and bold the keyword inside the content text
            if (startIndex >= 0) {

                // The end is exclusive: a keyword at index 10 with length 4 covers characters 10
                // to 13.
                val endIndex = startIndex + keywordText.length

                // With dip set to true, the size is 30 density-independent pixels;
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the span.
                highlightSpan.setSpan(AbsoluteSizeSpan(30, true),

                    startIndex,

                    endIndex,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                highlightSpan.setSpan(

                    ForegroundColorSpan(color),

                    startIndex,

                    startIndex + keywordText.length,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                )

                highlightSpan.setSpan(StyleSpan(Typeface.BOLD), startIndex,

                    startIndex + keywordText.length,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }

        // The spannable is passed whether or not styling was applied.
        return SceneEntry(
            22, StringDecoder.decode(byteArrayOf(), 230),
            TextDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 56), "",
            TextDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 173), TextDecoder.decode(byteArrayOf(), 80), StringDecoder.decode(
                byteArrayOf(), 19),
            null,0L,
            SceneCategory.CLEANER, highlightSpan,false,false)
    }

    override fun getWarningIcon(): Int = R.drawable.ic_saving_function

    override fun getDefaultIds(): MutableList<Int> {
        // Appends to the list the parent returns, so 22 and 2 follow its ids, and duplicates are
        // kept.
        val ids = super.getDefaultIds()
        ids.addAll(listOf(
            22, 2
        ))

        return ids
    }

    override fun getLandingConfig(): PageResult {
        val ids = ArrayList<NamedAction>()
        // Each action is a suspending block because delay suspends, so run one after another the
        // three steps take at least 2.1 s.
        ids += NamedAction(TextDecoder.decode(byteArrayOf(), 213)){
            delay(700L)
            true
        }
        ids += NamedAction(StringDecoder.decode(byteArrayOf(), 188)){
            delay(700L)
            true
        }
        ids += NamedAction(TextDecoder.decode(byteArrayOf(), 84)){
            delay(700L)
            true
        }
        return PageResult(
            TextDecoder.decode(byteArrayOf(), 215),"",
            ids
        )
    }
}
