/*
 * Shows a child page in the landing_content_news container and sends one tracking event when that
 * page is attached. setupViews asks PageFragment for page 0 and shows it through the child
 * fragment manager. It then builds a three-entry map that holds the scene's entrance code and
 * passes it to EventDispatcher. The view model it reads is the activity-scoped ScenesViewModel
 * returned by createViewModel.
 */
package app.landing.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.ads.fragment.PageFragment
import app.scenes.R
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.storage.FragmentHelper
import app.util.text.codec.cipher.StringCipher
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import java.util.HashMap

class LandingContentNewsFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun onPrepare() {

    }

    override fun setupViews() {
        // The also block runs only when createPage returns a non-null fragment, so no event is
        // sent when no page is created.
        PageFragment.getInstance().createPage(0, StringCipher.decode(byteArrayOf(), 63)
        )?.also { fragment ->
            FragmentHelper.showFragment(childFragmentManager, fragment, R.id.landing_content_news, oOOooOoo.oo00000O(byteArrayOf(), 94))
            // This cast holds because createViewModel always returns a ScenesViewModel.
            val entrance = (viewModel as ScenesViewModel).scene.getSceneInfo()
            val map = HashMap<String, String>()
            map[oOOooOoo.oo00000O(byteArrayOf(), 221)] = oOOooOoo.oo00000O(byteArrayOf(), 250)
            map[StringCipher.decode(byteArrayOf(), 50)] = entrance.code
            map[StringCipher.decode(byteArrayOf(), 98)] = StringCipher.decode(byteArrayOf(), 88)
            EventDispatcher.dispatchEvent(oOOooOoo.oo00000O(byteArrayOf(), 91), map)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Same lookup as ViewModelProvider.get, scoped to the activity's store
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun onViewCleared() {

    }

}
