package app.cleanup.header

import app.R

/** View ids of a home menu item (icon, name, description), under the app's R. */
object ItemType {
    @JvmField val menu_iv = R.id.menu_iv
    @JvmField val menu_name_tv = R.id.menu_name_tv
    @JvmField val menu_desc_tv = R.id.menu_desc_tv
    @JvmField val header_bg = R.id.header_bg
}
