package ui.clean.header

import app.R

/** View ids of the cleaner home's menu layout (cleanup_fragment_home_vest). */
object ViewIds {
    @JvmField val content_layout = R.id.content_layout
    @JvmField val menu_layout = R.id.menu_layout
    @JvmField val main_menu = R.id.main_menu
    @JvmField val recommend = R.id.recommend
    @JvmField val recommend_menu = R.id.recommend_menu
    @JvmField val user_day_layout = R.id.user_day_layout
}
