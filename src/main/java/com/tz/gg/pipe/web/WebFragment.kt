/*
 * Hosts a WebView page whose settings come from a shared RouterHolder entry rather than fragment
 * arguments. In onActivityCreated the route request fills url, pageName, pageKey and isClosable.
 * An optional WebViewInterruptServer found through ARouter then supplies a page callback for
 * pageKey, and the activity-scoped WebViewController configures the WebView before the URL is
 * loaded. The controller also keeps the pending URL that the retry view reloads. Back presses step
 * back through the WebView history first and finish the host BaseActivity only when no history
 * remains.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.pipe.databinding.WebLayoutBinding
import app.router.launch.ScrollTriggerListener
import app.router.launch.WebViewController
import app.router.launch.RouteRequest
import app.logging.FileLogger as AppLogger
import com.common.lib.core.ui.base.BaseActivity
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.core.base.common.router.holder.RouterHolder
import app.text.codec.internal.strings.StringCodec
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<WebLayoutBinding>() {

    /**
     * Set from the route request's path, and stays empty if no request is found.
     */
    var url: String = ""
    private var pageName: String = ""
    /**
     * Taken from the request's greenChannel flag and passed on to configureWebView.
     */
    private var isClosable: Boolean = false
    private var pageKey: String? = oOOooOoo.oo00000O(byteArrayOf(), 183)
    private var interruptServer: WebViewInterruptServer? = null
    val loaded = AtomicBoolean(false)

    /**
     * Registered in onInit with this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webViewController = viewModel
            val webView = binding.webView

            when {
                webView != null && webView.canGoBack() -> webView.goBack()
                else -> {
                    // Disabling the callback keeps later back presses from starting finishD again
                    // while the activity is finishing.
                    isEnabled = false
                    AppLogger.log(oOOooOoo.oo00000O(byteArrayOf(), 122))

                    // Without a BaseActivity host the press ends here, but the callback is already
                    // disabled, so the next press goes to the dispatcher's other handlers.
                    val activity = this@WebFragment.activity as? BaseActivity ?: return
                    // finishD runs in a coroutine tied to the activity's lifecycle.
                    activity.lifecycleScope.launch {
                        activity.finishD()
                    }
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WebLayoutBinding {
        return WebLayoutBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 取共享的路由参数容器，没有则先创建
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        val holder = RouterHolder.instance!!
        // A missing entry returns early, leaving the WebView unconfigured and never loaded.
        val arguments = holder[oOOooOoo.oo00000O(byteArrayOf(), 122)] as RouteRequest? ?: return
        arguments.let {
            url = it.path
            pageName = it.group
            pageKey = it.extras
            isClosable = it.greenChannel
        }

        //配置挹注线上服务
        val server = ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 123))
            .navigation()
        // Any other or null result leaves interruptServer null, so no page callback is used.
        if (server is WebViewInterruptServer) {
            this.interruptServer = server
        }

        // 绑定ViewModel
        binding.setViewModel(viewModel)
        // The default here keeps pageKey non-null for the non-null assertion below.
        if (pageKey.isNullOrEmpty()) {
            pageKey = oOOooOoo.oo00000O(byteArrayOf(), 111)
        }
        // 配置网页
        val userCallback = interruptServer?.loadInterruptPage(pageKey!!)
        // userCallback is null when there is no interrupt server; configureWebView gets it either
        // way, while setupWebView below runs only when it exists.
        viewModel.configureWebView(
            binding.webView,
            pageName,
            userCallback,
            isClosable
        )

        userCallback?.setupWebView(
            requireActivity(),
            requireActivity(),
            binding.webView
        )

        // 设置待加载的URL
        viewModel.setPendingUrl(url)
        // A retry tap restores the pending URL recorded just above into the WebView.
        binding.retryView.setOnClickListener {
            viewModel.restorePendingUrl(binding.webView)
        }

        // 加载URL
        binding.webView.loadUrl(url)

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollTriggerListener(this))
        }
    }

    /**
     * Errors from stopping or destroying the WebView are swallowed so the view teardown still
     * completes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 安全销毁 WebView
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
            // 忽略销毁过程中的异常
        }
    }

    override fun initData() {
    }

    /**
     * Scoped to the activity, so this fragment shares one WebViewController with the rest of that
     * activity; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
