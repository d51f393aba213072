/*
 * Lists the proxy config's slots, primary entries before notify entries, with one formatted label
 * per line.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.config.model.ConfigProvider
import app.console.databinding.ConsoleProxyBinding

/** The console's proxy dialog: the proxy config's ad slots, one a line. */
class ProxyDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ConsoleProxyBinding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleProxyBinding.inflate(inflater, container, false).also { binding = it }

    override fun onPrepare() {
        val proxy = ConfigProvider.config?.proxy()
        // A null config, proxy or entry list counts as empty, so the text ends up empty instead of
        // the call failing.
        val slots = proxy?.primaryEntries().orEmpty() + proxy?.notifyEntries().orEmpty()
        // Labels are joined with newlines, with no trailing newline.
        binding.text.text = slots.joinToString("\n", transform = ConsoleItemLabelFormatter)
    }
}
