/*
 * Refreshes the hot-news widget in the background. It loads feed items and stores up to eight of
 * them in the provider's shared state, along with a column count and a subtitle. It then redraws
 * the widget and its list on the main thread.
 */
package app.news.appwidget.hot.worker

import app.ads.fragment.DefaultTag
import app.ad.consumer.DefaultStateFlags
import app.ads.CpuAdLoader
import app.news.appwidget.hot.HotWidgetHolder
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.security.strings.codec.bytes.ByteCipher
import app.text.cipher.bytes.codec.TextCipher
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : DefaultStateFlags() {

    companion object {
        init {
            // decoded when the class loads; the value is not kept
            ByteCipher.decode(byteArrayOf(), 122)
        }
    }

    override suspend fun loadState(): Boolean {
        DefaultTag.info(ByteCipher.decode(byteArrayOf(), 88), TextCipher.decode(byteArrayOf(), 182))

        val loadItem = CpuAdLoader.instance.load()

        var list = loadItem.data

        val state = HotWidgetProvider.currentState()

        // Caps the list at eight items, so 12 items keep indices 0 to 7, while a null list passes
        // through unchanged.
        if ((list?.size ?: 0) > 8) {
            list = list?.subList(0, 8)
        }

        state.columns = if (list.isNullOrEmpty()) 2 else 3
        state.items = list

        state.subtitle = list?.getOrNull(0)?.source ?: ""

        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()

            HotWidgetUpdater.notifyListChanged()
        }


        return true
    }


    /**
     * The attempt number is ignored, so every retry waits the same configured interval.
     */
    override fun delayFor(attempt: Int): Long =
        HotWidgetHolder.config.pollIntervalMs
}
