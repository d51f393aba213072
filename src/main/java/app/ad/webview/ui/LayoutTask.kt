/*
 * Builds a FrameLayout with a rounded background and sizes and offsets it over the web view. The
 * size comes from the real screen size, the web view's height, an optional inset read from
 * resources, and the constructor's sourceHeight and clipWidth. The container then replaces every
 * child of the web view. If the callback has an activity, the container is stored on the callback
 * and a banner ad for the callback's current ad id is loaded into it, with results going to an
 * AdResultConsumer. Without an activity the container is still added, but no ad is requested.
 */
package app.ad.webview.ui

import ad.settings.ParamEntry
import ads.loader.AdLoader
import ads.loader.FilterQuery
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.webad.WebDrawActivity
import app.widget.drawable.LayoutRes
import common.util.DensityUtil

/**
 * Sizes and positions a container over the web view, then loads a banner ad into it.
 */
class LayoutTask(
    val playInfo: WebDrawActivity.WebDrawCallback, val context: Context,
    val webView: WebView, val sourceHeight: Int, val clipWidth: Int
) : Runnable {

    /**
     * The layout depends on webView.getHeight(), so the numbers are only meaningful once the web
     * view has been measured and laid out.
     */
    override fun run() {
        val container = FrameLayout(this.context)

        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealMetrics reports the full display, including system bars, while the resources
        // metrics read below may report a smaller app area; both are used in the sizing.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val appContext: Context = context.getApplicationContext()
        val resources = appContext.resources
        val resId = resources.getIdentifier(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 43),
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 134),
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 217)
        )
        var inset = 0
        // A resource id of 0 means the lookup found nothing, so the flag falls back to false.
        var shouldAddInsetHeight = if (resId > 0) resources.getBoolean(resId) else false
        try {
            // a matching value from the reflected lookup overrides the resource flag
            val aClass = Class.forName(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 19))
            val method = aClass.getMethod(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 29),
                String::class.java
            )
            // Any exception from the reflective lookup or the cast is swallowed, leaving the
            // resource flag as it was; a result matching neither branch also leaves it unchanged.
            when (method.invoke(aClass, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 246)) as String) {
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 194) -> shouldAddInsetHeight = false
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 234) -> shouldAddInsetHeight = true
            }
        } catch (e: Exception) {
        }

        if (shouldAddInsetHeight) {
            val insetId = appContext.resources.getIdentifier(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 191),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 90),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 107)
            )
            // When the dimension is not found, inset stays 0.
            if (insetId > 0) {
                inset = appContext.resources.getDimensionPixelSize(insetId)
            }
        }
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val dm2 = context.resources.displayMetrics
        val screenWidth2 = dm2.widthPixels
        val screenHeight2 = dm2.heightPixels
        // Example: screen 2000, web view 1500, 24dp = 72px at density 3, inset 100 gives topPad =
        // 2000 - 1500 - 72 - 100 = 328, and webHeight below works back to 1500.
        val topPad = (screenHeight - webView.getHeight() - DensityUtil.dpToPx(webView.context, 24) - inset)
        val webHeightTopMargin = DensityUtil.dpToPx(webView.context, 24)
        //真实的webview高度
        val webHeight = (screenHeight - topPad - webHeightTopMargin - inset)

        val webWidth = screenWidth
        //屏幕高
        val screenHeight3 = screenHeight2
        //原视频需要覆盖区域的高度
        val videoOverlayHeight = (sourceHeight - DensityUtil.dpToPx(webView.context, 40)).toFloat()
        // Example: sourceHeight 1000 minus 40dp (120px) gives 880; 880 / 2000 = 0.44.
        val ratioW: Float = videoOverlayHeight / screenHeight3
        //屏幕宽度
        val screenWidth3: Int = screenWidth2
        //原视频遮盖部分宽度
        val needCutVideoWidth = clipWidth.toFloat()
        val ratioH = needCutVideoWidth / screenWidth3
        //webview的高度 * ratioW
        val webHeight2h: Float = ratioW * webHeight
        //webview的宽度 * ratioH
        val webWidth2w: Float = ratioH * webWidth

        val bottomGapH = DensityUtil.dpToPx(webView.context, 10)
        val bottomPadY = DensityUtil.dpToPx(webView.context, 36)
        val bottomGapW: Int = bottomGapH * 2

        // Continuing with 10dp = 30px: (2000 - (328 + 660 + 72) - 100 - 60) = 780; 780 * 4 / 2.3 ≈
        // 1356.5; minus 108 and 60 gives 1188.5, truncated to 1188, which becomes the container
        // width.
        var refreshHeightEqWebMargin = ((screenHeight - (topPad + webHeight2h + webHeightTopMargin) - inset - bottomGapW) * 4 / 2.3 - bottomPadY - bottomGapW).toInt()

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the width stays match-parent
        // unless a positive width is computed.
        val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // Example: 1188 exceeds a screen width of 1080. With clipWidth 108, ratioH is 0.1 and
        // webWidth2w is 108, so the width becomes 1080 - 216 = 864.
        if (refreshHeightEqWebMargin > screenWidth) {
            refreshHeightEqWebMargin = screenWidth - webWidth2w.toInt() * 2
        }
        if (refreshHeightEqWebMargin > 0) {
            layoutParams.width = refreshHeightEqWebMargin
        }
        container.layoutParams = layoutParams
        // Centers the container horizontally: (1080 - 864) / 2 = 108. The division is integer
        // division, done before the conversion to float.
        container.translationX = (screenWidth - refreshHeightEqWebMargin) / 2 * 1.0f
        // Places the container 10dp below the scaled area: 660 + 30 = 690.
        container.translationY = (webHeight2h + bottomGapH) * 1f
        val drawable = LayoutRes(null, -0x1)
        // The radius is set to 8 only when it differs, and the drawable is invalidated so it
        // redraws with the new corners.
        if (drawable.radius != 8f) {
            drawable.radius = 8f
            drawable.invalidateSelf()
        }
        container.setBackgroundDrawable(drawable)
        // Clearing first means that a container added by an earlier run does not stay alongside
        // the new one.
        webView.removeAllViews()
        webView.addView(container)
        val callback: WebDrawActivity.WebDrawCallback = playInfo

        // Returning here skips both storing the container and loading the ad.
        if (callback.activity == null) return;


        val placement: String = callback.currentAdId

        callback.container = container

        // When no entry is found, entry?.type.orEmpty() below passes an empty type to the
        // consumer.
        val entry: ParamEntry? = FilterQuery.instance.findEntry(placement);

        AdLoader.instance.loadBannerAd(placement, container, callback.activity!!, AdResultConsumer(entry?.type.orEmpty(), placement, callback, container));


    }
}
