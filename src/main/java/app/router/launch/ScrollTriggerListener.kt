/*
 * Notifies a DoIProvider2 service with the fragment URL once the page scrolls past two thirds of
 * the screen height, with fragment.loaded guarding against repeats.
 */
package app.router.launch

import android.view.View
import app.ad.webview.impl.ServiceRouter
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

/**
 *  页面下滑超过屏幕高度的三分之二时，通知一次 DoIProvider2
 **/
class ScrollTriggerListener(private val fragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Index 1 of the screen size is the height; for 1920 px the threshold is 1920 * 2 / 3 =
        // 1280.
        if (!fragment.loaded.get() && scrollY >= (ScreenUtils.getScreenSize(fragment.activity)[1] * 2) / 3) {
            (ServiceRouter.findService(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 23)
            ) as DoIProvider2?)?.accept(fragment.url)
            // Set even when no service is found, so later scrolls skip the call while loaded stays
            // true.
            fragment.loaded.set(true)
        }
    }
}
