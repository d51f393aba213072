/*
 * A remote view for one hot-news list row, inflated from this app's package.
 */
package app.news.hot.widget

import android.widget.RemoteViews
import app.storage.AppContext
import app.modules.news.impl.R

class HotItemRemoteViews : RemoteViews(AppContext.context.packageName, R.layout.news_item_hot) {

}
