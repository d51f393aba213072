/*
 * Shows search results in a WebView under a toolbar. When the activity is created, the fragment
 * injects the routed searchKey and configures the WebView through the activity-scoped
 * WebViewController. It then picks a value from the key or the SearchViewModel keyword, stores it
 * as the pending URL and loads an address built from it. A reload button replays the pending URL.
 * The toolbar's back button steps back through WebView history before passing navigation to the
 * host activity, and the WebView is stopped and destroyed when the view goes away.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.dazibao.databinding.TabPagerHost
import app.search.ui.SearchViewModel
import com.base.core.ui.page.base.BaseActivity
import app.base.common.ui.page.core.BaseBindingFragment
import app.router.launch.WebViewController
import app.strings.build.text.StringBuilderDecoder as TextConcat
import app.util.CoroutineUtils

/**
 * 搜索结果页面
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseBindingFragment() {

    /**
     * Scoped to requireActivity(), so it is shared across the host activity and is only valid to
     * touch once the fragment is attached.
     */
    val searchViewModel: WebViewController by CoroutineUtils.unsafeLazy {
        // 从托管 Activity 获取 WebViewController 实例
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    /**
     * Activity-scoped so a keyword set elsewhere in the same activity is readable here.
     */
    private val resultViewModel: SearchViewModel by CoroutineUtils.unsafeLazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onLazyLoad() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TabPagerHost.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * 搜索关键词，默认值为空字符串
     */
    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    /**
     * 初始化导航栏，并设置点击返回键事件。
     */
    override fun initView() {
        (binding as TabPagerHost).toolbar.setNavigationOnClickListener {
            val view = (binding as TabPagerHost).webView

            // goBack is only called when history exists, and the flag decides whether the activity
            // must handle the press.
            val webViewGoBack = if (view != null && view.canGoBack()) {
                view.goBack()
                true
            } else {
                false
            }

            // 如果 WebView 无法后退，则交给宿主 Activity 处理
            if (!webViewGoBack) {
                (activity as? BaseActivity)?.onNavigateBack()
            }
        }
    }

    /**
     * 初始化页面控件和视图，加载 Web 页面。
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below, or the routed value is not yet applied.
        ARouter.getInstance().inject(this)
        (binding as TabPagerHost).toolbar.title =
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 179)

        searchViewModel.configureWebView(
            view = (binding as TabPagerHost).webView,
            pendingUrl = "",
            callback = null,
            useUrlFilter = false
        )

        // A non-empty searchKey overrides the view model keyword, so key "abc" with keyword "xyz"
        // gives "abc".
        var url = resultViewModel.keywordEvent.getValue()?.toString() ?: ""
        if (!searchKey.isNullOrEmpty()) {
            url = searchKey.orEmpty()
        }
        searchViewModel.setPendingUrl(url)

        (binding as TabPagerHost).reloadView.setOnClickListener {
            searchViewModel.restorePendingUrl((binding as TabPagerHost).webView)
        }

        // An empty value falls back to a fixed address from oo00000O; otherwise appendDecoded
        // combines the value with a fresh builder.
        val tempURL = if (url.isEmpty()) {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 114)
        } else {
            val builder = StringBuilder()
            TextConcat.appendDecoded(byteArrayOf(), 239, builder, url)
        }
        (binding as TabPagerHost).webView.loadUrl(tempURL)
    }

    /**
     * 销毁 WebView 并资源释放。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), and exceptions from stopping or destroying are
        // swallowed so teardown continues.
        try {
            (binding as TabPagerHost).webView.stopLoading()
            (binding as TabPagerHost).webView.destroy()
        } catch (ignored: Exception) {
            // 忽略 WebView 释放时的异常
        }
    }

    companion object
}
