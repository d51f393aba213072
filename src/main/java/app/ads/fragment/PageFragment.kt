/*
 * Shares one lazily created instance that stands in for a FragmentController by forwarding each
 * call to the controller held in the inherited value. Each call logs first. If no controller is
 * held, it logs an error and returns a fallback: false for the readiness flags, null for a page,
 * or false passed to the access callback. Callers can use getInstance() before a controller is
 * set, without null checks.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.util.CoroutineUtils
import app.media.model2.ValueConsumer
import app.net.client.ValueHolder
import app.logging.core.Logger
import app.strings.StringDecoder
import resources.text.codec.decode.DecodeResource

class PageFragment:ValueHolder<FragmentController>(), FragmentController {
    companion object{
        private val instance=CoroutineUtils.createLazy { PageFragment() }

        init {
            // The decoded value is discarded.
            StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 118)
        }

        fun getInstance():PageFragment=instance.value
    }

    override val isReady: Boolean
        get(){
            // isReady is non-null, so this safe-call chain is null only when no controller is
            // held, and then the run block logs and yields false.
            val result=value?.isReady?.also{
                Logger.info(DefaultTag, StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 161), StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 82) + it) }
            ?:run{
                Logger.error(DefaultTag, StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 164),DecodeResource.decodeResource(byteArrayOf(), 220))
                false }
            return result
        }

    override val isLoaded: Boolean get() {
        val result = value?.isLoaded?.also {
            Logger.info(DefaultTag, DecodeResource.decodeResource(byteArrayOf(), 238), DecodeResource.decodeResource(byteArrayOf(), 176) + it) }
            ?: run {
                Logger.error(DefaultTag, DecodeResource.decodeResource(byteArrayOf(), 57), StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 52) )
                false }
        return result }

    override fun createPage(index: Int, url:String): Fragment? {
        // The index is logged before the controller check, so it is recorded even when the call
        // then returns null.
        Logger.info(DefaultTag, DecodeResource.decodeResource(byteArrayOf(), 235), StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 105) + index)
        val controller = value ?: run {
            Logger.error(DefaultTag, DecodeResource.decodeResource(byteArrayOf(), 117), DecodeResource.decodeResource(byteArrayOf(), 221))
            return null
        }
        return controller.createPage(index,url)
    }

    override fun requestAccess(onAccessReady: ValueConsumer<Boolean>) {
        Logger.info(DefaultTag, StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 198), DecodeResource.decodeResource(byteArrayOf(), 64))
        // requestAccess returns Unit, so the elvis branch runs only when no controller is held;
        // the consumer is then called at once with false, so a waiting caller still gets an
        // answer.
        value?.requestAccess(onAccessReady) ?: run {
            Logger.error(DefaultTag, DecodeResource.decodeResource(byteArrayOf(), 248), DecodeResource.decodeResource(byteArrayOf(), 121))
            onAccessReady.accept(false)
        }
    }
}
