/*
 * Connects tab config to the tab UI: sendTabChange logs a change and broadcasts it in-process,
 * getTabAtType finds a type's TabLayout tab through the item list's order, and findTabInfo picks a
 * tab's SdkConfig from four report slots.
 */
package app.tabs2

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout

import app.util.log.MessageLogger
import app.ui.tab.model.TabItem
import app.config.model.ConfigProvider
import app.config.remote.TabConfig
import app.strings.append.codec.StringAppender
import app.strings.StringDecoder
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

object TabNavigator {
    init {
        StringDecoder.decode(byteArrayOf(), 228)
    }

    fun sendTabChange(context: Context, position: Int, fromUser: Boolean) {
        val tag = oOOooOoo.oo00000O(byteArrayOf(), 235)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 123, builder, position)
        MessageLogger.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 233)).append(fromUser).toString())

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 63))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 13), position)
        intent.putExtra(oOOooOoo.oo00000O(byteArrayOf(), 244), fromUser) //若是用户操作
        // Delivery stays within this process, and receivers read position and fromUser from the
        // extras set above.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun getTabAtType(tabLayout: TabLayout, tabItems: List<TabItem>, type: Int): TabLayout.Tab? {
        // Relies on tabItems having the same order as the layout's tabs; with duplicate types the
        // first index wins, and no match gives -1.
        val i =
            tabItems.indexOfFirst { item: TabItem -> item.getType() == type }
        if (i < 0) {
            MessageLogger.logWarning(StringDecoder.decode(byteArrayOf(), 15), oOOooOoo.oo00000O(byteArrayOf(), 119) + type)
            return null
        }
        return tabLayout.getTabAt(i)
    }

    fun findTabInfo(tabType: String): TabConfig.SdkConfig? {
        var sdkConfig: TabConfig.SdkConfig? = null
        val list = ArrayList<TabConfig.SdkConfig?>()
        list.add(ConfigProvider.config?.reportConfig?.firstTab)
        list.add(ConfigProvider.config?.reportConfig?.secondTab)
        list.add(ConfigProvider.config?.reportConfig?.thirdTab)
        list.add(ConfigProvider.config?.reportConfig?.fourthTab)
        // Slots are checked first to fourth, so if secondTab and fourthTab share the type,
        // secondTab is returned; null slots or a missing config never match a non-null type.
        for (it in list) {
            if (it?.type == tabType) {
                sdkConfig = it
                break
            }
        }
        return sdkConfig
    }
}
