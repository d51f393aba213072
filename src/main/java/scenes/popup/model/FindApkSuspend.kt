/*
 * Builds a caption around a random count and stores the highlighted text in the shared item's tag
 * rather than its caption.
 */
package scenes.popup.model

import android.graphics.Color
import com.common.base.core.ui.text.JunkActionCallback
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.cipher.flags.text.BuilderTextDecoder

@Suppress("FunctionName")
internal class FindApkSuspend(private val scenes: AppRemovePopupScenes) {
    suspend operator fun invoke(params: Any?): Boolean {
        // The range is inclusive, so the count is any value from 1 to 10, independent of any scan.
        val cnt = (1..10).random().toString()
        val builder = StringBuilder()
        BuilderTextDecoder.appendDecoded(byteArrayOf(), 149, builder, cnt)
        val text = BuilderTextDecoder.decodeAndBuild(byteArrayOf(), 230, builder)
        val spanText = JunkActionCallback.highlightKeys(
            text,
            arrayOf(cnt),
            Color.parseColor(ByteStringDecoderAlt.decode(byteArrayOf(), 50)),
        )
        scenes.item.tag = spanText
        return true
    }
}
