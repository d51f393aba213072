/*
 * Shows the title of the scene's first landing id and opens that scene when the title is tapped.
 * createViewModel gets a ScenesViewModel from the activity's ViewModelProvider, so other fragments
 * of the same activity asking for that class get the same instance. setupViews casts viewModel and
 * binding to their concrete types to read the scene and fill the title.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.lib.scenes.LayoutIds
import app.storage2.SettingsStore
import app.lib.scenes.databinding.SceneLandingBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLandingFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun setupViews() {
        // firstOrNull gives null when landingIds is empty. The title is then set to null and
        // tapping it does nothing, because the click handler only acts on a non-null id.
        val sceneId = (viewModel as ScenesViewModel).scene.landingIds.firstOrNull()
        val name = sceneId?.let { (viewModel as ScenesViewModel).scene.getSceneTitle(it) }
        (binding as SceneLandingBinding).title.text = name

        (binding as SceneLandingBinding).title.setOnClickListener {
            // Scene 19 clears the settings store before it is opened
            if (sceneId == 19) {
                SettingsStore.clearAll()
            }
            if (sceneId != null) {
                ScenesManager.getInstance().openScene(requireContext(), sceneId)
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())[ScenesViewModel::class.java]
    }

    override val layoutId: Int
        get() = LayoutIds.scenes_fragment_landing_content_report

    override fun initData() {

    }

    override fun onViewCleared() {

    }
}
