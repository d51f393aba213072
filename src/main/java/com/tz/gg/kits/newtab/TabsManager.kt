/*
 * Keeps a tab strip and its pager in step with a list of tab items, and updates badges on tab
 * views when local broadcasts arrive. updateTabs builds a fragment for each enabled tab and drops
 * tabs without one. It then hands the remaining tabs to a lazily created adapter and puts a custom
 * view on each layout tab. The badge receiver and __select__tab__ both find tabs through
 * TabNavigator.getTabAtType over the same adapter items. The receiver is registered in onCreate
 * and unregistered in onDestroy, so badges only update between those two events.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.util.log.MessageLogger
import app.tabs2.TabNavigator
import app.tabs2.TabsView
import app.ui.tab.adapter.TabItemAdapter
import app.ui.tab.badge.Badgeable
import app.ui.tab.badge.TabDefaults
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.ByteStringDecoder
import app.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import support.broadcast.local.LocalBroadcasts
import support.lifecycle.ItemToggleCallback
import support.lifecycle.OnLifecycleEventMarker
import app.strings.StringDecoder

class TabsManager(val activity: BaseActivity, val tabHolder: TabsView) : ItemToggleCallback {
    /**
     * The adapter is built on first access of adapter, using the activity's supportFragmentManager
     * at that moment.
     */
    val adapterLazy = lazy { TabItemAdapter(activity.supportFragmentManager) }

    val adapter: TabItemAdapter
        get() = adapterLazy.value

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val index = tab.position
            // The tab's position is used as an index into adapter.items, so this relies on
            // updateTabs having kept layout positions and adapter items aligned.
            tabHolder.setTabAt(index, adapter.items[index])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Dispatches on the intent action and applies either a numeric or a boolean badge to the tab
     * found for the given index.
     */
    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            val action = intent.action
            val messageLogger = MessageLogger
            messageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 246) + action)
            when (action) {
                ByteStringDecoder.decode(byteArrayOf(), 126) -> {
                    // Missing extras fall back to -1 for both ints and false for the boolean.
                    val index = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 126), -1)
                    val bool = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 117), false)
                    val value = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 104), -1)

                    messageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 81), ByteStringDecoder.decode(byteArrayOf(), 155) + bool + ByteStringDecoder.decode(byteArrayOf(), 248) + value)

                    // A positive int wins; otherwise the boolean decides, so an intent carrying
                    // only the boolean (value defaults to -1) takes the else branch.
                    if (value > 0) {
                        val item = TabNavigator.getTabAtType(tabHolder.getTabLayout()!!, adapter.items!!, index)
                        if (item != null) {
                            val badgeSupport = item.customView
                            // The badge applies only if updateTabs installed a Badgeable custom
                            // view on this tab; other views are left unchanged.
                            if (badgeSupport is Badgeable) {
                                badgeSupport.setBadge(value)
                            }
                        } else {
                            messageLogger.logInfo(StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 122) + index)
                        }
                    } else {
                        val item = TabNavigator.getTabAtType(tabHolder.getTabLayout()!!, adapter.items!!, index)
                        if (item != null) {
                            val badgeSupport = item.customView
                            if (badgeSupport is Badgeable) {
                                badgeSupport.setBadge(bool)
                            }
                        } else {
                            messageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 76) + index)

                        }
                    }
                }
            }
        }
    }


    @OnLifecycleEventMarker(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        MessageLogger.logInfo(StringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 133))
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 170))
        // Registers with LocalBroadcasts for the activity, so only broadcasts sent through that
        // same local channel reach badgeReceiver.
        LocalBroadcasts.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEventMarker(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        MessageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 141))
        // Unregisters the same receiver instance registered in onCreate.
        LocalBroadcasts.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    fun updateTabs() {
        MessageLogger.logInfo(StringDecoder.decode(byteArrayOf(), 209), ByteStringDecoder.decode(byteArrayOf(), 194))
        var tabs = tabHolder.getTabs()
        // With no tabs, the method returns before touching the adapter or the pager, so the
        // previous pages stay in place.
        if (tabs.isNullOrEmpty()) {
            MessageLogger.logError(StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 182))
            return
        }

        //Load each tab page
        MessageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 92), ByteStringDecoder.decode(byteArrayOf(), 144))
        tabs.forEach {
            if (!it.isEnabled()) {
                MessageLogger.logInfo(StringDecoder.decode(byteArrayOf(), 100), ByteStringDecoder.decode(byteArrayOf(), 211) + it.title + StringDecoder.decode(byteArrayOf(), 133))
                return@forEach
            }
            // Tabs that already hold a fragment are kept as they are, so repeated calls only fill
            // in tabs still missing one.
            if (it.fragment != null) {
                return@forEach
            }
            var fragment: Fragment?
            try {
                fragment = it.createFragment()
                if (fragment == null) {
                    // Falls back to the loader and blocks the calling thread until its first
                    // emission.
                    fragment = it.createLoader()?.blockingFirst()
                }
            } catch (e: Throwable) {
                // Any failure from either path leaves this tab without a fragment, so it is
                // filtered out below instead of aborting the whole update.
                fragment = null
                e.printStackTrace()
            }
            it.fragment = fragment
        }
        MessageLogger.logInfo(StringDecoder.decode(byteArrayOf(), 97), ByteStringDecoder.decode(byteArrayOf(), 180))
        // Filtering works on a new mutable copy, so the list returned by getTabs is not changed.
        // For example, four tabs with one disabled and one whose creation threw leave two.
        tabs = tabs.toMutableList()
        tabs.removeAll { !it.isEnabled() || it.fragment == null }
        MessageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 7) + tabs.size)
        // The adapter is attached to the pager only once and then reused on later calls.
        if (tabHolder.getViewPager()!!.adapter == null) {
            tabHolder.getViewPager()!!.adapter = adapter
        }
        adapter.update(tabs)

        MessageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 135), ByteStringDecoder.decode(byteArrayOf(), 183) + tabHolder.getTabLayout()!!.tabCount)
        // Each layout position reads adapter.items at the same index, so the layout must not hold
        // more tabs than the adapter has items.
        for (position in 0 until tabHolder.getTabLayout()!!.tabCount) {
            val tab = tabHolder.getTabLayout()!!.getTabAt(position)
            if (tab != null) {
                val item = adapter.items[position]
                // The view comes from the shared TabDefaults helper. The cast below throws if that
                // helper returns something that is not a View.
                val view = TabDefaults.instance.sizeLazy.value.apply(activity, tab, item)
                val tag = ByteStringDecoder.decode(byteArrayOf(), 230)
                val builder = StringBuilder()
                BuilderTextDecoder.appendDecoded(byteArrayOf(), 196, builder, position)
                MessageLogger.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 75)).append(item.title).toString())
                tab.text = item.title
                // This custom view is what badgeReceiver later checks for Badgeable.
                tab.customView = view as android.view.View
            }
        }

        //Update tabs
        tabHolder.refresh()
        MessageLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 85))
    }

    fun __select__tab__(type: Int) {
        // Uses the same lookup as the badge receiver and does nothing when no tab matches the
        // type.
        TabNavigator.getTabAtType(tabHolder.getTabLayout()!!, adapter.items!!, type)?.select()
    }

    companion object {
        init {
            // Runs once at class load; the result is unused
            ByteStringDecoder.decode(byteArrayOf(), 174)
        }
    }

}
