package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.console.R
import app.console.databinding.ConsoleDialogBinding

/** The developer console, opened once the console password was given: shows the console's page. */
class ConsoleDialogFragment : BaseDialogFragment() {

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleDialogBinding.inflate(inflater, container, false)

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        if (childFragmentManager.findFragmentById(R.id.console_dialog_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.console_dialog_container, WbVerConsoleFragment())
                .commitNow()
        }
    }
}
