package app.ads

import android.content.Context
import android.view.View
import app.config.AppLifecycleListener
import app.config.PageInfo
import news.web.WebNewsActivity

/** Opens a news item's page. */
object AnimationBase {

    /**
     * Tells the item's source of the click ([source], when it has one) and opens the item's page
     * (its title is in the url field, its address in category) in the web news page.
     */
    fun gotoDetailsPage(context: Context, news: PageInfo, source: Lazy<AppLifecycleListener?>, view: View) {
        source.value?.onAttach(context, news)
        val page = news.category
        if (!page.isNullOrEmpty()) {
            WebNewsActivity.startActivity(view.context ?: context, news.url ?: "", page, 0, null)
        }
    }
}
