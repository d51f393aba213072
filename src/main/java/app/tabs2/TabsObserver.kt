/*
 * Passes each observed change on to TabsManager.updateTabs, after logging the emitted value.
 */
package app.tabs2

import androidx.lifecycle.Observer

import com.tz.gg.kits.newtab.TabsManager

import app.util.log.MessageLogger
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class TabsObserver<T> constructor(@JvmField val tabsManager: TabsManager) : Observer<T> {

    override fun onChanged(t: T) {
        // The value is used only in the log; null passes the cast, and the refresh runs whether it
        // is true or false.
        val changed = t as Boolean?
        MessageLogger.logWarning(oOOooOoo.oo00000O(byteArrayOf(), 36), oOOooOoo.oo00000O(byteArrayOf(), 65) + changed)
        // 检测到TABS 有change 调用manager 去刷新
        tabsManager.updateTabs()
    }
}
