package app.media.res

import app.main.res.R

/** Drawables of the media clean page. */
object Drawables {
    @JvmField val cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet
    @JvmField val cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor
}
