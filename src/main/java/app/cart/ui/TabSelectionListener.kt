/*
 * Opens the selected tab's TxTab drop-down; unselect and reselect do nothing.
 */
package app.cart.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import common.codec.text.bytes.ByteArrayOperationsKt

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * A tab without a custom view throws NullPointerException, and a custom view that is not a
     * TxTab throws ClassCastException.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        ((tab?.customView ?: throw NullPointerException(ByteArrayOperationsKt.decodeText(byteArrayOf(), 130)))
                as TxTab).showDropDown()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
