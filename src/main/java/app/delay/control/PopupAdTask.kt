package app.delay.control

import ad.dialog.AdLoader
import app.core.di.AppComponentHolder
import app.media.model2.ValueConsumer
import app.popup.flow.PopupParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The pop-up's closing ad task, run once at a time by [PopupTaskManager]: opens the ad page of
 * [alias], waits until the ad is closed or fails, records the outcome for [params] and frees the
 * task slot.
 */
@Suppress("FunctionName")
fun DefaultTypeRegistry(alias: String, params: PopupParams): suspend CoroutineScope.() -> Unit = {
    var shown = false
    try {
        val status = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<AdStatus?> { continuation ->
                val context = AppComponentHolder.baseAppComponent.getApplication()
                val started = AdLoader.loadAd(context, alias, ValueConsumer { status ->
                    if (status == AdStatus.SHOW_SUCCESS) shown = true
                    if ((status == AdStatus.CLOSE || status == AdStatus.ERROR) && continuation.isActive) {
                        continuation.resume(status)
                    }
                })
                if (!started && continuation.isActive) continuation.resume(null)
            }
        }
        PopupTaskManager.trackTask(params, 2, shown && status == AdStatus.CLOSE)
    } finally {
        PopupTaskManager.isRunning.set(false)
    }
}
