/*
 * Drives one coin from LiveData events instead of an animator. A progress event parses its text as
 * a fraction, reports it, and repositions the coin through FlyAnimUtils.applyFlyFrame. Start and
 * end events forward the event's payload to the callback, and an end event also removes the coin
 * from its container.
 */
package app.anim.fly

import androidx.lifecycle.Observer
import animation.animator.RedPacketEvent
import app.logging.FileLogger
import common.text.TextResources

/**
 * 根据金币飞行事件更新视图并回调
 */
class GoldFlyObserver<T>
    (val lConder: GoldFlyObserveLambda) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as RedPacketEvent
        if (event.isProgress()) {
            event.progressText?.let { progressText ->
                try {
                    // Text that is not a number throws here, so the error is logged and both the
                    // callback and the move are skipped for that event.
                    val progress = progressText.toFloat()
                    lConder.updateListener?.update(progress)
                    FlyAnimUtils.applyFlyFrame(
                        FlyAnimUtils, lConder.goldView,
                        lConder.startBounds,
                        lConder.endBounds,
                        progress
                    )
                } catch (e: Exception) {
                    FileLogger.AppEnvironment.currentLoader(TextResources.decodeText(byteArrayOf(), 208)).error(
                        TextResources.decodeText(byteArrayOf(), 252) + e.message
                    )
                }
            }
        } else if (event.isStart()) {
            lConder.updateListener?.onAnimationStart(event.payload)
        } else if (event.isEnd()) {
            lConder.container.removeView(lConder.goldView)
            lConder.updateListener?.onAnimationEnd(event.payload)
        }
    }
}
