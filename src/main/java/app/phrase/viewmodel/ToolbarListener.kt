/*
 * Handles the two header toolbar buttons for the phrase fragment. Back closes the hosting
 * activity. Wallet sends an in-process broadcast through LocalBroadcastManager.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder as ComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ToolbarListener(@JvmField val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        // requireActivity throws IllegalStateException if the fragment is not attached when back
        // is clicked.
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
        // Only receivers registered with LocalBroadcastManager for this decoded action receive the
        // intent.
        val intent = Intent(oOOooOoo.oo00000O(byteArrayOf(), 199))
        val application = ComponentHolder.baseAppComponent.application()
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

}
