package app.menu.items

import android.inctsyqg.ojctsapple.R

/** Resources of the pop-up scenes' pages. */
object LayoutRes {
    @JvmField val news_tp_pop_power_in = R.drawable.news_tp_pop_power_in
}
