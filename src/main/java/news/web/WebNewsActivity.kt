/*
 * Shows a web page in a full-screen WebView with refresh, close and reload buttons and a banner
 * ad, and is opened through Launcher.startActivity. The launcher puts url, title and sourceType
 * into the intent and keeps the dismiss callback in a companion field. initData reads them back
 * and closes the screen when title is empty; otherwise it configures the WebView and has the view
 * model load title, while url is shown in the title bar. Observers registered in initObserver bind
 * the view model's title, loading, progress and loaded states to the UI. onDestroy tears down the
 * WebView, then fires and clears the shared callback.
 */
package news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.media.model2.ValueConsumer
import app.ui.mvvm.BaseViewModel
import app.ui.base.binding.BaseBindingActivity
import ad.container.view.ContainerFactory
import ads.loader.AdLoader
import app.modules.base.util.common.GlobalEventBus
import app.modules.base.util.common.Logger
import app.modules.base.util.log.loge
import app.modules.base.util.log.logi
import app.modules.news.impl.R
import app.news.feature.ad.databinding.Binding as NewsActivityBinding
import app.ads.fragment.DefaultTag
import base.ad.builder.DefaultAdBuilder
import app.ad.web.AdWebViewClient
import app.ad.web.AdWebViewModel
import app.ad.web.CloseClickListener
import app.ad.web.DownloadStartListener
import app.ad.web.InverseVisibilityObserver
import app.ad.web.NoopConsumer
import app.ad.web.ProgressChromeClient
import app.ad.web.ProgressObserver
import app.ad.web.RefreshClickListener
import app.ad.web.ReloadClickListener
import app.ad.web.TitleObserver
import app.ad.web.VisibilityObserver as UrlObserver
import app.ad.web.ZoomObserver
import app.news.appwidget.hot.widget.HotWidgetUpdater
import lib.text.codec.impl.TextDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.text.codec.internal.strings.StringCodec

class WebNewsActivity : BaseBindingActivity<NewsActivityBinding, AdWebViewModel>() {

    /**
     * Read from the intent in initData and shown as the title bar text; this value is not the one
     * loaded into the WebView.
     */
    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    /**
     * Becomes 0 when the extra is missing; the value 2 makes initData reset and refresh the hot
     * widget.
     */
    @JvmField
    var sourceType: Int = 0

    override fun getLayoutId(): Int
        = R.layout.news_activity_nd

    override fun createViewModel(): AdWebViewModel {
        // Scoped to this activity, so the same view model instance is returned to later lookups
        // from this activity.
        return ViewModelProvider(this).get(AdWebViewModel::class.java)
    }
    override fun onBackPressed() { goBackOrFinish() }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy(), so it is no longer attached to
        // the layout when it is torn down.
        dataBinding.webView.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.destroy()
        }
        super.onDestroy()
        // The companion field is shared by every instance. It is invoked with true after teardown
        // and then nulled, so it fires once and its reference is released.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's page processing along with the activity; onResume undoes this.
        dataBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.webView.onResume()
    }

    fun goBackOrFinish() {
        dataBinding.webView.run {
            // Back first walks the WebView's own history and closes the activity only when there
            // is no earlier page.
            if (canGoBack()) goBack() else finish()
        }
    }


    // -------------- init --------------

    override fun initListener() {
        // full screen UI
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                // On API 23 and above, this assignment replaces the flags set above. The result
                // keeps LAYOUT_FULLSCREEN, drops LAYOUT_STABLE and adds light (dark-icon) status
                // bar content.
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
        // The reload button starts hidden; loadedState is observed by InverseVisibilityObserver in
        // initObserver.
        dataBinding.errorLayout.reloadButton.visibility = View.GONE
        dataBinding.refreshButton.setOnClickListener(RefreshClickListener(this))
        dataBinding.closeButton.setOnClickListener(CloseClickListener(this))
        dataBinding.errorLayout.reloadButton.setOnClickListener(ReloadClickListener(this))
    }

    override fun initObserver() {
        GlobalEventBus.getInstance().eventData.observe(this, ZoomObserver(this))
        viewModel.titleState.observe(this, TitleObserver(this))
        viewModel.loadingState.observe(this, UrlObserver(this))
        viewModel.progressState.observe(this, ProgressObserver(this))
        viewModel.loadedState.observe(this, InverseVisibilityObserver(this))
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra or null intent falls back to "" for the strings and 0 for sourceType.
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 99)) ?: ""
        title = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 185)) ?: ""
        sourceType = intent?.getIntExtra(TextDecoder.decode(byteArrayOf(), 145), 0) ?: 0
        Logger.logi(
                StringCodec.decode(byteArrayOf(), 94),
                StringCodec.decode(byteArrayOf(), 136) + url
                        + StringCodec.decode(byteArrayOf(), 218)
                        + title + TextDecoder.decode(byteArrayOf(), 188) + sourceType
        )
        
        // An empty title ends the screen before any WebView setup. onDestroy still runs, so the
        // WebView is destroyed and finishCallback still fires.
        if (title.isEmpty()) {
            Logger.loge(StringCodec.decode(byteArrayOf(), 247), StringCodec.decode(byteArrayOf(), 132))
            finish()
            return
        }

        dataBinding.titleText.text = url
        // sourceType 2: reset the hot widget and refresh it
        if (sourceType == 2) {
            HotWidgetProvider.setTitle("")
            HotWidgetUpdater.update()
        }
        val webView = dataBinding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Blocks file-system access from pages.
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringCodec.decode(byteArrayOf(), 45)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // An HTTPS page will not load HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Page events go to the view model through this client, and progress events go through the
        // chrome client. The observers then reflect them on screen.
        webView.webViewClient = AdWebViewClient(viewModel)
        webView.webChromeClient = ProgressChromeClient(viewModel)
        webView.setDownloadListener(DownloadStartListener.INSTANCE)
        // The title field, not url, is handed over as the address to load.
        viewModel.loadUrl(dataBinding.webView, title)
        val container = dataBinding.container
        AdLoader.instance.loadAdWithSize(
                StringCodec.decode(byteArrayOf(), 84), ContainerFactory.create(container), this,
                DefaultAdBuilder(), 360, 0, NoopConsumer.INSTANCE
        )
    }



    companion object Launcher {

        @JvmField
        var finishCallback: ValueConsumer<Boolean>? = null

        // Results are not used
        init {
            StringCodec.decode(byteArrayOf(), 94)
            TextDecoder.decode(byteArrayOf(), 155)
            TextDecoder.decode(byteArrayOf(), 138)
            TextDecoder.decode(byteArrayOf(), 26)
        }

        /**
         * 启动 News Activity
         *
         * @param context          上下文
         * @param url              标题栏显示的文字
         * @param title            WebView 加载的地址，为空时页面直接关闭
         * @param sourceType       来源类型，为 2 时刷新热点小组件
         * @param dismissCallback  页面关闭回调
         */
        fun startActivity(
                context: Context, url: String, title: String, sourceType: Int,
                dismissCallback: ValueConsumer<Boolean>?
        ) {
            val intent = Intent(context, WebNewsActivity::class.java)
            // Starting an activity from a context that is not an Activity, such as an application
            // context or service, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringCodec.decode(byteArrayOf(), 98), url)
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 41), title)
            intent.putExtra(StringCodec.decode(byteArrayOf(), 221), sourceType)
            // A later launch overwrites this static field, so only the most recent caller's
            // callback is invoked from onDestroy.
            finishCallback = dismissCallback
            context.startActivity(intent)
        }
    }
}
