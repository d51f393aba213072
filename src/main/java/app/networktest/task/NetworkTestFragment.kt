/*
 * Runs a network test scene and shows its progress on a Lottie animation. showTask plays the
 * intro, and showLoop builds three named steps into a PageResult, shows a TaskFragment, and runs
 * the steps through the activity-scoped ScenesViewModel. Meanwhile, progressEvent updates from the
 * fragment-scoped NetworkTestViewModel drive the size text and the animation frame. When the run
 * callback reports the last step, the loading flag is cleared and the listener gets true.
 * setLoading then writes the outcome into the shared sceneConfig and forwards it to onResult.
 */
package app.networktest.task

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import app.ui.mvvm.BaseViewModel
import app.toast.ToastUtils
import app.media.model2.ValueConsumer
import app.storage.FragmentHelper as FragmentNavigator
import app.modules.scenes.R
import app.device.util.Logger
import app.scenes.wifi.SceneManagerHolder
import app.download.model.NamedAction
import app.download.model.PageResult
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.task.ui.TaskFragment
import app.util.text.codec.cipher.StringCipher
import app.bootstrap.EventDispatcher as AppEventTracker
import app.core.base.common.util.file.ByteSizeFormatter
import app.util2.SpanUtils
import common.text.TextResources

/**
 * Scene page that runs the network test steps and shows their progress
 * on a Lottie animation.
 */
class NetworkTestFragment : LottieFragment<app.modules.scenes.databinding.ScenesFragmentNetworkTestBinding, BaseViewModel>() {

    /**
     * Created on first access and scoped to this fragment, so the test state is kept apart from
     * the activity-scoped scene model.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the same ScenesViewModel instance is shared with other fragments
     * there.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    val networkViewModel: NetworkTestViewModel
        get() = viewModelLazy.value

    /**
     * This cast holds because createViewModel always returns a ScenesViewModel.
     */
    private val sceneViewModel: ScenesViewModel
        get() = baseViewModel as ScenesViewModel

