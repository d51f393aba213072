package app.news

import app.lib.news.impl.R

/** Layouts of the news pages. */
object LayoutRes {
    @JvmField val news_fragment_tt = R.layout.news_fragment_tt
}
