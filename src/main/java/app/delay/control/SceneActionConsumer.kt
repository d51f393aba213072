/*
 * Logs each ad result under the view model's tag and acts on two status ordinals. Ordinal 3 only
 * tracks an event against the configured source. Ordinal 4 tracks a different event, clears the
 * view model's canFinish flag and disables the activity when it is a KotsHost.
 */
package app.delay.control

import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer
import ad.data.model.AdResult
import kotlin.Pair
import app.lock.help.AnimEventBus as PopupLog
import app.kots.KotsHost
import app.storage4.Tracker as EventReporter
import app.strings.StringDecoder
import app.util.collections.Maps
import lib.text.codec.impl.TextDecoder

class SceneActionConsumer<T>(private val viewModel: PopupScenesViewModel, private val activity: FragmentActivity) :
    ValueConsumer<T> {
    override fun accept(avalue: T) {
        avalue as AdResult<*>
        // decode the log label: each byte is xor-ed with the one before it
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (232 xor bs[0].toInt()).toByte()
        val log = "${PopupScenesViewModel.TAG} " + String(bs) + avalue
        PopupLog.logger().log(log)
        when (avalue.status.ordinal) {
            3 -> {
                EventReporter.trackEvent(
                    viewModel.config.source,
                    Maps.mapOf(Pair(StringDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 103)))
                )
            }
            4 -> {
                EventReporter.trackEvent(
                    viewModel.config.source,
                    Maps.mapOf(Pair(TextDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 160)))
                )
                // compareAndSet changes canFinish to false only while it is still true, so a
                // repeated ordinal 4 result leaves the flag as it is.
                viewModel.canFinish.compareAndSet(true, false)
                // An activity that is not a KotsHost is left unchanged, but the event and the flag
                // change above still happen.
                if (activity is KotsHost) {
                    activity.setEnabled(false)
                }
            }
        }
    }
}
