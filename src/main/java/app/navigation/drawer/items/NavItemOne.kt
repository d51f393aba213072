/*
 * Defines a drawer tab entry with type 1300 that is enabled only while AppBootstrap reports it is
 * not ready. Its loader wraps a FragmentNavigation, and saveState dispatches one event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.util.text.codec.cipher.StringCipher
import loader.core.api.task.Task
import app.strings.StringDecoder

class NavItemOne : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 140)
    }

    override fun getType(): Int {
        return 1300
    }

    override fun getPosition(): Int {
        return R.drawable.b0z
    }

    override fun isEnabled(): Boolean {
        // The readiness check is negated: while isReady() returns false the item is enabled, and
        // once bootstrap is ready it is disabled, so the result can change from one call to the
        // next.
        return !AppBootstrap.instance.isReady()
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 51))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 10))
    }

}
