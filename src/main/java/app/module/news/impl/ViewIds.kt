package app.module.news.impl

import app.lib.news.impl.R

/** Ids of the views the news pages put their child pages in. */
object ViewIds {
    @JvmField val container_layout = R.id.container_layout
}
