/*
 * Drawer tab item of type 1200 that hands out no fragment directly. Its createLoader builds one
 * through FragmentNavigation from a decoded route, its saveState dispatches a decoded event
 * through EventDispatcher, and its getPosition returns its drawable resource.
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

class MenuEntry1200 : TabItem() {
    override fun getKey(): String
        = TextResources.decodeText(byteArrayOf(), 152)
    /**
     * Null here; the fragment for this item comes only from createLoader.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun createLoader(): Observable<Fragment> {
        return FragmentNavigation(StringCipher.decryptString(byteArrayOf(), 124))
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decryptString(byteArrayOf(), 171))
    }

    override fun getType(): Int
        = 1200
    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_1200
}
