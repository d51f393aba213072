/*
 * Defines a drawer tab entry with type 201 whose availability follows the loaded ad configuration;
 * its loader wraps FragmentNavigation, and saveState dispatches one event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.config.model.ConfigProvider
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import loader.core.api.task.Task
import app.strings.StringDecoder

class NavItemTwo : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 50)
    }

    override fun getType(): Int {
        return 201
    }

    override fun getPosition(): Int {
        return R.drawable.pcg
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringDecoder.decodeText(byteArrayOf(), 198))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringDecoder.decodeText(byteArrayOf(), 213))
    }

    override fun isEnabled(): Boolean {
        // The null-safe chain disables the item if config or adConfig is null; otherwise the item
        // is enabled exactly when hasCcyCode() returns true.
        return ConfigProvider.config?.adConfig?.hasCcyCode() ?: false
    }

}
