package app.lock.help

import ad.data.model.AdResult
import app.crashreport.LogHelper
import app.lock.force.ForceShowActivity
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import app.text.cipher.bytes.codec.TextCipher
import app.storage4.Tracker as EventTracker

class HelpEventConsumer<T>(@JvmField val activity: ForceShowActivity) : ValueConsumer<Any> {

    // Reacts to the result's status, matched by its enum ordinal
    override fun accept(value: Any?) {
        val result = value as AdResult<*>
        val tag = StringCipher.decode(byteArrayOf(), 12)
        LogHelper.logDebug(tag, "${StringCipher.decode(byteArrayOf(), 179)}$result")
        when (result.status.ordinal) {
            3 -> {
                EventTracker.trackEvent(
                    activity.config?.source ?: TextCipher.decode(byteArrayOf(), 205),
                    mapOf(StringCipher.decode(byteArrayOf(), 219) to StringCipher.decode(byteArrayOf(), 85))
                )
                activity.timeoutJob?.cancel()
                activity.timeoutJob = null
            }
            4 -> {
                EventTracker.trackEvent(
                    activity.config?.source ?: TextCipher.decode(byteArrayOf(), 204),
                    mapOf(TextCipher.decode(byteArrayOf(), 240) to TextCipher.decode(byteArrayOf(), 0))
                )
                activity.backAllowed.set(false)
            }
            6 -> {
                activity.reported = true
                EventTracker.trackEvent(
                    activity.config?.source ?: TextCipher.decode(byteArrayOf(), 143),
                    mapOf(TextCipher.decode(byteArrayOf(), 6) to TextCipher.decode(byteArrayOf(), 71))
                )
                activity.finish()
            }
            7 -> {
                activity.finish()
            }
            else -> {}
        }
    }
}
