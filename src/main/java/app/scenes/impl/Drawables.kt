package app.scenes.impl

import android.inctsyqg.ojctsapple.R

/** Drawables of the outside pop-up scenes. */
object Drawables {
    @JvmField val news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz
}
