/*
 * Drawer tab item of type 202 with the same shape as its sibling entries: no direct fragment, a
 * FragmentNavigation loader built from a decoded route string, a decoded event sent through
 * EventDispatcher on saveState, and a drawable resource as its position.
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

class MenuEntry202 : TabItem() {
    override fun getKey(): String
        = TextResources.decodeText(byteArrayOf(), 147)
    override fun createFragment(): Fragment? {
        return null
    }

    override fun createLoader(): Observable<Fragment> {
        return FragmentNavigation(StringCipher.decryptString(byteArrayOf(), 212))
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decryptString(byteArrayOf(), 96))
    }

    override fun getType(): Int
        = 202
    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_202
}
