/*
 * Defines a fixed, non-removable drawer entry of type 1000 that routes through a
 * FragmentNavigation task and dispatches a decoded event on save.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.download.store.KvStore
import app.fragment.route.FragmentNavigation
import app.util.text.codec.cipher.StringCipher
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task

class SettingsDrawerItem : TabItem() {

    override fun getKey(): String = StringCipher.decode(ByteArray(0), 53)

    override fun getPosition(): Int = R.drawable.b74

    override fun getType(): Int = 1000

    override fun isRemovable(): Boolean = false

    /**
     * Builds no fragment itself; each call first writes the integer 2 under a decoded key into the
     * key-value store reached through KvStore.storeHolder, so calling it is not free of side
     * effects.
     */
    override fun createFragment(): Fragment? {
        KvStore.storeHolder.value
            .kv
            .encode(ByteStringDecoder.decodeText(ByteArray(0), 38), 2)
        return null
    }

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(StringCipher.decode(ByteArray(0), 132))

    override fun saveState() {
        EventDispatcher.dispatch(ByteStringDecoder.decodeText(ByteArray(0), 77))
    }
}
