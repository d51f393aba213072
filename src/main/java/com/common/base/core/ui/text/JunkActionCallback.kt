package com.common.base.core.ui.text

/** The highlighter under the name these callers use: see [common.text.JunkActionCallback]. */
object JunkActionCallback {
    @JvmStatic
    fun highlightKeys(text: String, keys: Array<String>, color: Int): CharSequence =
        common.text.JunkActionCallback.create(text, keys, color)
}
