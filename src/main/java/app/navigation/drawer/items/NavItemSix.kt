/*
 * Defines a drawer tab entry with type 101 whose fragment comes from a FragmentNavigation loader;
 * it decodes every string with StringCipher, and its saveState dispatches one event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.util.text.codec.cipher.StringCipher
import loader.core.api.task.Task

class NavItemSix : TabItem() {

    override fun getKey(): String {
        return StringCipher.decode(byteArrayOf(), 60)
    }

    override fun getType(): Int {
        return 101
    }

    override fun getPosition(): Int {
        // Returns the same drawable id, hi0, as NavItemEight.
        return R.drawable.hi0
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 231))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 233))
    }

}
