package app.scene.card

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.CoroutineUtils
import app.scenes.lib.R
import app.scenes.landing2.ScenesLandingBase
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.text.codec.internal.strings.StringCodec
import app.utils.text.span.setBoldText
import app.utils.text.span.setColorSpan
import com.vellafen.sceneslib.entity.SceneCategory
import app.text.cipher.bytes.codec.TextCipher

class AntivirusScenes : ScenesLandingBase() {

    override fun getLandingConfig() =
        PageResult(
            title = StringCodec.decode(byteArrayOf(), 92),
            url = "",
            items = mutableListOf<NamedAction>().apply {
                add(NamedAction(TextCipher.decode(byteArrayOf(), 41)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })

                add(NamedAction(TextCipher.decode(byteArrayOf(), 195)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })
                add(NamedAction(TextCipher.decode(byteArrayOf(), 24)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })
            }
        )


    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply {
            addAll(arrayOf(23).asList())
        }
    }


    override fun getWarningIcon() = R.drawable.ic_antivirus_function

    override fun createSceneInfo() =
        SceneEntry(
            type = 23,
            name = StringCodec.decode(byteArrayOf(), 71),
            code = TextCipher.decode(byteArrayOf(), 206),
            title = StringCodec.decode(byteArrayOf(), 5),
            subtitle = "",
            description = TextCipher.decode(byteArrayOf(), 130),
            label = StringCodec.decode(byteArrayOf(), 96),
            summary = TextCipher.decode(byteArrayOf(), 254),
            tag = TextCipher.decode(byteArrayOf(), 90),
            category = SceneCategory.CLEANER,
            // Enlarge, color and bold the tag inside the warning text
            note = SpannableString(StringCodec.decode(byteArrayOf(), 152)).apply {
                val tag = TextCipher.decode(byteArrayOf(), 27)
                val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 125))
                if (color != Color.TRANSPARENT) {
                    val start = indexOf(tag)
                    if (start >= 0) {
                        setSpan(AbsoluteSizeSpan(30, true), start, start + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setColorSpan(color, this, start, start + tag.length, bit = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setBoldText(1, this, start, start + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            },
            enabled = true,
        )

    override fun createLandingText() = ImageSet("", TextCipher.decode(byteArrayOf(), 114), null, Dimension(0, 63), Dimension(63, 93))
}
