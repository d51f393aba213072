package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.util.CoroutineUtils
import ads.nativead.adapter.NativeAdAdapter
import ads.nativead.model.AdItem
import app.ui.mvvm.BindingFragment
import app.lib.scenes.LayoutIds
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import ui.delegate.MultiTypeAdapter

/**
 * Defines the one-key-clean landing header, which uses the activity-wide ScenesViewModel. Its
 * setup hooks are empty, so the view shows only what its layout binds. An ad list adapter is
 * declared lazily and is not built by the shown lifecycle methods.
 */
class OneKeyCleanFragment : BindingFragment<ScenesFragmentLandingHeaderOneKeyCleanBinding, ScenesViewModel>() {

    /**
     * Building the adapter lazily delays requireActivity until first access, which needs the
     * fragment to be attached.
     */
    private val viewModelLazy2: Lazy<MultiTypeAdapter> = CoroutineUtils.createLazy {
        MultiTypeAdapter().apply {
            register(
                AdItem::class,
                NativeAdAdapter(requireActivity(), AdStatusConsumer) as ui.delegate.ItemBinder<AdItem, *>
            )
        }
    }

    override fun onPrepare() {

    }

    override fun setupViews() {
    }

    override fun onViewCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoping to the activity shares the ScenesViewModel instance with sibling landing
        // fragments.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_landing_header_one_key_clean
    }
}