    override fun setupViews() {
        val title = SpanUtils.highlightWithColor(
            TextResources.decode(byteArrayOf(), 154), arrayOf(),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 165))
        )

        binding.actionText.text = TextResources.decode(byteArrayOf(), 147)
        binding.includeTitle.titleText.text = title

        sceneViewModel.adLoadResult.observe(this, ToggleVisibilityObserver(this))
        binding.includeToolbar.backgroundView.setBackgroundResource(
            android.R.color.transparent
        )
        // The toolbar shows the scene code as its title and has no navigation icon.
        binding.includeToolbar.toolbar.apply {
            this.title = sceneViewModel.sceneConfig.code
            navigationIcon = null
        }
    }

    override fun observeEvents() {
        super.observeEvents()

        SceneManagerHolder.getInstance().wifiInfo
            .observe(viewLifecycleOwner, object : Observer<ConnectInfo?> {
                override fun onChanged(connectInfo: ConnectInfo?) {
                    // A null connection info clears the name to an empty string.
                    binding.wifiName.text = connectInfo?.name ?: ""
                }
            })

        networkViewModel.progressEvent.observe(viewLifecycleOwner) { event ->
            event?.let {
                // Key 0 carries a byte count in value. Any other key is treated as a failure and
                // only shows a toast.
                when (it.key) {
                    0 -> {
                        // A null value counts as zero bytes.
                        val size = it.value as Long? ?: 0L
                        val sizeTypedValue =
                            ByteSizeFormatter.formatValue(size)
                        val sizeTypeTypedValue =
                            ByteSizeFormatter.formatUnit(size)
                        binding.sizeText.text =
                            "$sizeTypedValue$sizeTypeTypedValue${TextResources.decode(byteArrayOf(), 153)}"

                        binding.actionText.text = StringCipher.decode(byteArrayOf(), 96)

                        // This is the same 69 as the max frame set in showLoop, so dividing a
                        // frame number by it gives the 0..1 fraction that setProgress expects.
                        val targetSize = 69

                        // Sizes up to 25 MB move the animation from frame 33 towards frame 52
                        val progressValue =
                            19 * (if (size <= 26214400) size * 1.0f / 26214400 else 1.0f) + 33

                        Logger.logInfo(
                            StringCipher.decode(byteArrayOf(), 97),
                            StringCipher.decode(byteArrayOf(), 239) + progressValue +
                                StringCipher.decode(byteArrayOf(), 103) + progressValue / targetSize
                        )

                        // For example, 13107200 bytes (half of 26214400) gives 19 * 0.5 + 33 =
                        // 42.5, which is about 0.616 of the animation. Any size above the limit
                        // stops at 52 / 69, about 0.754.
                        binding.animationView.setProgress(progressValue / targetSize)
                    }

                    else -> {
                        val errorMessage = StringCipher.decode(byteArrayOf(), 143)

                        ToastUtils.showToast(errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Takes the byte count from the latest progress event, or 0 if there is none. Fills
     * sceneConfig's label and summary, first from the formatted size and a size bucket, then from
     * the raw byte count and resultData's string form. Finally passes isSuccess on to onResult.
     */
    override fun setLoading(isSuccess: Boolean) {
        val fileEvent = networkViewModel.progressEvent.value
        val size = fileEvent?.value as Long? ?: 0L
        val fileName = ByteSizeFormatter.formatValue(size)
        val fileType = ByteSizeFormatter.formatUnit(size)
        sceneViewModel.sceneConfig.label = StringBuilder().apply {
            append(fileName)
            append(fileType)
            append(StringCipher.decode(byteArrayOf(), 121))
        }.toString()
        sceneViewModel.sceneConfig.summary =
            TextResources.decode(byteArrayOf(), 174) + when {
                // The bucket limits are 51200, 307200, 1048576 and 10485760 bytes. For example,
                // 204800 bytes fails the first check and matches the second.
                size < 50 * 1024 -> StringCipher.decode(byteArrayOf(), 126)
                size < 300 * 1024 -> StringCipher.decode(byteArrayOf(), 163)
                size < 1 * 1024 * 1024 -> TextResources.decode(byteArrayOf(), 40)
                size < 10 * 1024 * 1024 -> StringCipher.decode(byteArrayOf(), 159)
                else -> TextResources.decode(byteArrayOf(), 70)
            } + TextResources.decode(byteArrayOf(), 181)

        sceneViewModel.sceneConfig.label = size.toString()
        sceneViewModel.sceneConfig.summary = networkViewModel.resultData.value.toString()

        // If no onResult has been set, the outcome is not passed on.
        onResult?.accept(isSuccess)
    }

    /**
     * Finishes at once with true; no scene animation is played here.
     */
    override fun showScene(listener: ValueConsumer<Boolean>) =
        listener.accept(true)

    override fun showLoop(listener: ValueConsumer<Boolean>) {
        // Stops any running animation and limits playback to frames 0..69, which matches
        // targetSize in the progress handler.
        binding.animationView.apply {
            cancelAnimation()
            setMinAndMaxFrame(0, 69)
        }
        val testViewModel = networkViewModel
        val lifecycleOwner = viewLifecycleOwner
        testViewModel.apply {
            // Resets progress to zero before a new run starts.
            progress.setValue(0.0f)
        }
        val cleanList = mutableListOf<NamedAction>()

        cleanList.add(
            NamedAction(
                name = TextResources.decode(byteArrayOf(), 221),
                action = { testViewModel.cacheCleanup() }
            )
        )

        cleanList.add(
            NamedAction(
                name = TextResources.decode(byteArrayOf(), 124),
                action = { testViewModel.loadTaskData(lifecycleOwner) }
            )
        )

        cleanList.add(
            NamedAction(
                name = TextResources.decode(byteArrayOf(), 223),
                action = { getTaskData(testViewModel) }
            )
        )

        val pageResult = PageResult(
            title = StringCipher.decode(byteArrayOf(), 111),
            url = "",
            items = cleanList
        )

        AppEventTracker.onEvent(StringCipher.decode(byteArrayOf(), 247))

        // Stays true until the run callback reports the last step; onDestroyView reads it to log
        // an event if the view is torn down mid-run.
        networkViewModel.isLoading = true
        binding.loadingView.isVisible = true
        FragmentNavigator.showFragment(
            fm = childFragmentManager,
            fragment = TaskFragment(),
            viewId = R.id.task_layout,
            tag = ""
        )
        // The callback reports total, current and completion. With total 3, the branch below runs
        // once current reaches 2. If total is 0, the check passes for any current of -1 or more.
        sceneViewModel.runTask(pageResult) { total, current, isCompleted ->
            Logger.logInfo(
                StringCipher.decode(byteArrayOf(), 210),
                TextResources.decode(byteArrayOf(), 161) + total +
                    StringCipher.decode(byteArrayOf(), 18) + current +
                    StringCipher.decode(byteArrayOf(), 221) + isCompleted
            )
            if (current >= total - 1) {
                sceneViewModel.apply {
                    // Gives the animation view and the listener to the scene model.
                    bindAnimationEnd(binding.animationView, listener)
                }
                networkViewModel.isLoading = false

                listener.accept(true)
            }
        }
    }

    override fun showTask(listener: ValueConsumer<Boolean>) {
        // The intro animation and its completion listener are handled entirely by the scene model.
        sceneViewModel.playIntroAnimation(binding.animationView, listener)
    }

    override fun onPrepare() {

    }

    override fun onViewCleared() {
        super.onViewCleared()

        // Resets the shared holder whose wifiInfo is observed in observeEvents; this runs after
        // the base class has cleared the view.
        SceneManagerHolder.getInstance().reset()
    }

    companion object {

        init {
            // Decoded once when the class is loaded; the result is not used
            TextResources.decode(byteArrayOf(), 248)
        }
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_network_test

    /**
     * Set by whoever hosts this fragment; only setLoading invokes it.
     */
    var onResult: ValueConsumer<Boolean>? = null

    override fun onDestroyView() {
        // The event is sent only when the view goes away while the task run is still flagged as
        // loading.
        if (networkViewModel.isLoading) {
            AppEventTracker.onEvent(TextResources.decode(byteArrayOf(), 103))
        }
        super.onDestroyView()
    }
}
