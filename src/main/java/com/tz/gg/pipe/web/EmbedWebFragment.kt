/*
 * Routed fragment that shows an embedded web page beneath a toolbar. After the activity is
 * created, ARouter injection fills title, webUrl and extJs from the arguments. The title goes on
 * the toolbar, and the navigation button asks the hosting BaseActivity to go back. A child
 * fragment obtained by routing receives the URL and the script and is placed in the layout's
 * fragment container.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.webview.impl.ResourceIds
import app.core.base.common.databinding.WebEmbedBinding
import app.framework.base.mobile.ui.page.BaseActivity
import app.base.common.ui.page.core.BaseBindingFragment
import app.core.base.common.router.service.RouteService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder

/**
 * 显示app内嵌网页
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {
    /**
     * 页面标题
     */
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    /**
     * 要嵌入的页面地址
     */
    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    /**
     * 额外的js
     */
    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    /**
     * The layout is inflated without attaching it to the container, which the fragment manager
     * does later; the binding is cast back to WebEmbedBinding wherever the toolbar or container is
     * needed.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<WebEmbedBinding>(
            inflater,
            ResourceIds.pi__layout_web_embed,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the fields are read below, or the toolbar and child fragment
        // would get the empty-string defaults.
        ARouter.getInstance().inject(this)

        (binding as WebEmbedBinding).toolbar.title = title
        (binding as WebEmbedBinding).toolbar.setNavigationOnClickListener {
            // popup navigation
            (activity as? BaseActivity)?.navigateBack()
        }

        // The navigation result is cast to RouteService, so a null result or an object of another
        // type throws here.
        val webFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 125))
            .withString(StringDecoder.decode(byteArrayOf(), 152), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 213), extJs)
            .navigation() as RouteService
        // The child is added through childFragmentManager, so its lifecycle follows this
        // fragment's.
        childFragmentManager.beginTransaction()
            .add(
                (binding as WebEmbedBinding).fragmentContainer.id,
                webFragment,
                StringDecoder.decode(byteArrayOf(), 199)
            )
            .commit()
    }

    /**
     * Left empty; all view setup happens in onActivityCreated after injection.
     */
    override fun initView() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
