/*
 * Passes a row click to the adapter's listener as onItemChecked for the stored position.
 */
package app.cleanup.list

import android.view.View

internal class ItemClickListener(val adapter: AppCleanupAdapter, val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onItemChecked(position)
    }
}
