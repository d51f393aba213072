/*
 * Defines a drawer entry of type 4 whose visibility hinges on runtime checks: isEnabled tests
 * bootstrap readiness, a per-device allowance, an ad condition and a region block in that order,
 * logging and reporting false on the first match. Only when none match does it ask TabNavigator
 * whether a tab for a decoded key exists. Its fragment comes from a FragmentNavigation task, and
 * saving state dispatches a decoded event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.bootstrap.ThrottleUtils
import app.core.di.AppComponentHolder
import app.logging.FileLogger
import app.fragment.route.FragmentNavigation
import app.util.text.codec.cipher.StringCipher
import app.tabs2.TabNavigator
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task

open class LoginGatedDrawerItem : TabItem() {

    override fun getKey(): String = StringCipher.decode(ByteArray(0), 14)

    override fun getPosition(): Int = R.drawable.qio

    override fun getType(): Int = 4

    override fun isRemovable(): Boolean = false

    /**
     * Returns true only from the final branch; each earlier branch records its event and falls
     * through to the false at the end.
     */
    override fun isEnabled(): Boolean {
        if (AppBootstrap.isReady()) {
            FileLogger.currentLoader(StringCipher.decode(ByteArray(0), 16))
                .log(StringCipher.decode(ByteArray(0), 163))
        }
        else if (ThrottleUtils.isAllowedOnDevice(AppComponentHolder.baseAppComponent.context())) {
            // Passes 2 here and in the next two branches, where the secure login item passes 4 to
            // the same calls.
            ThrottleUtils.logThrottledEvent(2)
            val builder = StringBuilder()
                .append(StringCipher.decode(ByteArray(0), 17))
            // Undo the chained XOR on the suffix bytes, the first one with a fixed key
            val bs = ByteArray(0)
            // Walks from the last index down so each byte is XORed with its neighbour before that
            // neighbour is itself changed; running upward would mix in already-restored values.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ThrottleUtils.shouldShowAd()) {
            ThrottleUtils.logOtherThrottledEvent(2)
            val builder = StringBuilder()
                .append(ByteStringDecoder.decodeText(ByteArray(0), 204))
            val bs = ByteArray(0)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 43).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ThrottleUtils.isRegionBlocked()) {
            ThrottleUtils.logCountEvent(2)
            val builder = StringBuilder()
                .append(StringCipher.decode(ByteArray(0), 243))
            val bs = ByteArray(0)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 191).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else {
            // Enabled exactly when TabNavigator knows a tab for this decoded key.
            return TabNavigator.findTabInfo(StringCipher.decode(ByteArray(0), 71)) != null
        }
        return false
    }

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(StringCipher.decode(ByteArray(0), 92))

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(ByteArray(0), 22))
    }
}
