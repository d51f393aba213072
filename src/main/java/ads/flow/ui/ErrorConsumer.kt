package ads.flow.ui

import app.util.text.codec.cipher.StringCipher
import app.lock.help.AnimEventBus
import io.reactivex.functions.Consumer

internal class ErrorConsumer<T>(@JvmField val target: AnimationBase) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        AnimEventBus.bus().post(StringCipher.decrypt(byteArrayOf(), 12))
        target.finishFlow()
    }
}
