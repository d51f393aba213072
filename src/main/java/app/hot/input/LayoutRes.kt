package app.hot.input

import app.lib.news.impl.R

/** Layouts of the embeddable hot news page. */
object LayoutRes {
    @JvmField val news_fragment_container = R.layout.news_fragment_container
}
