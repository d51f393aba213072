package app.network.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lib.scenes.R
import app.media.model2.ValueConsumer
import app.network.databinding.ScenesFragmentNetworkCheckBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.ui.LottieFragment
import kotlinx.coroutines.launch

/**
 * LAN device scan page: plays the scene's animation, scans the devices of the current Wi-Fi
 * (ScanWifiDeviceLambda, results in [NetworkCheckViewModel.scanResults], shown by the landing
 * header NetworkCheckFragment2) and hands the result to [resultCallback].
 */
class NetworkCheckFragment : LottieFragment<ScenesFragmentNetworkCheckBinding, BaseViewModel>() {

    /** Told whether the scan succeeded once the page's sequence has ended. */
    var resultCallback: ValueConsumer<Boolean>? = null

    /** The scene's view model, shared with the host activity. */
    val viewModel: BaseViewModel get() = baseViewModel

    /** The scan's view model, shared with the landing header. */
    val networkViewModel: NetworkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), FragmentViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_network_check

    // The page's own binding, so that no layout mapper is needed to find it.
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ScenesFragmentNetworkCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)

    override fun setupViews() {
        val scenes = baseViewModel as ScenesViewModel
        scenes.adLoadResult.observe(this, VisibilityObserver<Boolean>(this))
        binding.toolbar.title = scenes.sceneConfig.code
        binding.toolbar.navigationIcon = null
    }

    override fun showScene(next: ValueConsumer<Boolean>) {
        (baseViewModel as ScenesViewModel).playSceneAnimation(binding.animationView, next)
    }

    override fun showTask(next: ValueConsumer<Boolean>) {
        (baseViewModel as ScenesViewModel).playIntroAnimation(binding.animationView, next)
    }

    override fun showLoop(next: ValueConsumer<Boolean>) {
        (baseViewModel as ScenesViewModel).loopAnimation(binding.animationView, next)
        val scan = ScanWifiDeviceLambda(networkViewModel, AnimationStartLambda(this, next))
        viewLifecycleOwner.lifecycleScope.launch { scan() }
    }

    override fun setLoading(b: Boolean) {
        resultCallback?.accept(b)
    }

    override fun onPrepare() {}
}
