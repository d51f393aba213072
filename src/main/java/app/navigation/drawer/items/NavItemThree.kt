/*
 * Defines a drawer tab entry with type 600, a drawable icon, a FragmentNavigation loader and one
 * event dispatched from saveState; it keeps TabItem's default enabled and removable behaviour.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.util.text.codec.cipher.StringCipher
import loader.core.api.task.Task
import app.strings.StringDecoder

class NavItemThree : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 200)
    }

    override fun getType(): Int {
        return 600
    }

    override fun getPosition(): Int {
        return R.drawable.e1h
    }

    override fun createLoader(): Task<Fragment> {
        // The loader's argument is decoded with StringCipher, while the key and the event use
        // StringDecoder.
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 145))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringDecoder.decodeText(byteArrayOf(), 176))
    }

}
