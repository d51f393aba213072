/*
 * Reacts to navigation changes by reloading the view holder's child items from the SortViewModel's
 * selected item and switching the list screen between its empty and list layouts. With no children
 * it also sends an error report, and it always ends by selecting the first tab.
 */
package app.cart.ui

import android.view.View
import androidx.lifecycle.Observer
import app.media.model2.NavigationEntry
import app.cleaner.databinding.list.CleanListBinding
import app.report.api.ReportClient
import app.ui.viewmodel.SortViewModel
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ContentStateObserver<T>(val contentFragment: CleanViewHolder) : Observer<NavigationEntry?> {
    override fun onChanged(data: NavigationEntry?) {
        // The observed value is ignored, and a null selectedItem leaves childItems null.
        contentFragment.childItems = (contentFragment.viewModel as SortViewModel).selectedItem?.children
        val childItems = contentFragment.childItems
        // Null and empty are treated alike: both show the primary button and hide the hint and the
        // list.
        if (childItems == null || childItems.isEmpty()) {
            val sortType = (contentFragment.viewModel as SortViewModel).sortType
            val event = oOOooOoo.oo00000O(byteArrayOf(), 79)
            // Sort types 2 and 4 each have their own page string, and any other value shares a
            // fallback.
            val page = when (sortType) {
                2 -> oOOooOoo.oo00000O(byteArrayOf(), 211)
                4 -> StringCipher.decode(byteArrayOf(), 35)
                else -> oOOooOoo.oo00000O(byteArrayOf(), 142)
            }
            ReportClient.reportError(event, page)
            (contentFragment.binding as CleanListBinding?)!!.primaryButton.visibility = View.VISIBLE
            (contentFragment.binding as CleanListBinding?)!!.emptyHint.visibility = View.GONE
            (contentFragment.binding as CleanListBinding?)!!.recyclerView.visibility = View.GONE
        } else {
            (contentFragment.binding as CleanListBinding?)!!.primaryButton.visibility = View.GONE
            (contentFragment.binding as CleanListBinding?)!!.emptyHint.visibility = View.VISIBLE
            (contentFragment.binding as CleanListBinding?)!!.recyclerView.visibility = View.VISIBLE
        }
        // This runs in both branches, so tabs must hold at least one entry.
        contentFragment.selectTab(contentFragment.tabs[0])
    }
}
