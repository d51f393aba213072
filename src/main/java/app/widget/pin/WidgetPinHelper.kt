/*
 * Serves the hot news widget through the FragmentController contract. createPage returns a
 * HotNewsFragment whose arguments hold the page index and tag. Each read of isLoaded sends a new
 * pin request, so reading it is not free of side effects. isReady asks HotWidgetUpdater whether
 * widget instances exist, and requestAccess passes its consumer to the news cache loader.
 */
package app.widget.pin

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.fragment.DefaultTag
import app.ads.fragment.FragmentController
import app.hot.input.ui.HotNewsFragment
import app.logging.core.info
import app.media.model2.ValueConsumer
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.news.cache.NewsCacheManager
import app.storage.AppContext
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class WidgetPinHelper : FragmentController {
    override fun createPage(index: Int, tag: String): Fragment {
        val fragment = HotNewsFragment()
        return fragment.apply {
            arguments = Bundle().apply {
                putInt(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 161), index)
                putString(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 91), tag)
            }
        }
    }

    // Asks the launcher to pin the hot widget; returns whether the request was accepted.
    override val isLoaded: Boolean get() {
        val context = AppContext.context
        var canRequestPinAppWidget = false
        // The pin APIs exist only from API 26, so on older devices the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = HotWidgetUpdater.getAppWidgetManager(context)
            val componentName = ComponentName(context, HotWidgetProvider::class.java)
            // A null intent means the launcher cannot pin widgets; this selects the second log
            // branch instead of a request.
            val pendingIntent = if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier intent of this
                // kind. FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
                PendingIntent.getBroadcast(
                    context, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else null
            if (pendingIntent != null) {
                // True means only that the launcher accepted the request, not that the user placed
                // the widget.
                canRequestPinAppWidget =
                    appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
                DefaultTag.info(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 88),
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 16) + canRequestPinAppWidget
                )
            } else DefaultTag.info(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 21),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 166)
            )
        }
        return canRequestPinAppWidget
    }

    override val isReady: Boolean get() {
        return HotWidgetUpdater.hasWidgetInstances(AppContext.context)
    }

    override fun requestAccess(function: ValueConsumer<Boolean>) {
        // The consumer is passed on unchanged, so NewsCacheManager.load decides when it runs and
        // with which value.
        NewsCacheManager.instance.load(function)
    }
}
