package app.cart.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectListener : TabLayout.ooO0oOoO {

    override fun oOOooOoo(tab: TabLayout.Tab?) {
        val view: View? = tab?.customView
        (view as TxTab).showDropDown()
    }

    override fun o0000oO(tab: TabLayout.Tab?) {
    }

    override fun oO0O0OoO(tab: TabLayout.Tab?) {
    }
}
