/*
 * Defines a drawer tab entry with type 300 whose fragment comes from a FragmentNavigation loader
 * and whose saveState dispatches one event through EventDispatcher.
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

class NavItemFive : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 175)
    }

    override fun getType(): Int {
        return 300
    }

    override fun isRemovable(): Boolean {
        // Uses the type, 300, as the SessionCache key; isRemovable returns false only when that
        // cached value appears in the list below.
        val config = SessionCache.getInstance().findValue(getType())
        return !listOf<Int>().contains(config)
    }

    override fun getPosition(): Int {
        // getPosition returns a drawable resource id rather than an index.
        return R.drawable.b74
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 175))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringDecoder.decodeText(byteArrayOf(), 186))
    }

}
