/*
 * Replaces owner.registry's items with each new list, then calls notifyDataSetChanged on it.
 */
package app.magic.tab

import androidx.lifecycle.Observer

class PagesListObserver(private val owner: MagicTabFragment) : Observer<List<Any>> {
    override fun onChanged(pages: List<Any>) {
        val tabCounts = pages
        owner.registry.items = tabCounts
        owner.registry.notifyDataSetChanged()
    }
}
