/*
 * Builds the hot-news widget's remote view from the current clock and the provider's shared state.
 * It fills in the date, weekday, time and a search line, then wires four click targets: search
 * input, a search button whose target depends on the title, a refresh broadcast and list rows. It
 * also binds the list to HotListService. The constructor only inflates the layout, and nothing is
 * filled in until update() runs.
 */
package app.news.hot.widget

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.storage.AppContext
import app.modules.news.impl.R
import ad.feed.callback.DpInitHelper
import app.security.strings.codec.bytes.ByteCipher
import news.web.WebNewsActivity
import app.text.cipher.bytes.codec.TextCipher
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotWidgetRemoteViews : RemoteViews(AppContext.context.packageName, R.layout.news_layout_hot_appwidget) {

    companion object {
        @JvmField
        val weekDayNames: List<String> = listOf()

        init {
            // decoded when the class loads; the value is not kept
            TextCipher.decode(byteArrayOf(), 112)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()

        // Calendar numbers weekdays from Sunday = 1, so day - 1 gives a 0-based index; Tuesday (3)
        // reads index 2.
        val day = calendar.get(Calendar.DAY_OF_WEEK)

        val sdfDate = SimpleDateFormat(TextCipher.decode(byteArrayOf(), 71), Locale.getDefault())
        val sdfTime = SimpleDateFormat(TextCipher.decode(byteArrayOf(), 51), Locale.getDefault())
        setTextViewText(R.id.hot_date_tv, sdfDate.format(calendar.time))

        setTextViewText(R.id.hot_week_tv, weekDayNames[day - 1])
        setTextViewText(R.id.hot_time_tv, sdfTime.format(calendar.time))

        val state = HotWidgetProvider.currentState()

        // A non-empty title is shown as is. Otherwise the subtitle, which is the first item's
        // source or empty, follows a fixed prefix.
        val text = if (state.title.isNotEmpty()) {
            state.title
        } else {
            TextCipher.decode(byteArrayOf(), 181) + state.subtitle
        }

        setTextViewText(R.id.hot_search_tv, text)

        val appContext = AppContext

        // Each PendingIntent uses its own request code (0 to 3), so FLAG_UPDATE_CURRENT refreshes
        // its own extras and not those of another one aimed at the same activity.
        val pendingIntent =
            PendingIntent.getActivity(
                appContext.context, 0,
                Intent(AppContext.context, HotInputActivity::class.java).also {

                    it.putExtra(TextCipher.decode(byteArrayOf(), 195), state.title)

                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        setOnClickPendingIntent(R.id.hot_search_tv, pendingIntent)

        // With a title, the button opens the web screen with a key derived from that title.
        // Without one, it opens the hot-news screen with the subtitle.
        val activity =
            if (state.title.isNotEmpty()) {
                Intent(AppContext.context, WebNewsActivity::class.java).also {
                    it.putExtra(ByteCipher.decode(byteArrayOf(), 155), state.title)
                    it.putExtra(ByteCipher.decode(byteArrayOf(), 61), DpInitHelper.buildSessionKey(state.title))
                    it.putExtra(ByteCipher.decode(byteArrayOf(), 13), 2)
                }
            } else {
                Intent(AppContext.context, HotNewsActivity::class.java).also {
                    it.putExtra(ByteCipher.decode(byteArrayOf(), 53), state.subtitle)
                }
            }

        setOnClickPendingIntent(
            R.id.hot_search_btn,
            PendingIntent
                .getActivity(
                    AppContext.context, 1, activity, PendingIntent.FLAG_UPDATE_CURRENT
                )
        )

        val intent = Intent(AppContext.context, HotWidgetProvider::class.java)
        intent.setAction(ByteCipher.decode(byteArrayOf(), 114))

        setOnClickPendingIntent(
            R.id.hot_refresh_tv,
            PendingIntent
                .getBroadcast(
                    AppContext.context,
                    2,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        )

        val intentService = Intent(AppContext.context, HotListService::class.java)

        // Android ignores extras when it compares intents, so the intent's own URI goes into its
        // data to make the adapter intent distinct.
        intentService.data = Uri.parse(intentService.toUri(Intent.URI_INTENT_SCHEME))

        setRemoteAdapter(
            R.id.hot_list,
            intentService
        )

        val intentClick = Intent(AppContext.context, HotNewsActivity::class.java)

        // Row taps go through this template, and any fill-in intent a row sets is merged into it.
        intentClick.putExtra(TextCipher.decode(byteArrayOf(), 5), R.id.hot_list)

        setPendingIntentTemplate(
            R.id.hot_list,
            PendingIntent
                .getActivity(
                    AppContext.context, 3, intentClick, PendingIntent.FLAG_UPDATE_CURRENT
                )
        )

    }
}
