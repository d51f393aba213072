/*
 * Contract, discoverable through ARouter, for turning an intercepted web view URI into a
 * WebViewCallback.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import app.router.launch.WebViewCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * web view 拦截协议
 */
interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun loadInterruptPage(uri: String): WebViewCallback
}
