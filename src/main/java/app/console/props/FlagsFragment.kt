/*
 * Shows a dialog whose two switches mirror the debug and verbose flags of AppEnvironment:
 * onPrepare copies the current flags into the switches, then each later toggle is written back.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.console.AppEnvironment
import app.console.databinding.ConsoleFlagsBinding

/** The console's flags dialog: switches the debug and verbose flags that the flags row shows. */
class FlagsFragment : BaseDialogFragment() {

    private lateinit var binding: ConsoleFlagsBinding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleFlagsBinding.inflate(inflater, container, false).also { binding = it }

    override fun onPrepare() {
        binding.debugFlag.isChecked = AppEnvironment.isDebug()
        binding.verboseFlag.isChecked = AppEnvironment.isVerbose()
        // The listeners are attached after the initial isChecked values are set, so filling the
        // switches does not call setDebug or setVerbose.
        binding.debugFlag.setOnCheckedChangeListener { _, checked -> AppEnvironment.setDebug(checked) }
        binding.verboseFlag.setOnCheckedChangeListener { _, checked -> AppEnvironment.setVerbose(checked) }
    }
}
