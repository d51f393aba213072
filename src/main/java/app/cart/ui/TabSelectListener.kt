/*
 * Opens the drop-down of the selected tab's custom view, which must be a TxTab; a null custom view
 * makes the cast throw.
 */
package app.cart.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val view: View? = tab?.customView
        (view as TxTab).showDropDown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
