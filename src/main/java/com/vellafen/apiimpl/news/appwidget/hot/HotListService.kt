/*
 * Supplies the rows of the hot-list collection widget. The factory copies the items and columns
 * value from HotWidgetProvider's shared state when it is created and again on each data-set
 * change, then builds one row per position. The row count is fixed at eight, so a position with no
 * item, or with an item that has no source, shows a placeholder whose text depends on the copied
 * columns value. A row with a source shows a numbered label and carries a fill-in intent that
 * holds that source.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.util.text.codec.cipher.StringCipher
import app.ads.fragment.DefaultTag
import app.config.PageInfo
import app.storage.ConfigKey.info
import app.core.news.widget.R
import app.news.hot.widget.HotItemRemoteViews
import common.text.TextResources

// 桌面小部件 -hot widget
class HotListService : RemoteViewsService() {

    /**
     * A new factory is returned for each binding request, and the intent is not read.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        companion object {
            init {
                TextResources.decode(byteArrayOf(), 219)
            }
        }

        /**
         * Local copy of the shared list and columns value, read by getViewAt. It stays null until
         * onCreate runs, and while it is null every row shows the placeholder.
         */
        private var items: List<PageInfo>? = null
        private var status = 0

        override fun onCreate() {
            DefaultTag.info(TextResources.decode(byteArrayOf(), 249), TextResources.decode(byteArrayOf(), 6))
            HotWidgetProvider.currentState().let {
                status = it.columns
                items = it.items
            }
        }

        /**
         * Re-reads the shared state so that rows built after a refresh show the latest list and
         * columns value.
         */
        override fun onDataSetChanged() {
            DefaultTag.info(StringCipher.decode(byteArrayOf(), 235), StringCipher.decode(byteArrayOf(), 131))
            HotWidgetProvider.currentState().let {
                status = it.columns
                items = it.items
            }
        }

        override fun onDestroy() {
            DefaultTag.info(StringCipher.decode(byteArrayOf(), 106), StringCipher.decode(byteArrayOf(), 170))
        }

        /**
         * The count is fixed at eight whatever the list size. With a three-item list, positions 3
         * to 7 get null from getOrNull and show the placeholder.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.getOrNull(position)
            DefaultTag.info(TextResources.decode(byteArrayOf(), 46), StringCipher.decode(byteArrayOf(), 41) + item)
            val view = HotItemRemoteViews()
            // A null item and an item whose source is null or empty both take this placeholder
            // branch.
            if (item?.source.isNullOrEmpty()) {
                view.setViewVisibility(R.id.item_hot_layout, View.GONE)
                view.setViewVisibility(
                    R.id.item_empty_tv,
                    View.VISIBLE
                )
                // A columns value of 1 or 2 picks one of two placeholder texts. Any other value
                // leaves the placeholder blank.
                view.setTextViewText(
                        R.id.item_empty_tv,
                    when (status) {
                        1 -> TextResources.decode(byteArrayOf(), 179)
                        2 -> StringCipher.decode(byteArrayOf(), 165)
                        else -> ""
                    }
                )
            } else {
                view.setViewVisibility(
                    R.id.item_hot_layout,
                    View.VISIBLE
                )
                view.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // The number is position plus one, so rows are numbered from 1. For example,
                // position 0 gives "1", then the separator, then the source.
                view.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${TextResources.decode(byteArrayOf(), 220)}${item?.source}"
                )
                // Only the top row shows the keyword view.
                view.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )
                val intent = Intent()
                // In Android collection widgets, a fill-in intent is merged with the
                // pending-intent template set on the list, so a tap on this row delivers its
                // source as an extra.
                view.setOnClickFillInIntent(R.id.item_hot_layout, intent.apply {
                    val bundle = Bundle()
                    bundle.putString(TextResources.decode(byteArrayOf(), 88), item?.source)
                    putExtras(bundle)
                })
            }
            return view
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are just positions, and hasStableIds returns false, so the host cannot use ids to
         * match rows across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
