/*
 * Reads the landing scene from the activity-scoped view model and lists its picked scene ids, one
 * text line per id. The lines are built in code into scene_list, and each line opens its scene
 * through ScenesManager.
 */
package app.landing.content

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Content of the scene landing page when there are enough scenes not shown yet: the scenes picked
 * for the page ([app.scenes.landing2.ScenesLandingBase.landingIds]), one line each; a tap opens
 * that scene.
 */
class LandingContentFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun onPrepare() {
    }

    override fun setupViews() {
        // This cast holds only because createViewModel returns the ScenesViewModel.
        val landing = (viewModel as ScenesViewModel).scene
        val root = binding.root
        root.findViewById<TextView>(R.id.title_view).text = landing.getSceneInfo().title
        val list = root.findViewById<LinearLayout>(R.id.scene_list)
        // Clears the old lines first, so that running setupViews again does not repeat them.
        list.removeAllViews()
        for (sceneId in landing.landingIds) {
            val item = TextView(requireContext())
            item.text = landing.getSceneTitle(sceneId)
            // The vertical padding is in raw pixels, not dp.
            item.setPadding(0, 24, 0, 24)
            item.setOnClickListener(View.OnClickListener {
                // requireContext is called when the line is tapped, so it throws if the fragment
                // is no longer attached at that moment.
                ScenesManager.getInstance().openScene(requireContext(), sceneId)
            })
            list.addView(item)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to the activity, so this page shares the same ScenesViewModel,
        // and its scene, with the other pages of the activity.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())[ScenesViewModel::class.java]
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_content
    }

    override fun onViewCleared() {
    }
}
