/*
 * Defines a drawer tab entry with type 102, a drawable icon and a FragmentNavigation loader; it
 * overrides neither isRemovable nor isEnabled, so both come from TabItem.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import loader.core.api.task.Task
import app.strings.StringDecoder

class NavItemFour : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 53)
    }

    override fun getType(): Int {
        return 102
    }

    override fun getPosition(): Int {
        return R.drawable.d8k
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringDecoder.decodeText(byteArrayOf(), 178))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        // Dispatches one event when the tab's state is saved; nothing is stored on the item
        // itself.
        EventDispatcher.dispatch(StringDecoder.decodeText(byteArrayOf(), 166))
    }

}
