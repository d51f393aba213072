/*
 * Reacts to ad status values: a close or an error runs the supplied action, a successful show
 * dispatches an event, and every other status is ignored.
 */
package ads.launcher.viewmodel

import app.bootstrap.EventDispatcher
import app.media.model2.ValueConsumer
import app.protect.strings.StringDecryptor
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusListener<T>(val action: () -> Unit) : ValueConsumer<Any?> {
    override fun accept(what: Any?) {
        // A null value returns early, and a non-null value that is not an AdStatus makes this cast
        // throw.
        when (what as AdStatus?) {
            null -> return
            AdStatus.CLOSE, AdStatus.ERROR -> {
                action.invoke()
            }

            AdStatus.SHOW_SUCCESS -> {
                EventDispatcher.dispatch(
                    StringDecryptor.decryptString(
                        byteArrayOf(), 23
                    )
                )
            }

            else -> {
            }
        }

    }

}
