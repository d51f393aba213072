package app.scenes.res

import android.inctsyqg.ojctsapple.R

/** Layouts of the new tools' widgets. */
object LayoutIds {
    @JvmField val layout_new_title_bar = R.layout.layout_new_title_bar
}

/** Colours of the new tools' widgets. */
object ColorRes {
    @JvmField val white = R.color.audio_white
}
