package ads.cardscreen.popup

import app.lock.battery.analytics.ScreenTracker as EventTracker
import ad.data.model.AdResult
import app.media.model2.ValueConsumer
import app.kots.KotsHost
import app.strings.StringDecoder

/**
 * Nhận AdResult và ghi sự kiện theo trạng thái của nó.
 */
class ActionObserver<T>(val fragment: EmptyScreenFragment) : ValueConsumer<T> {

    override fun accept(result: T) {
        // Rẽ nhánh theo thứ tự (ordinal) của trạng thái
        when ((result as AdResult<*>).status.ordinal) {
            4 -> {
                EventTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 56))

                (fragment.activity as? KotsHost)?.setEnabled(false)
            }

            3 -> {
                // Giải mã chuỗi
                val bs = byteArrayOf()
                for (i in 18 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (134 xor bs[0].toInt()).toByte()
                EventTracker.trackScreen(String(bs, Charsets.UTF_8))
            }

            else -> {

            }
        }
    }
}
