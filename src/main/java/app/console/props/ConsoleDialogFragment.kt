/*
 * Shows a full-screen dialog holding a pager whose adapter builds one of four console pages for
 * each swipe position. onPrepare reads the binding that inflateView stores, so inflateView must
 * run first; reading a lateinit field before it is set throws.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.common.dialog.BaseDialogFragment
import app.console.databinding.ConsoleDialogBinding

/** The developer console, opened once the console password was given: shows the console's pages, one a swipe. */
class ConsoleDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ConsoleDialogBinding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        // Passing this fragment ties the pages to its child fragment manager and lifecycle, so the
        // pages go away with the dialog.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            // Position 3 falls to the else branch.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ConsoleFragment2()
                1 -> ConsoleFragment()
                2 -> ClassMapper()
                else -> WbVerConsoleFragment()
            }
        }
    }
}
