/*
 * Handles an ApiResponse on the splash ad screen: it flags the host's timeout job as cancelled,
 * then loads a banner ad on success, or else sets button state -3 and shows a dialog.
 */
package app.splash.ads

import androidx.lifecycle.Observer
import ads.loader.AdLoader
import app.media.model2.ApiResponse
import app.splash.databinding.SplashAdBinding
import app.util.text.codec.cipher.StringCipher

class StateObserver<T>(val host: SplashAdFragment): Observer<T> {
    override fun onChanged(value: T) {
        val data = value as ApiResponse<String>

        // 标记广告超时任务已取消
        host.timeoutJob?.run { cancelled.compareAndSet(false, true) }

        if (data.isSuccessful()) {
            val adId = StringCipher.decode(byteArrayOf(), 193)
            (host.binding as SplashAdBinding).run {
                AdLoader.instance.loadBannerAd(
                    adId,
                    this.adContainer,
                    host.viewLifecycleOwner,
                    ViewStateConsumer(host)
                )
            }
        } else {
            host.btnObserver.setState(-3)
            host.showDialogSafely()
        }
    }
}
