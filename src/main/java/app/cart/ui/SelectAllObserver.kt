/*
 * Shows the observed list's size in the owner's count text, then sets the select-all background
 * and the owner's tabManager flag by whether that list covers all of cleanRunnable, and refreshes
 * the adapter.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import cleaner.core.R
import cleaner.util.text.builder.TextBuilders
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class SelectAllObserver<T>(val owner: MediaSelectFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Throws ClassCastException if the observed value is not a List.
        val list = t as List<*>
        val countText = owner.binding.selectCountText
        val tipKey = TextBuilders.builderFor(byteArrayOf(), 67, countText)
            .append(oOOooOoo.oo00000O(byteArrayOf(), 180))
            .append(list.size).append('\u4e2a').toString()
        countText.text = tipKey
        // For example, 5 selected of 5 marks all selected, but an empty list or a null
        // cleanRunnable always falls to the else branch.
        if (list.isNotEmpty() && list.size == owner.cleanRunnable?.size){
            owner.binding.selectAllView.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            owner.tabManager = true
            owner.mediaAdapter().notifyDataSetChanged()
        } else {
            owner.binding.selectAllView.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            owner.tabManager = false
            owner.mediaAdapter().notifyDataSetChanged()
        }
    }
}
