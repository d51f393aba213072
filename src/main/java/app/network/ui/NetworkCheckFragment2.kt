/*
 * Shows a header with an underlined link and a count of scan results held by an activity-scoped
 * NetworkCheckViewModel. setupViews wires the link to navigate and pass the current results along,
 * while observeEvents rewrites the count each time scanResults changes. Both cast viewModel to
 * NetworkCheckViewModel, which is the type createViewModel asks the provider for, and cast binding
 * to LandingHeaderBinding.
 */
package app.network.ui

import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.download.model.StringPair
import app.main.LayoutIds
import app.main.databinding.LandingHeaderBinding
import app.network.session.navigateWithCallback
import app.network.session.onDebouncedClick
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.util.text.codec.cipher.StringCipher
import base.text.util.TextHelpers
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class NetworkCheckFragment2 : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {
    companion object {
        /**
         * Count written when the observed list is null.
         */
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int get() = LayoutIds.scenes_fragment_landing_header_network_check

    /**
     * Scoped to the activity, so other fragments of the same activity that request
     * NetworkCheckViewModel share this instance and its scanResults.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), FragmentViewModelFactory()).get(
            NetworkCheckViewModel::class.java
        )

    override fun onPrepare() {}

    override fun initData() {}

    override fun setupViews() {
        with(binding as LandingHeaderBinding) {
            linkText.text = StringCipher.decode(byteArrayOf(), 238)
            // Assigning flags replaces every existing paint flag instead of adding underline to
            // them.
            linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding as LandingHeaderBinding) {
            linkText.onDebouncedClick {
                navigateWithCallback(requireContext(),
                    oOOooOoo.oo00000O(byteArrayOf(), 181),
                    oOOooOoo.oo00000O(byteArrayOf(), 44)
                ) {
                    // Only an ArrayList is passed on; any other List type, or null, adds nothing
                    // to the navigation.
                    val nonNullsIfBothAreNonNulls =
                        (viewModel as NetworkCheckViewModel).scanResults.value?.takeIf { it is ArrayList<*> }
                    // Here it is the navigation callback's parameter and this is the results list.
                    nonNullsIfBothAreNonNulls?.run {
                        it.withParcelableArrayList(
                            StringCipher.decode(byteArrayOf(), 23),
                            this as ArrayList<StringPair>
                        )
                    }
                }
            }
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        with(viewModel as NetworkCheckViewModel) {
            scanResults.observe(viewLifecycleOwner, object : Observer<List<StringPair>?> {
                override fun onChanged(list: List<StringPair>?) {
                    with(binding as LandingHeaderBinding) {
                        // The list size sits between two fixed pieces, so three results write 3
                        // and a null list writes 0.
                        countView.text = TextHelpers.newBuilder(byteArrayOf(), 59, countView)
                            .append(oOOooOoo.oo00000O(byteArrayOf(), 223))
                            .append(list?.size ?: DEFAULT_INDEX)
                            .append(oOOooOoo.oo00000O(byteArrayOf(), 27))
                            .toString()
                    }
                }
            })
        }
    }

    /**
     * Only defers to the superclass; observers tied to viewLifecycleOwner are removed when the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
