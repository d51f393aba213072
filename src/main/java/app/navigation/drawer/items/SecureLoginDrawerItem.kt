/*
 * Defines a drawer entry of type 3 with the same gating as the login-gated item: isEnabled checks
 * bootstrap readiness, device allowance, the ad condition and a region block in order, logs on the
 * first hit and returns false, and otherwise reports whether TabNavigator holds a tab for a
 * decoded key. Unlike that item it keeps TabItem's default removability, and it passes 4 rather
 * than 2 to the ThrottleUtils logging calls.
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

open class SecureLoginDrawerItem : TabItem() {

    override fun getKey(): String = StringCipher.decode(ByteArray(0), 158)

    override fun getPosition(): Int = R.drawable.hmd

    override fun getType(): Int = 3

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(StringCipher.decode(ByteArray(0), 148))

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(ByteArray(0), 164))
    }

    /**
     * A ready bootstrap also yields false, after logging through the current FileLogger loader;
     * the checks below are reached only when bootstrap is not ready.
     */
    override fun isEnabled(): Boolean {
        if (AppBootstrap.isReady()) {
            FileLogger.currentLoader(ByteStringDecoder.decodeText(ByteArray(0), 70))
                .log(ByteStringDecoder.decodeText(ByteArray(0), 231))
        }
        else if (ThrottleUtils.isAllowedOnDevice(AppComponentHolder.baseAppComponent.context())) {
            ThrottleUtils.logThrottledEvent(4)
            val builder = StringBuilder()
                .append(ByteStringDecoder.decodeText(ByteArray(0), 82))
            // Undo the chained XOR on the suffix bytes, the first one with a fixed key
            val bs = ByteArray(0)
            // Descending order matters: each byte must be XORed with its predecessor's stored
            // value, which the loop has not yet overwritten when it gets there.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ThrottleUtils.shouldShowAd()) {
            ThrottleUtils.logOtherThrottledEvent(4)
            val builder = StringBuilder()
                .append(StringCipher.decode(ByteArray(0), 132))
            val bs = ByteArray(0)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Each branch restores its first byte with its own fixed key, 252, 43 or 191, matching
            // the login-gated item's keys.
            bs[0] = (bs[0].toInt() xor 43).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ThrottleUtils.isRegionBlocked()) {
            ThrottleUtils.logCountEvent(4)
            val builder = StringBuilder()
                .append(StringCipher.decode(ByteArray(0), 205))
            val bs = ByteArray(0)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 191).toByte()
            FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else {
            return TabNavigator.findTabInfo(StringCipher.decode(ByteArray(0), 72)) != null
        }
        return false
    }
}
