/*
 * Drives a cool-down screen built on LottieFragment. The scene, task and loop hooks show or hide
 * the countdown text and hand the Lottie animation view to the ScenesViewModel. That view model
 * reports when a phase is done through ValueConsumer callbacks. A second view model,
 * CoolDownViewModel, supplies the task data and the progress shown as the countdown. Both come
 * from the activity's store, so any other code that gets them from that store sees the same
 * instances.
 */
package app.cooldown.ui

import android.graphics.Color
import android.view.View
import app.common.text.highLight
import app.storage.FragmentHelper as FragmentNavigator
import app.media.model2.ValueConsumer
import app.scenes.R
import app.cooldown.ui.CoolDownBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.task.ui.TaskFragment
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.ui.LottieFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class CoolDownFragment : LottieFragment<CoolDownBinding, ScenesViewModel>() {

    /**
     * Receives every value passed to setLoading; while it is null, loading changes are dropped.
     */
    var loadingListener: ValueConsumer<Boolean>? = null

    // Scoped to the host activity
    val viewModel: CoolDownViewModel by lazy {
        // The activity's store hands back the same instance on later gets, so progress and task
        // data outlive this fragment's view.
        ViewModelProvider(requireActivity().viewModelStore, ViewModelFactory())
            .get(CoolDownViewModel::class.java)
    }
    override val layoutId: Int
        get() = R.layout.scenes_fragment_cool_down

    override fun createViewModel(): ScenesViewModel {
        // Also taken from the activity's store, so this ScenesViewModel is the instance other
        // users of that store get.
        return ViewModelProvider(requireActivity().viewModelStore, LandingViewModelFactory())
            .get(ScenesViewModel::class.java)
    }


    override fun observeEvents() {
        super.observeEvents()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; a progress of 3
        // is shown as the text "3".
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            binding.countText.text = "$it"
        })
    }

    override fun setupViews() {
        // The second decoded string is highlighted inside the first, in a colour parsed from a
        // third decoded string.
        val string = oOOooOoo.oo00000O(byteArrayOf(), 157).highLight(
            arrayOf(oOOooOoo.oo00000O(byteArrayOf(), 118)),
            Color.parseColor(StringCipher.decrypt(byteArrayOf(), 200))
        )
        binding.descriptionBlock.descriptionText.text = string
        baseViewModel.adLoadResult.observe(this, AdLoadObserver(this))
        binding.toolbarLayout.backgroundView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            setTitle(baseViewModel.sceneConfig.title)
            // With the icon removed, the toolbar shows only the scene title.
            setNavigationIcon(null)
        }
    }


    override fun showScene(next: ValueConsumer<Boolean>) {
        // The countdown stays hidden during the scene animation; next is handed on for the view
        // model to call.
        binding.countText.visibility = View.GONE
        baseViewModel.playSceneAnimation(binding.animationView, next)
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 139)
        }
    }

    override fun showTask(onTaskEnd : ValueConsumer<Boolean>) {
        // The countdown is shown again for the task phase.
        binding.countText.visibility = View.VISIBLE
        viewModel.getTaskData()
        // Placing the task screen through childFragmentManager ties its lifetime to this fragment.
        FragmentNavigator.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        baseViewModel.playIntroAnimation(binding.animationView, onTaskEnd)

    }

    override fun showLoop(next: ValueConsumer<Boolean>) {
        baseViewModel.loopAnimation(binding.animationView, next)

        // The callback runs per task; with total 5, index 4 meets 4 >= 4, so next fires when the
        // looping animation ends.
        baseViewModel.runTask(viewModel.getTaskData())
        { total, index ,isLoop ->
            // Last task reached: finish on the end of the animation
            if(index >= total - 1)
            {
                baseViewModel.bindAnimationEnd(binding.animationView,next)
            }
        }
    }

    override fun setLoading(b: Boolean) {
        // Nothing happens when no listener is set.
        loadingListener?.accept(b)
    }

    override fun initData() {
        super.initData()
    }

}
