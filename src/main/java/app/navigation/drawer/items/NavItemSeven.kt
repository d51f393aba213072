/*
 * Defines a drawer tab entry with type 1702 that writes a PermissionLogger entry, passing true,
 * before each of its two actions: building the FragmentNavigation loader and dispatching its
 * save-state event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.util.text.codec.cipher.StringCipher
import app.core.permission.PermissionLogger
import loader.core.api.task.Task
import app.strings.StringDecoder
import app.bootstrap.EventDispatcher

class NavItemSeven : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 64)
    }

    override fun getType(): Int {
        return 1702
    }

    override fun getPosition(): Int {
        return R.drawable.q0k
    }

    override fun createLoader(): Task<Fragment> {
        // The log call comes before the loader is built, so it runs even if constructing
        // FragmentNavigation throws.
        PermissionLogger.log(StringDecoder.decodeText(byteArrayOf(), 126), true)
        // Uses the same decode call, StringCipher with argument 51, as NavItemOne's loader.
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 51))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        PermissionLogger.log(StringDecoder.decodeText(byteArrayOf(), 178), true)
        EventDispatcher.dispatch(
            StringCipher.decode(byteArrayOf(), 75)
        )
    }

}
