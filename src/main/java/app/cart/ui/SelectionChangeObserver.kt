/*
 * Observes the selected download tasks of a MediaCleanFragment. It rewrites the selected-count
 * text for two media types and sets the select-all box and select mode from whether every item is
 * selected.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import app.media.model2.DownloadTask
import app.media.res.Drawables
import app.main.res.databinding.CleanupFragmentMediaCleanBinding

class SelectionChangeObserver<T>(private val target: MediaCleanFragment) : Observer<T> {

    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val data = value as List<DownloadTask>
        val mediaType = target.mediaType
        // Only two mediaType values update the count text; for any other value the text stays
        // unchanged.
        if (mediaType == oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 133)) {
            (target.binding as CleanupFragmentMediaCleanBinding).selectCountText.also {
                // The text is built from helper output, then data.size, then a fixed suffix
                // character; three selected tasks append 3 before that suffix.
                it.text = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooO0Ooo0(byteArrayOf(), 119, it)
                    .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 28))
                    .append(data.size)
                    .append('\u4e2a')
                    .toString()
            }
        } else if (mediaType == o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 222)) {
            (target.binding as CleanupFragmentMediaCleanBinding).selectCountText.also {
                it.text = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooO0Ooo0(byteArrayOf(), 215, it)
                    .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 216))
                    .append(data.size)
                    .append('\u5f20')
                    .toString()
            }
        }
        // Select-all is on only for a nonempty selection whose size equals items; a null items
        // never matches, so it switches off.
        if (data.isNotEmpty() && data.size == target.items?.size) {
            (target.binding as CleanupFragmentMediaCleanBinding).selectAllBox.setBackgroundResource(Drawables.cleanup_box_select_all_selet)
            target.apply {
                isSelectMode = true
                // Full refresh so every row redraws with the new select mode.
                adapter.notifyDataSetChanged()
            }
        } else {
            (target.binding as CleanupFragmentMediaCleanBinding).selectAllBox.setBackgroundResource(Drawables.cleanup_box_select_all_nor)
            target.apply {
                isSelectMode = false
                adapter.notifyDataSetChanged()
            }
        }
    }
}
