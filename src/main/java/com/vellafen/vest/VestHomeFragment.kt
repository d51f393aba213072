/*
 * Provides the home screen behind the route "/v_cl/fragment/home" by answering the hooks of
 * BaseBindingFragment with views from an AbstractMenuBinding, a CleanHeaderFragment, two menu
 * views keyed by HomeItem and ordered lists of top, bottom and recommend items. Each hook builds
 * its result fresh on every call and keeps no state of its own. The only runtime reaction is
 * onStateChanged, which hides the recommend views for state 40.
 */
package com.vellafen.vest

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.download.model.TaskState as MenuItem
import app.cleanup.home.BaseBindingFragment
import app.cleanup.menu.CleanupMenuView
import app.home.model.HomeItem
import ui.clean.header.CleanHeaderFragment
import ui.clean.header.ViewIds as ColorRes
import app.R.layout as LayoutRes
import app.databinding.menu.AbstractMenuBinding
import app.ui.style.CompactStyle
import app.ui.style.DefaultStyle
import app.common.base.ui.core.decoration.DefaultTypeRegistry
import app.core.di.AppComponentHolder.baseAppComponent
import app.strings.helper.core.base.StringHelper as ResourceAccess
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.template.abs.AbsMenuView

@Route(path = "/v_cl/fragment/home")
class VestHomeFragment : BaseBindingFragment<AbstractMenuBinding>() {
    /**
     * The container getters read the binding on every call instead of caching a view, so they
     * return whatever the current binding holds.
     */
    override fun getMainMenu(): LinearLayout {
        return binding().mainMenu
    }

    override fun getRecommendMenu(): LinearLayout {
        return binding().recommendMenu
    }

    override fun getUserDayLayout(): ViewGroup {
        return binding().userDayLayout
    }

    /**
     * Only delegates, so all view setup comes from the base class.
     */
    override fun setupViews() {
        super.setupViews()
    }

    /**
     * Any other state is ignored, and nothing here sets the two views visible again, so once
     * hidden they stay hidden.
     */
    override fun onStateChanged(state: Int) {
        // Menu 40 hides the recommend section
        if (state == 40) {
            binding().recommend.visibility = View.GONE
            binding().recommendMenu.visibility = View.GONE
        }
    }


    override fun createHeaderFragment(): Fragment {
        return CleanHeaderFragment()
    }

    /**
     * Both entries are built the same way and differ only in their style callback. The value 3
     * goes to both the view and its decoration. HashMap gives no iteration order.
     */
    override fun createMenuViews(): Map<HomeItem, AbsMenuView> {
        return HashMap<HomeItem, AbsMenuView>().apply {
            put(HomeItem(10, ""), CleanupMenuView(requireActivity(), 3).apply {
                setMenuCallback(CompactStyle())
                // 16dp spacing, rounded to pixels
                setItemDecoration(DefaultTypeRegistry((ResourceAccess.displayMetricsOf(byteArrayOf(), 225, baseAppComponent.application().resources).density * 16.0f + 0.5f).toInt(), 3))
            })
            put(HomeItem(40, ""), CleanupMenuView(requireActivity(), 3).apply {
                setMenuCallback(DefaultStyle())
                // Same spacing as the first entry, worked through: at density 2.75, 2.75 * 16 +
                // 0.5 = 44.5, which toInt truncates to 44 pixels.
                setItemDecoration(DefaultTypeRegistry((ResourceAccess.displayMetricsOf(byteArrayOf(), 225, baseAppComponent.application().resources).density * 16.0f + 0.5f).toInt(), 3))
            })
        }
    }

    /**
     * The list keeps the order of the add calls, and itemFactory() is called again for each item.
     */
    override fun createTopItems() = mutableListOf<MenuItem>().apply {
        add(itemFactory().createTopItem(6))
        add(itemFactory().createTopItem(25))
        add(itemFactory().createTopItem(21))
        add(itemFactory().createTopItem(4))
        add(itemFactory().createTopItem(23))
        add(itemFactory().createTopItem(8))
        add(itemFactory().createTopItem(20))
        add(itemFactory().createTopItem(19))
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun createEmptyItems() = mutableListOf<MenuItem>()

    override fun createBottomItems() = mutableListOf<MenuItem>().apply {
        add(itemFactory().createBottomItem(1))
        add(itemFactory().createBottomItem(12))
        add(itemFactory().createBottomItem(16))
        add(itemFactory().createBottomItem(17))
        add(itemFactory().createBottomItem(22))
        add(itemFactory().createBottomItem(18))
        add(itemFactory().createBottomItem(2))
        add(itemFactory().createBottomItem(24))
        add(itemFactory().createBottomItem(26))
    }

    /**
     * Ids 17, 18 and 2 also appear among the bottom items and 21 among the top items.
     */
    override fun createRecommendItems() = mutableListOf<MenuItem>().apply {
        add(itemFactory().createRecommendItem(17))
        add(itemFactory().createRecommendItem(21))
        add(itemFactory().createRecommendItem(18))
        add(itemFactory().createRecommendItem(2))
    }

    override fun getContentLayoutId() = ColorRes.content_layout

    override fun getLayoutId() = LayoutRes.cleanup_fragment_home_vest

}
