/*
 * Exposes the home menu, item, day-count and header layout ids as static fields, so Java can read
 * LayoutIds.cleanup_menu_view directly; each value is only the R.layout constant of the same name.
 */
package app.cleanup.header

import app.R

/** Layouts of the home menus, under the app's R. */
object LayoutIds {
    @JvmField val cleanup_menu_view = R.layout.cleanup_menu_view
    @JvmField val cleanup_menu_plus_template_01 = R.layout.cleanup_menu_plus_template_01
    @JvmField val cleanup_menu_item = R.layout.cleanup_menu_item
    @JvmField val cleanup_menu_item_plus = R.layout.cleanup_menu_item_plus
    @JvmField val cleanup_menu_item_plus_01 = R.layout.cleanup_menu_item_plus_01
    @JvmField val cleanup_day_used = R.layout.cleanup_day_used
    @JvmField val clean_img_header_style_15 = R.layout.clean_img_header_style_15
}
