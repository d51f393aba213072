/*
 * Shows a hot news screen on top of a binding-based base fragment. It reads its arguments, shows
 * the loading view and observes the popup registry's history stack. A switch observer is given
 * this fragment to act on those changes. The fragment field holds at most one child, which is
 * removed when the view is destroyed.
 */
package app.hot.input.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hot.input.LayoutRes
import app.module.news.impl.databinding.HotInputViewBinding
import app.ui.base.ApiViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ads.fragment.PopupRegistry
import app.storage.ConfigKey.log
import app.storage.ConfigKey

class HotNewsFragment : BaseBindingFragment<HotInputViewBinding, ApiViewModel>() {
 
  var fragment: Fragment? = null

  @JvmField var newsType = 0
  @JvmField var channelName: String = ""

  override fun getLayoutId(): Int = LayoutRes.news_fragment_container

  override fun loadData() {
    // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
    PopupRegistry.getInstance().historyStack.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    removeChildFragment()
  }

  override fun initData() {
    (dataBinding as HotInputViewBinding).loadingView.visibility = View.VISIBLE
  }

  /**
   * Scoped to the activity, so other fragments in the same activity get the same instance.
   */
  override fun createViewModel(): ApiViewModel = ViewModelProvider(requireActivity()).get(HotNewsFragmentViewModel::class.java)

  fun removeChildFragment() {
    fragment?.let { child ->
      val manager = childFragmentManager
      ConfigKey.log(
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 35),
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 53) + child
      )
      val transaction = manager.beginTransaction()
      // Remove and commit only if the child is still attached. The field is cleared either way.
      if (child.isAdded) {
        transaction.remove(child)
        transaction.commit()
      }
    }
    fragment = null
  }

  override fun initView() {
    // Absent arguments fall back to type 0 and an empty channel name.
    newsType = arguments?.getInt(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 140), 0) ?: 0
    channelName = arguments?.getString(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 112), "") ?: ""
  }

  companion object
}
