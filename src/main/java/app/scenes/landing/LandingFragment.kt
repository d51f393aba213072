/*
 * Shows a landing screen whose two containers are filled by the activity-scoped ScenesViewModel
 * using one randomly picked landing style. The style is chosen once per fragment instance, and
 * setupViews then applies it to both the top and bottom containers. The toolbar's navigation
 * button and the system back button follow the same exit path: reportExit sends the scene's
 * details to the dispatcher, a route is opened through ARouter, and the host activity is finished.
 */
package app.scenes.landing

import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher as ReportManager
import app.scenes.R
import app.scenes.databinding.LandingBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.ui.theme.ThemeColors
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOOOooo0.ooOoOO0.ooO00O0o
import androidx.lifecycle.ViewModelProvider

class LandingFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {
    /**
     * Picked once when the fragment is constructed. Speed and clean become candidates when the
     * landing config enables them, and news only while AppBootstrap is not ready. With no
     * candidate, random() throws NoSuchElementException.
     */
    val landingStyle: ScenesLandingStyle = ScenesManager.run {
        val styleArrays = mutableListOf<ScenesLandingStyle>()
        if (getLandingConfig().isSpeedEnabled()) {
            styleArrays.add(ScenesLandingStyle.SPEED)
        }
        if (getLandingConfig().isCleanEnabled()) {
            styleArrays.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppBootstrap.isReady()) {
            styleArrays.add(ScenesLandingStyle.NEWS)
        }
        return@run styleArrays.random()
    }

    override fun createViewModel(): BaseViewModel {
        // The activity is the owner, so fragments of the same activity get the same
        // ScenesViewModel; the factory is only used when it is first created.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        // The same layout is used whichever landing style was picked.
        return R.layout.scenes_fragment_landing_news
    }

    override fun setupViews() {
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            // Registers the callback and its cancellable with the dispatcher
            val callback = BackCallback()
            // The callback is created enabled, so back presses reach handleOnBackPressed instead
            // of the default handling.
            dispatcher.addCallback(callback)
        }
        // The cast is needed because the base class types the binding as ViewDataBinding.
        val binding = binding as LandingBinding
        binding.titleBar.titleLayout.setBackgroundResource(ThemeColors.getBackgroundRes(requireContext()))
        val topToolBar = binding.titleBar.toolbar
        topToolBar.title = (viewModel as ScenesViewModel).sceneConfig.title
        topToolBar.setNavigationOnClickListener {
            // This is the same exit sequence as BackCallback, but it navigates with a different
            // route argument.
            reportExit(this@LandingFragment)
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 52)).navigation()
            requireActivity().finish()
        }
        // Both containers receive the same landingStyle, through two different scene calls.
        val topFeaturesListView = binding.topContainer
        (viewModel as ScenesViewModel).scene.showStyledLanding(requireActivity(), topFeaturesListView, landingStyle)
        val bottomFeaturesListView = binding.bottomContainer
        (viewModel as ScenesViewModel).scene.showLandingByStyle(requireActivity(), bottomFeaturesListView, landingStyle)
    }

    override fun onViewCleared() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class BackCallback : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reports, navigates and finishes, mirroring the toolbar handler.
            reportExit(this@LandingFragment)
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 3)).navigation()
            requireActivity().finish()
        }
    }

    companion object {
        init {
            // Runs once when the companion object is initialized; the returned value is discarded.
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 4)
        }

        fun reportExit(landingFragment: LandingFragment) {
            val landing = (landingFragment.viewModel as ScenesViewModel).scene
            val sceneInfo = landing.getSceneInfo()
            val msg = HashMap<String, String>()
            var list = ""
            // Each landing id's title is appended with a trailing '+', so titles A and B give
            // "A+B+"; with no ids the list stays empty.
            for (i in landing.landingIds) {
                list += landing.getSceneTitle(i) + '+'
            }
            // Only variants 201 and 202 add an entry here: 201 stores the joined titles and 202 a
            // fixed value, while any other variant adds nothing.
            when (landing.landingVariant) {
                201 -> msg[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 76)] = list
                202 -> msg[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 96)] =
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 42)
            }
            // The scene code and one fixed entry are added for every variant.
            msg[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 98)] = sceneInfo.code
            msg[o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 81)] =
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 173)
            // The event name comes from the same call and argument used to build the toolbar's
            // route.
            ReportManager.dispatchEvent(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 52),
                msg
            )
        }
    }
}
