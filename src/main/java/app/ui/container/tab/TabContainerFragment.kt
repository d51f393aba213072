/*
 * Base fragment for a tab page that inflates a container layout, shows a loading view when data
 * loading starts, and hands the tab's page result to a ContentFragmentConsumer. Subclasses supply
 * tabKey and may override isProgressVisible, which createBinding reads once, at inflation. One
 * fixed key gets its page built synchronously by PageFragment. Every other key is loaded through
 * the activity-scoped TabContainerViewModel in a coroutine.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.crashreport.LogHelper
import app.databinding.OpenFragmentTabContainerBinding
import app.media.model2.ApiResponse
import app.ads.fragment.PageFragment
import kotlinx.coroutines.launch
import app.base.common.ui.page.core.BaseBindingFragment
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

abstract class TabContainerFragment : BaseBindingFragment() {
    companion object {
        const val CONTAINER_ID = 0
    }

    // 获取 ViewModel
    private val viewModel: TabContainerViewModel by lazy {
        // Scoping to the activity lets every tab fragment in that activity share one
        // TabContainerViewModel instance.
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
          val binding = OpenFragmentTabContainerBinding.inflate(inflater, container, false)
        // This is checked only at inflation, so a later change in isProgressVisible does not
        // change progressView.
        if (  isProgressVisible){
            binding.progressView.visibility = View.VISIBLE
        }else{
            binding.progressView.visibility = View.GONE
        }
        return binding
    }
    open val isProgressVisible   :Boolean get() = false
    fun showProgress(){
        (binding as OpenFragmentTabContainerBinding).loadingView.visibility = View.VISIBLE
    }
    
    /**
     * 子类必须实现，返回 Tab 标识
     */
    abstract val tabKey: String


    override fun initData() {
        LogHelper.logDebug(StringCipher.decode(byteArrayOf(), 118), oOOooOoo.oo00000O(byteArrayOf(), 14) + tabKey)
        showProgress()
        val model = viewModel
        val activity = requireActivity()
        val key = tabKey
        val callback = ContentFragmentConsumer<Any>(this)
        // 匹配的 tab 直接创建页面，否则在协程中加载
        if (key == StringCipher.decode(byteArrayOf(), 153)) {
            val fragment = PageFragment.getInstance().createPage(0, StringCipher.decode(byteArrayOf(), 191))
            // A null page gives code 1 with no fragment. A created page gives code 0 with the
            // fragment attached.
            val response: ApiResponse<Fragment> = if (fragment != null) {
                ApiResponse(0, oOOooOoo.oo00000O(byteArrayOf(), 228), fragment)
            } else {
                ApiResponse(1, StringCipher.decode(byteArrayOf(), 140))
            }
            callback.accept(response)
        } else {
            // The coroutine is tied to the view lifecycle, so it is cancelled once the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                callback.accept(model.loadDataSync(activity, key))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
