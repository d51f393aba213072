/*
 * Builds the clean header from CleanHeaderStyle and, after the base views are set up, watches the
 * view model's scan result with StatusObserver. That observer reaches the protected binding
 * through bindingOf to swap the header background.
 */
package ui.clean.header

import com.vellafen.template.header.clean.AbsCleanHeader
import ui.clean.base.BaseCleanHeaderFragment
import ui.clean.base.CleanHeaderViewModel
import ui.clean.base.databinding.CleanHeaderBinding

class CleanHeaderFragment : BaseCleanHeaderFragment() {

    companion object {
        // Gives StatusObserver access to the protected binding.
        @JvmStatic
        fun bindingOf(fragment: CleanHeaderFragment): CleanHeaderBinding {
            // The cast throws ClassCastException if the base binding is not a CleanHeaderBinding.
            return fragment.binding as CleanHeaderBinding
        }
    }

    override fun createHeader(): AbsCleanHeader {
        return CleanHeaderStyle(requireActivity(), headerListener)
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun setupViews() {
        // Base setup runs first, then the observer is tied to viewLifecycleOwner so it is removed
        // when the fragment's view is destroyed.
        super.setupViews()
        (viewModel as CleanHeaderViewModel).scanResult.observe(viewLifecycleOwner, StatusObserver<Int>(this))
    }
}
