/*
 * Receives ad results as a ValueConsumer, logs each status, copies the slot config's state into
 * AdLoader.requestCount, and then forwards the status to one AdStatusListener method chosen by the
 * status ordinal.
 */
package ad.loader.callback

import app.media.model2.ValueConsumer
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import base.log.util.LogUtil as Logger

class AdEventConsumer<T>(
    private val callback: AdStatusListener
) : ValueConsumer<T> {
    /**
     * The unchecked casts throw ClassCastException unless t is an AdResult whose value is an
     * AdSlotConfig.
     */
    override fun accept(t: T) {
        (t as AdResult<*>).also { result ->
            Logger.getLogger(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 60))
                .log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 6) + result.status + "]")
            // Overwrites a shared static field on every result, before the listener is called.
            AdLoader.requestCount = (result.value as AdSlotConfig).state
            Logger.getLogger(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 60))
                .log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 213) + AdLoader.requestCount + "]")
            // branches on the status ordinal
            when (result.status.ordinal) {
                // Ordinals 1 and 3 both reach onReward, ordinal 7 passes a fixed message to
                // onError, and any ordinal above 7 is ignored.
                0 -> {
                    callback.onNormal()
                }

                1 -> {
                    callback.onReward()
                }

                2 -> {
                    callback.onLoadSuccess()
                }

                3 -> {
                    callback.onReward()
                }

                4 -> {
                    callback.onClick()
                }

                5 -> {
                    callback.onLoadEnd()
                }

                6 -> {
                    callback.onClose()
                }

                7 -> {
                    callback.onError(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 118))
                }

                else -> {}
            }
        }
    }
}
