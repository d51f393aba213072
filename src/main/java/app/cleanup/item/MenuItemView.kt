/*
 * Builds a menu row for SceneAdapter from a MenuItemBinding. createItemView inflates the binding
 * and sets an optional background. The icon, title and description getters then resize or
 * re-margin their views on the shared constraint layout before returning them. Subclasses
 * customize the row by overriding the open dp and background hooks. createItemView must run first,
 * because every getter reads the lateinit binding.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.core.di.AppComponentHolder
import app.cleanup.header.ColorResources
import app.cleanup.header.ItemType
import app.ui.scene.adapter.SceneAdapter
import app.cleanup.header.binding.MenuItemBinding
import support.ui.layout.LayoutHelper

/**
 * 菜单 item 代表的颜色大小模型，可以继承这个进行单独定制
 */
open class MenuItemView : SceneAdapter() {

    /**
     * Assigned only in createItemView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuItemBinding

    override fun getDescriptionColor(): Int = ColorResources.color_999999

    override fun getIconView(): ImageView {
        val iconSize = getIconSizeDp()
        // A null size leaves the icon at the size the inflated layout gives it.
        if (iconSize != null) {
            LayoutHelper().apply {
                clone(binding.constraintLayout)
                val dm = AppComponentHolder.baseAppComponent.context.resources.displayMetrics
                // Converts dp to pixels rounded to the nearest pixel: 24dp at density 2.75 gives
                // 66 + 0.5, truncated to 66. Width and height get the same value, so the icon
                // stays square.
                constrainWidth(ItemType.menu_iv, (iconSize * dm.density + 0.5f).toInt())
                constrainHeight(ItemType.menu_iv, (iconSize * dm.density + 0.5f).toInt())
                apply(binding.constraintLayout)
            }
        }
        return binding.iconView
    }

    /**
     * 图标大小，如果返回了大小，底层会设置，如果为空，则不处理
     */
    open fun getIconSizeDp(): Float? {
        throw NullPointerException()
    }

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = MenuItemBinding.inflate(inflater, group, false)
        getBackgroundRes().takeIf { it != 0 }?.let { binding.root.setBackgroundResource(it) }
        return binding.root
    }

    /**
     * 条目背景，0 表示不设置
     */
    open fun getBackgroundRes(): Int = 0

    open fun getTitleMarginDp(): Float = 4f

    override fun getTitleView(): TextView {
        val marginDp = getTitleMarginDp()
        // Cloning the layout's current constraints keeps edits made by the other getters, and
        // apply writes the changed set back to the same layout.
        LayoutHelper().apply {
            clone(binding.constraintLayout)
            val dm = AppComponentHolder.baseAppComponent.context.resources.displayMetrics
            setMargin(ItemType.menu_name_tv, 3, (marginDp * dm.density + 0.5f).toInt())
            apply(binding.constraintLayout)
        }
        return binding.titleView
    }

    open fun getDescMarginDp(): Float = 0f

    override fun getDescriptionView(): TextView {
        val marginDp = getDescMarginDp()
        LayoutHelper().apply {
            clone(binding.constraintLayout)
            val dm = AppComponentHolder.baseAppComponent.context.resources.displayMetrics
            setMargin(ItemType.menu_desc_tv, 3, (marginDp * dm.density + 0.5f).toInt())
            apply(binding.constraintLayout)
        }
        return binding.descriptionView
    }

    override fun getExtraView(): View? {
        // This row adds no extra view.
        return null
    }

}
