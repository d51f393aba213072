package ads.flow.ui

import android.net.Uri
import app.core.di.AppComponentHolder
import app.network.session.navigateToWeb
import lib.callback.common.functions.Callback2
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

/** Takes the links that the animated ad's [app.ad.webview.impl.UrlOpener] leaves to the app (its web links) to the app's web page. */
internal object ContextHolder {
    @JvmField
    val context: Callback2<Uri> = object : o0Oo0O00_2<Uri> {
        override fun accept(uri: Uri?) {
            if (uri != null) navigateToWeb(AppComponentHolder.baseAppComponent.context, uri.toString())
        }
    }
}
