/*
 * Puts a provider's ad view into the host's slot and resolves the hosting Activity from the
 * ViewHost, falling back to the context of the host's parent ViewGroup.
 */
package ad.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.api.AdView
import app.ads.host.ViewHost
import sdk.ad.AdRequestInfo
import common.text.TextResources

/**
 * 广告渲染容器。
 *
 * 从host层（[app.ads.host.ViewHost]）获取Activity/ViewGroup，
 * 将提供方广告视图填充进宿主广告位，并封装Activity解析与FragmentActivity宿主获取。
 */
class AdContainer : AdView {
    var host: ViewHost? = null

    /**
     * Activity is tested before ContextWrapper because an Activity is itself a ContextWrapper;
     * only one level of baseContext is unwrapped, and a missing parent yields null.
     */
    override fun getActivity(): Activity? = host?.activity ?: getParent()?.context.let { ctx ->
        when (ctx) {
            is Activity -> ctx
            is android.content.ContextWrapper -> ctx.baseContext as? Activity
            else -> null
        }
    }

    override fun getParent(): ViewGroup? = host?.getParent()

    override fun addADView(adView: View?, adType: String?) {
        (adView ?: throw Exception(TextResources.decode(byteArrayOf(), 235) + adType + "]"))
            .also { view ->
                val parent = getParent() ?: throw Exception(TextResources.decode(byteArrayOf(), 197) + adType + "]")
                // Clearing the slot first leaves the new view as its only child; a null view or
                // missing parent throws instead.
                parent.removeAllViews()
                parent.addView(view)
            }
    }

    val context: Context? get() = host?.activity ?: host?.getParent()?.context

    val fragmentHost: AdRequestInfo? get() {
        val context = this.context ?: return null
        val activity = when (context) {
            is Activity -> context
            is android.content.ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        // Gives null when there is no context or the resolved Activity is not a FragmentActivity.
        return if (activity is FragmentActivity) activity as AdRequestInfo else null
    }

    companion object {
        init {
            // 类加载时调用字符串解码
            TextResources.decode(byteArrayOf(), 185)
        }
    }
}
