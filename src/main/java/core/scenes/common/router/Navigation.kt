package core.scenes.common.router

import android.app.Activity

/** Opens the web page at [url] in the app's web screen. */
fun Activity.navigateToUrl(url: String) {
    app.network.session.navigateToUrl(this, url)
}
