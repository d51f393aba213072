/*
 * Sends cancel to the first consumer and dismiss to the second, each receiving true; a null
 * consumer makes its event do nothing.
 */
package app.ui.listener

import app.media.model2.ValueConsumer
import app.ui.callback.DismissCallback

class ShowDismissHandler(
    @JvmField val showCallback: ValueConsumer<Boolean>?,
    @JvmField val dismissCallback: ValueConsumer<Boolean>?
) : DismissCallback {
    override fun onCancel() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
