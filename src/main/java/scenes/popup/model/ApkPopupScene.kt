/*
 * Provides a popup scene with a phone-screen icon and a fixed list item configuration. On
 * execution it turns the task argument into a count, appends it to decoded text, colours and
 * styles the count, and stores the result as the item's caption; no scene follows this one.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import com.app.scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.cipher.flags.text.BuilderTextDecoder
import common.text.TextResources

@Suppress("FunctionName", "ClassName")
class ApkPopupScene : BasePopupScene() {
    override fun getIconRes(): Int {
        return R.drawable.img_pop_phone_screen
    }

    override fun createConfig(): ListItem {
        val item = ListItem(
            9,
            TextResources.decode(byteArrayOf(), 116),
            "",
            "",
            TextResources.decode(byteArrayOf(), 203),
            ByteStringDecoderAlt.decode(byteArrayOf(), 168),
            ByteStringDecoderAlt.decode(byteArrayOf(), 68),
            "",
            "",
            false,
        )
        item.index = 25
        return item
    }

    override suspend fun execute(task: Any?): Boolean {
        // Highlight the remaining count in the item caption
        val cnt = (task as? String)?.toIntOrNull() ?: 4
        // A task of "5" gives 4, while a null, non-string or non-numeric task falls back to 4 and
        // so gives 3.
        val newCount = cnt - 1
        val count = BuilderTextDecoder.decodeAndBuild(byteArrayOf(), 3, StringBuilder().append(newCount))
        val content = ByteStringDecoderAlt.decode(byteArrayOf(), 202) + count
        val color = Color.parseColor(TextResources.decode(byteArrayOf(), 225))
        val keys = arrayOf<String?>(count)
        val spanText = SpannableString(content)
        // Spans are applied only when the parsed colour is not 0, the value of fully transparent
        // black; otherwise the caption stays plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf returns the first match in content, so the spans cover the first
                    // place the count's text appears, and a missing key stops the loop.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    BuilderTextDecoder.setColorSpan(color, spanText, start, key.length + start, 33)
                    BuilderTextDecoder.setStyleSpan(1, spanText, start, key.length + start, 33)
                }
            }
        }
        item.caption = spanText
        return true
    }

    override fun getNextScene(): PopupScene? {
        return null
    }
}
