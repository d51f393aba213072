/*
 * Hosts views inside a caller-supplied ViewGroup with no Activity behind it; closing empties the
 * group, and the last notified content is kept so consumeEvent can match it by equality.
 */
package ad.container.view

import android.app.Activity
import android.view.ViewGroup
import app.ads.host.ViewHost
import app.text.cipher.bytes.codec.TextCipher

class ViewGroupContainer(val group: ViewGroup) : ViewHost {

    companion object {
        init {
            // Result unused; the decoder only runs when the class is loaded
            TextCipher.decode(byteArrayOf(), 74)
        }
    }

    var content : Any? = null

    override fun close() {
        // Only the children are removed; the group itself stays attached wherever the caller
        // placed it.
        group.removeAllViews()
    }

    override fun getParent(): ViewGroup = group
    
    override val activity: Activity?
        get() = null

    override fun notifyEvent(content: Any) {
        this.content = content
    }

    override fun consumeEvent(content: Any): Boolean {
        return this.content == content
    }
}
