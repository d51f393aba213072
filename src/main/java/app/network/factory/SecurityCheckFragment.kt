/*
 * Runs a security-check screen on top of LottieFragment and uses two view models. One is its own
 * SecurityCheckViewModel, which holds progress and retry count. The other is a ScenesViewModel
 * shared with the host activity, which holds scene config and plays the Lottie animations.
 * observeEvents binds the fragment's LiveData to text views. showScene, showTask and showLoop each
 * pass the caller's callback to an animation on the shared model. showLoop also runs the task and
 * ends the animation near the last step.
 */
package app.network.factory

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.ByteStringDecoder
import app.ui.mvvm.BaseViewModel
import app.util2.SpanUtils
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.task.ui.TaskFragment
import app.storage.FragmentHelper as FragmentNavigator
import app.util2.SpanUtils as ColorSpanUtils
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 描述：安全检测界面
 */
class SecurityCheckFragment : LottieFragment<ScenesFragmentSecurityCheckBinding, BaseViewModel>() {

    /**
     * setLoading forwards loading visibility changes here; while this is null they are dropped.
     */
    var loadingCallback: ValueConsumer<Boolean>? = null

    /**
     * Built on first access and scoped to this fragment, not the activity, so its progress and
     * retry count are not shared with the host.
     */
    val viewModel: SecurityCheckViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_security_check

    /**
     * Every "baseViewModel as ScenesViewModel" cast below depends on this method returning a
     * ScenesViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        // Shared with the host activity
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is only touched while it exists.
        viewModel.progress.observe(viewLifecycleOwner, Observer<Float> {
            val formattedText = String.format(
                Locale.getDefault(),
                oOOooOoo.oo00000O(byteArrayOf(), 252),
                it
            )
            // The formatted value gets a trailing percent sign, and only the value part is
            // enlarged to size 36.
            binding.tvProgress.text = SpanUtils.highlightWithSize(
                "$formattedText%",
                arrayOf(formattedText),
                36
            )
        })

        // Rebuilds the count text on each retryCount change, placing the count between two decoded
        // pieces.
        viewModel.retryCount.observe(viewLifecycleOwner, Observer<Int> {
            binding.tvCount.text = BuilderTextDecoder.builderFor(byteArrayOf(), 137, binding.tvCount)
                .append(oOOooOoo.oo00000O(byteArrayOf(), 159))
                .append(it)
                .append(oOOooOoo.oo00000O(byteArrayOf(), 52))
                .toString()

        })
    }

    override fun setLoading(show: Boolean) {
        loadingCallback?.accept(show)
    }

    override fun showScene(callback: ValueConsumer<Boolean>) {
        // A retry count that has not been set yet counts as 0, so the summary always gets a
        // number.
        val retryCount: Int = viewModel.retryCount.value ?: 0
        val sceneConfig = (baseViewModel as ScenesViewModel).sceneConfig
        val builder = StringBuilder()
        BuilderTextDecoder.appendDecoded(byteArrayOf(), 21, builder, retryCount)
        // The summary is written into the shared sceneConfig before the animation starts, so other
        // users of the shared model see the new text.
        sceneConfig.summary = builder.append(oOOooOoo.oo00000O(byteArrayOf(), 6)).toString()
        (baseViewModel as ScenesViewModel).playSceneAnimation(
            binding.lottieView, callback
        )
    }

    override fun showTask(callback: ValueConsumer<Boolean>) {
        // The returned data is not kept here; showLoop calls getTaskData again and passes that
        // result to runTask.
        viewModel.getTaskData()
        FragmentNavigator.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout, ""
        )
        (baseViewModel as ScenesViewModel).playIntroAnimation(
            binding.lottieView, callback
        )
    }

    override fun setupViews() {
        val text = ColorSpanUtils.highlightWithColor(
            ByteStringDecoder.decodeString(byteArrayOf(), 29),
            arrayOf(oOOooOoo.oo00000O(byteArrayOf(), 184)),
            Color.parseColor(oOOooOoo.oo00000O(byteArrayOf(), 166))
        )
        binding.layoutTip.tvTip.text = text

        (baseViewModel as ScenesViewModel).adLoadResult.observe(this, ProgressTextObserver(this))

        // Makes the status bar transparent, uses sceneConfig.code as the toolbar title and removes
        // the navigation icon.
        binding.layoutToolbar.statusBarView.setBackgroundResource(android.R.color.transparent)
        binding.layoutToolbar.toolbar.title = (baseViewModel as ScenesViewModel).sceneConfig.code
        binding.layoutToolbar.toolbar.setNavigationIcon(null)
    }

    /**
     * The animation end is bound once progress reaches max - 1. With max 10, that happens at
     * progress 9 and again for any later progress value.
     */
    override fun showLoop(callback: ValueConsumer<Boolean>) {
        (baseViewModel as ScenesViewModel).loopAnimation(
            binding.lottieView, callback
        )

        (baseViewModel as ScenesViewModel).runTask(
            viewModel.getTaskData(),
            TriConsumer { max: Int, progress: Int, _: Boolean ->
                if (progress >= max - 1) {
                    (baseViewModel as ScenesViewModel).bindAnimationEnd(
                        binding.lottieView, callback
                    )
                }
            }
        )
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPrepare() {}

    companion object {
        init {
            // Called once when the class is loaded; the result is not used
            ByteStringDecoder.decodeString(byteArrayOf(), 58)
        }
    }
}
