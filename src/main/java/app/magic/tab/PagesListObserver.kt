package app.magic.tab

import androidx.lifecycle.Observer

class PagesListObserver(private val owner: MagicTabFragment) : Observer<List<String>> {
    override fun onChanged(pages: List<String>) {
        val tabCounts = pages
        owner.listHolder.listData!!.oO0O0OoO(tabCounts)
    }
}
