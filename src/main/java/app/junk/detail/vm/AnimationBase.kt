package app.junk.detail.vm

import android.inctsyqg.ojctsapple.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.base.common.util.file.ByteSizeFormatter
import app.junk.detail.vm.databinding.JunkScanBinding
import app.ui.mvvm.BindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * The junk scan page: scans the caches and APKs ([loadJunk]) with its loading tip shown meanwhile,
 * then shows the total size found.
 */
@Route(path = "/junk/fragment/scan")
class AnimationBase : BindingFragment<JunkScanBinding, JunkViewModel>() {

    /** Whether the scan is running. */
    val loadingData = MutableLiveData<Boolean>()

    override fun createViewModel(): JunkViewModel =
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)

    override val layoutId: Int get() = R.layout.junk_fragment_scan

    override fun observeEvents() {
        super.observeEvents()
        loadingData.observe(viewLifecycleOwner, LoadingVisibilityObserver<Boolean>(this))
        viewModel.totalLiveData.observe(viewLifecycleOwner) { size ->
            binding.totalText.text = ByteSizeFormatter.format(size)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            loadingData.setValue(true)
            viewModel.loadJunk()
            loadingData.setValue(false)
        }
    }
}
