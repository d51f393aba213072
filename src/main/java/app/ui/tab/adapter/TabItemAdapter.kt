/*
 * Supplies a view pager with the fragments held by a list of TabItem. Calling update replaces the
 * whole list. Because every page reports POSITION_NONE, the pager then rebuilds all of its pages.
 */
package app.ui.tab.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.tab.model.TabItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabItemAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    @JvmField
    val items = mutableListOf<TabItem>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // Each item must already hold a fragment, or this throws.
        return items[position].fragment!!
    }

    fun update(items: List<TabItem>?) {
        this.items.clear()
        // A null or empty list leaves zero pages.
        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(fragment : Any): Int {
        // -2 is POSITION_NONE, so notifyDataSetChanged discards and re-requests every page.
        return -2
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * Saving yields null and restoring ignores its input, so the adapter keeps no page state.
     */
    override fun saveState(): Parcelable? {
        return null
    }

}
