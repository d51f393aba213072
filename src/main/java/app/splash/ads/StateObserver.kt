package app.splash.ads

import androidx.lifecycle.Observer
import app.core.common.ads.loader.AdLoader
import app.media.model2.ApiResponse
import app.core.launch.binding.SplashBinding
import app.util.text.codec.cipher.StringCipher

class StateObserver<T>(val host: SplashAdFragment): Observer<T> {
    override fun onChanged(value: T) {
        val data = value as ApiResponse<String>

        // 标记广告超时任务已取消
        host.advTimeoutTask?.run { cancelled.compareAndSet(false, true) }

        if (data.isSuccessful) {
            val adId = StringCipher.decode(byteArrayOf(), 193)
            (host.binding as SplashBinding).run {
                AdLoader.getInstance().loadBannerAd(
                    adId,
                    this.adContainer,
                    host.viewLifecycleOwner,
                    ViewStateConsumer(host)
                )
            }
        } else {
            SplashAdFragment.getBtnObserver(host).setState(-3)
            SplashAdFragment.showDialogSafely(host)
        }
    }
}
