package ads.flow.ui

import app.util.text.codec.cipher.StringCipher
import app.lock.help.AnimEventBus
import io.reactivex.functions.Consumer
import com.airbnb.lottie.LottieListener

internal class ErrorConsumer<T>(@JvmField val target: SceneAnimFragment) : Consumer<Throwable>, LottieListener<Throwable> {
    override fun accept(e: Throwable) {
        AnimEventBus.bus().post(StringCipher.decrypt(byteArrayOf(), 12))
        target.finishActivity()
    }

    /** As the animation's failure listener: its file could not be loaded. */
    override fun onResult(e: Throwable) = accept(e)
}
