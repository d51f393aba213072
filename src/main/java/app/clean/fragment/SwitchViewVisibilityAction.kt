/*
 * When invoked, makes the panel's content view visible and sets its loading view to GONE, which
 * removes the loading view from the layout. The binding cast throws if the binding is null or is
 * another type.
 */
package app.clean.fragment

import android.view.View
import app.cleanup.res.databinding.CleanPanelBinding
import com.vellafen.module.tx.TxCleanFragment

class SwitchViewVisibilityAction(private val fragment: TxCleanFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.binding as CleanPanelBinding).contentView.visibility = View.VISIBLE
        (fragment.binding as CleanPanelBinding).loadingView.visibility = View.GONE
    }
}
