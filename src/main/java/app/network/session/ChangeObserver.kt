/*
 * Refreshes the owning ConnectionSession's view-model state each time a non-null ApiResponse is
 * observed.
 */
package app.network.session

import androidx.lifecycle.Observer
import app.media.model2.ApiResponse
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ChangeObserver<T>(private val owner: ConnectionSession) : Observer<T> {

    override fun onChanged(token: T) {
        // Null tokens are skipped.
        if ((token as ApiResponse<*>?) != null) {
            owner.updateViewModelRefreshState(oOOooOoo.oo00000O(byteArrayOf(), 182))
        }
    }
}
