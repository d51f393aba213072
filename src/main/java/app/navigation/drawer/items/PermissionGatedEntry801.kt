package app.navigation.drawer.items

import android.shell.app.R
import androidx.fragment.app.Fragment
import app.bootstrap.AppBootstrap
import app.bootstrap.ThrottleUtils
import app.fragment.route.FragmentNavigation
import app.tabs2.TabNavigator
import io.reactivex.rxjava3.core.Observable
import app.util.text.codec.cipher.StringCipher
import app.logging.FileLogger
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import common.text.TextResources

/**
 * Drawer item of type 801, built on SecureLoginDrawerItem, that routes to a decoded fragment
 * target and gates its visibility in isEnabled. When AppBootstrap is ready, the method only writes
 * a log entry. Otherwise the ThrottleUtils device, ad and region checks run in that order, and
 * each one records a code-5 event and logs a prefix plus a decoded suffix. Only when none of them
 * match does finding a tab under a decoded name enable the item.
 */
class PermissionGatedEntry801 : SecureLoginDrawerItem() {
    override fun createLoader(): Observable<Fragment> {
        return FragmentNavigation(StringCipher.decryptString(byteArrayOf(), 95))
    }

    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_801

    override fun isEnabled(): Boolean {
        if (AppBootstrap.isReady()) {
            FileLogger.currentLoader(TextResources.decodeText(byteArrayOf(), 131)).log(
                StringCipher.decryptString(byteArrayOf(), 118)
            )
        } else {
            // The typed component supplies the Context that isAllowedOnDevice needs.
            val appComponent: BaseAppComponent = AppComponentHolder.baseAppComponent
            if (ThrottleUtils.isAllowedOnDevice(appComponent.context())) {
                // Code 5 tags the events from this item, where the type-800 entry passes 3.
                ThrottleUtils.logThrottledEvent(5)
                val builder = StringBuilder()
                    .append(StringCipher.decryptString(byteArrayOf(), 247))
                // Each byte is XOR-chained with its predecessor; the first one uses a fixed key.
                val bs = byteArrayOf()
                // The loop walks from the last byte down to index 1, so each byte is combined with
                // a predecessor that has not yet been changed. Index 0 is left for the fixed-key
                // step after the loop.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 252).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleUtils.shouldShowAd()) {
                ThrottleUtils.logOtherThrottledEvent(5)
                val builder = StringBuilder()
                    .append(StringCipher.decryptString(byteArrayOf(), 214))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 43).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleUtils.isRegionBlocked()) {
                ThrottleUtils.logCountEvent(5)
                val builder = StringBuilder()
                    .append(StringCipher.decryptString(byteArrayOf(), 231))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 191).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabNavigator
                    .findTabInfo(StringCipher.decryptString(byteArrayOf(), 94)) != null
            ) {
                // Reached only when the bootstrap is not ready and no throttle check matched.
                return true
            }
        }
        // Every logging branch, and a missing tab, ends here.
        return false
    }

    override fun getType(): Int
        = 801
}
