/*
 * Extends NativeAd with a handler for Lifecycle.Event.ON_DESTROY. The first time the handler runs,
 * it logs an ERROR status, registers this object with the host activity's lifecycle, hides the ad
 * view and requires adHolder to be set. observeActivityLifecycle finds the host from the
 * constructor context. The inherited loaded flag makes sure this work runs at most once per
 * instance.
 */
package com.vellafen.apiimpl.ad.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.storage.ConfigKey as AdLog
import app.storage.ConfigKey as AdStatusLog
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.NativeAd
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.lifecycle.OnLifecycleEventMarker as LifecycleEventHandler
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import support.lifecycle.ItemToggleCallback as LifecycleWatcher
import lib.text.codec.impl.TextDecoder

/**
 * 原生广告的实现类，继承自[NativeAd]并实现[LifecycleWatcher]接口，
 * 在宿主页面销毁时结束广告并隐藏广告视图。
 *
 * @param context 上下文对象
 */
class NativeAdImpl(val context: Context) : NativeAd(context), LifecycleWatcher {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }

    // 生命周期销毁
    @LifecycleEventHandler(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLog.info(StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 71))
        // 仅在首次销毁时执行
        if (loaded.compareAndSet(false, true)) {
            val status = AdStatus.ERROR
            val tag = StringDecoder.decode(byteArrayOf(), 96)
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 137)).append(status)
            AdStatusLog.info(tag, BuilderTextDecoder.appendDecoded(byteArrayOf(), 42, builder, ""))
            observeActivityLifecycle()
            // The view is hidden before the adHolder check runs, so it ends up GONE even when the
            // exception below is thrown.
            view?.visibility = View.GONE
            if (adHolder == null) {
                throw UninitializedPropertyAccessException(
                    "lateinit property " + StringDecoder.decode(byteArrayOf(), 71) + " has not been initialized"
                )
            }
        }
    }

    /**
     * This registers this object only if the host resolves to a FragmentActivity. For any other
     * context, including a plain Activity, nothing is observed.
     */
    fun observeActivityLifecycle() {
        // 从上下文中查找宿主 Activity
        val activity: Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        var owner: LifecycleSource? = null
        if (activity is FragmentActivity) {
            owner = activity as LifecycleSource
        }
        owner?.lifecycle?.addObserver(this)
    }
}
