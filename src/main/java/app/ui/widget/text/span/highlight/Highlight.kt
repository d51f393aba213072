package app.ui.widget.text.span.highlight

/** The highlighter under the name these callers use: see [common.text.JunkActionCallback]. */
fun create(text: String, keys: Array<String>, color: Int): CharSequence =
    common.text.JunkActionCallback.create(text, keys, color)
