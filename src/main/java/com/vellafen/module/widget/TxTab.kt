/*
 * A LinearLayout tab that inflates its own label and arrow icon and owns a sort popup listing a
 * tab's bindings. setupWithTabLayout stores a TabInfo, shows its title and loads its items into
 * the popup's adapter. showDropDown opens that popup below this view and turns the arrow upward,
 * while the popup's dismissal goes to a TabDismissListener built around this view.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.di.AppComponentHolder
import app.module.R
import app.book.model.ListenerBinding
import app.ui.popup.TabDismissListener
import app.util.text.codec.cipher.StringCipher
import app.text.invoke.internal.EncodedCalls

class TxTab : LinearLayout {

    @JvmField
    var tabName: TextView? = null
    @JvmField
    var expandIcon: ImageView? = null
    @JvmField
    var popWindow: SortPopWindow? = null

    @JvmField
    var tab: TabInfo? = null

    /**
     * Pairs a title with its items; equality and hash cover both, and the lists compare element by
     * element.
     */
    class TabInfo(@JvmField var title: String, @JvmField var items: List<ListenerBinding>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabInfo) return false

            if (title != other.title) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 250))
                .append(title)
                .append(StringCipher.decode(byteArrayOf(), 232)).append(items)
            return EncodedCalls.finishString(byteArrayOf(106), 67, builder)
        }

    }

    /**
     * Inflation attaches the layout to this view first, so the findViewById calls that follow
     * resolve against it.
     */
    constructor(c: Context ) : super(c) {
        LayoutInflater.from(c).inflate(R.layout.cleanup_tabs, this, true)
        tabName = findViewById(R.id.tab_name)
        expandIcon = findViewById(R.id.expand_icon)
        popWindow = SortPopWindow(c)
        popWindow?.setOnDismissListener(TabDismissListener(this))
    }

    fun showDropDown() {
        popWindow?.let {
            // For density 2.0 the offset is 2.0 × 18 + 0.5 = 36.5, truncated to 36 px, so the +0.5
            // rounds to the nearest pixel.
            val resources = AppComponentHolder.baseAppComponent.appContext().resources
            // 18dp 换算为像素
            it.showAsDropDown(
                this, 0,
                (EncodedCalls.displayMetricsOf(byteArrayOf(), 225, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        // This sits outside the let, so the arrow turns up even when there is no popup.
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tab: TabInfo?) {
        this.tab = tab
        tabName?.setText(tab?.title)
        // A null tab clears the stored tab and the title, but the let is skipped, so the popup
        // keeps its previous items.
        this.tab?.items?.let {
            popWindow?.adapter?.items = it
            // The adapter only redraws after this notify, since the list was replaced directly.
            popWindow?.adapter?.notifyDataSetChanged()
        }
    }
}
