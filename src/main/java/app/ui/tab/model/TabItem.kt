/*
 * Base type for a tab. It holds the tab's fragment and title, and subclasses supply its type, key,
 * position and fragment loading or creation. Enabled and removable both default to true.
 */
package app.ui.tab.model

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.support.invoke.bridge.CallBridge
import loader.core.api.task.Task
import app.strings.StringDecoder

abstract class TabItem {
    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var title = ""

    // Builds a parameter map holding this tab's key and hands it to the dispatcher
    open fun saveState() {
        val uniqueName = getKey()
        val data = CallBridge.newParams(byteArrayOf(), 127, uniqueName)
        data.put(StringDecoder.decodeText(byteArrayOf(), 116), uniqueName)
        val dispatcher = EventDispatcher
        CallBridge.dispatch(byteArrayOf(), 164, dispatcher, data)
    }

    open fun isEnabled(): Boolean
        = true

    open fun isRemovable(): Boolean
        = true

    abstract fun getType(): Int

    abstract fun getKey(): String

    abstract fun createLoader(): Task<Fragment>

    /**
     * May return null, but the pager adapter requires fragment to be non-null before it reads the
     * item.
     */
    abstract fun createFragment(): Fragment?

    abstract fun getPosition(): Int

}
