/*
 * Drawer tab item of type 400 whose loader gets its route through TextResources rather than
 * StringCipher. The key, loader route and saveState event are decoded again on every call, as none
 * of them is kept in a field.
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

class MenuEntry400 : TabItem() {
    override fun getKey(): String
        = TextResources.decodeText(byteArrayOf(), 100)
    override fun createFragment(): Fragment? {
        return null
    }

    override fun createLoader(): Observable<Fragment> {
        return FragmentNavigation(TextResources.decodeText(byteArrayOf(), 193))
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decryptString(byteArrayOf(), 189))
    }

    override fun getType(): Int
        = 400
    /**
     * The value is a drawable resource ID, not an ordinal.
     */
    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_400
}
