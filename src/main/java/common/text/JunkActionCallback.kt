package common.text

import android.text.SpannableString
import app.cipher.flags.text.BuilderTextDecoder

/** Highlights words of a text: each key found in it is coloured and bold. */
object JunkActionCallback {

    /** [text] with the first place of each of [keys] in [color] and bold; a colour of 0 highlights nothing. */
    @JvmStatic
    fun create(text: String, keys: Array<String>, color: Int): CharSequence {
        val spanText = SpannableString(text)
        if (color == 0) return spanText
        for (key in keys) {
            val start = text.indexOf(key)
            if (start < 0) continue
            BuilderTextDecoder.setColorSpan(color, spanText, start, start + key.length, 33)
            BuilderTextDecoder.setStyleSpan(1, spanText, start, start + key.length, 33)
        }
        return spanText
    }
}
