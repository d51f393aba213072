/*
 * Defines a fixed, non-removable drawer entry of type 700 whose fragment comes from a navigation
 * task built on a decoded route name; saving state just dispatches a decoded event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.util.text.codec.cipher.StringCipher
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task

class AboutDrawerItem : TabItem() {

    override fun getKey(): String = ByteStringDecoder.decodeText(ByteArray(0), 88)

    /**
     * Yields a drawable resource id rather than an ordinal, despite the method name.
     */
    override fun getPosition(): Int = R.drawable.tpn

    override fun getType(): Int = 700

    override fun isRemovable(): Boolean = false

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(ByteStringDecoder.decodeText(ByteArray(0), 240))

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(ByteArray(0), 153))
    }
}
