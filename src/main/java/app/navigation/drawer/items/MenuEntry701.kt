/*
 * Drawer tab item of type 701: a fragment-less entry whose loader navigates to a decoded route,
 * whose saveState sends a decoded event through EventDispatcher, and whose key and position are
 * fixed for the class.
 */
package app.navigation.drawer.items

import android.shell.app.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import io.reactivex.rxjava3.core.Observable
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class MenuEntry701 : TabItem() {
    override fun getKey(): String
        = StringCipher.decryptString(byteArrayOf(), 135)
    /**
     * Always null; the loader below is this item's only fragment source.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun createLoader(): Observable<Fragment> {
        return FragmentNavigation(TextResources.decodeText(byteArrayOf(), 65))
    }

    override fun saveState() {
        EventDispatcher.dispatch(TextResources.decodeText(byteArrayOf(), 137))
    }

    override fun getType(): Int
        = 701
    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_701
}
