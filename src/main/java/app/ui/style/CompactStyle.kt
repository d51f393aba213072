/*
 * Fixed MenuItemView settings: 48dp icons, text sizes of 17 for the title and 12 for the
 * description, a 4dp description margin, a hidden description and background resource 0.
 */
package app.ui.style

import app.cleanup.item.MenuItemView
import app.ui.R

class CompactStyle : MenuItemView() {

    override fun getIconSizeDp(): Float {
        return 48f
    }

    override fun getTitleColor(): Int {
        return R.color.color_363636
    }

    override fun getTitleTextSize(): Float {
        return 17f
    }

    override fun getDescMarginDp() = 4f

    override fun getDescriptionTextSize(): Float {
        return 12f
    }

    override fun isDescriptionHidden() = true

    override fun getBackgroundRes(): Int {
        return 0
    }
}
