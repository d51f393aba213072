/*
 * A ViewModel whose clearing empties the entries held by WidgetStore.instance.
 */
package app.scene

import app.util.text.codec.cipher.StringCipher
import app.ui.mvvm.BaseViewModel
import app.widget.store.WidgetStore

/**
 * 清理时清空 [WidgetStore] 条目的 ViewModel。
 */
class CacheClearer : BaseViewModel() {
    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), 0x7d)
    }

    /**
     * 清空 [WidgetStore] 持有的 entries。
     */
    override fun onClear() {
        // Clears the shared collection in place, so other readers of WidgetStore.instance.entries
        // see it empty.
        WidgetStore.instance.entries.clear()
    }
}
