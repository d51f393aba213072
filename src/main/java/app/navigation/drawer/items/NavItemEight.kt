/*
 * Defines a drawer tab entry with type 100, a drawable icon and a FragmentNavigation loader task,
 * and builds no fragment directly. It may be removed unless the SessionCache value for its type is
 * in the listed set, and saveState dispatches one event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.cache.session.store.SessionCache
import app.util.text.codec.cipher.StringCipher
import loader.core.api.task.Task
import app.strings.StringDecoder

class NavItemEight : TabItem() {

    override fun getKey(): String {
        return StringCipher.decode(byteArrayOf(), 81)
    }

    override fun getType(): Int {
        return 100
    }

    override fun getPosition(): Int {
        return R.drawable.hi0
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringDecoder.decodeText(byteArrayOf(), 7))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 140))
    }

    override fun isRemovable(): Boolean {
        // getType doubles as the SessionCache key, so this looks up 100; changing the type changes
        // which cached value is checked.
        val config = SessionCache.getInstance().findValue(getType())
        return !listOf<Int>().contains(config)
    }

}
