/*
 * Drawer item of type 800, built on LoginGatedDrawerItem, whose loader turns on the KL service if
 * ServiceRouter finds one before routing to a decoded fragment target. isEnabled works as a chain:
 * when AppBootstrap is ready it only logs. Otherwise the ThrottleUtils device, ad and region
 * checks are tried in that order, and each one records a code-3 event and logs a built message.
 * Only when none of them match does a tab registered under a decoded name enable the item.
 */
package app.navigation.drawer.items

import android.shell.app.R
import androidx.fragment.app.Fragment
import app.ad.webview.impl.ServiceRouter
import app.bootstrap.AppBootstrap
import app.bootstrap.ThrottleUtils
import app.fragment.route.FragmentNavigation
import app.tabs2.TabNavigator
import com.tz.gg.pipe.kl.KL
import io.reactivex.rxjava3.core.Observable
import app.util.text.codec.cipher.StringCipher
import app.logging.FileLogger
import app.core.di.AppComponentHolder
import common.text.TextResources

class PermissionGatedEntry800 : LoginGatedDrawerItem() {
    override fun createLoader(): Observable<Fragment> {
        // The nullable cast lets an absent service come back as null; in that case the loader is
        // still returned and nothing is enabled.
        val klService = ServiceRouter.findService<KL>(TextResources.decodeText(byteArrayOf(), 177)) as KL?
        if (klService != null) {

            klService.isEnabled = true

        }
        return FragmentNavigation(StringCipher.decryptString(byteArrayOf(), 214))
    }

    override fun getPosition(): Int
        = R.drawable.ic_menu_entry_800

    /**
     * Reports the item as removable in every state.
     */
    override fun isRemovable(): Boolean {
        return true
    }

    override fun isEnabled(): Boolean {
        // When the bootstrap is ready, no other check runs: the log call is made and control
        // reaches the final return false.
        if (AppBootstrap.isReady()) {
            FileLogger.currentLoader(StringCipher.decryptString(byteArrayOf(), 223)).log(
                StringCipher.decryptString(byteArrayOf(), 16)
            )
        } else {
            val appComponent = AppComponentHolder.baseAppComponent
            // The branches are exclusive, so a device passing isAllowedOnDevice never reaches the
            // ad or region checks. Each matched branch falls through to return false after its log
            // line.
            if (ThrottleUtils.isAllowedOnDevice(appComponent.context())) {
                ThrottleUtils.logThrottledEvent(3)
                val builder = StringBuilder()
                    .append(TextResources.decodeText(byteArrayOf(), 102))
                // Each byte is XOR-chained with its predecessor; the first one uses a fixed key.
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 252).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleUtils.shouldShowAd()) {
                ThrottleUtils.logOtherThrottledEvent(3)
                val builder = StringBuilder()
                    .append(TextResources.decodeText(byteArrayOf(), 77))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 43).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleUtils.isRegionBlocked()) {
                ThrottleUtils.logCountEvent(3)
                val builder = StringBuilder()
                    .append(TextResources.decodeText(byteArrayOf(), 229))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 191).toByte()
                FileLogger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabNavigator
                    .findTabInfo(StringCipher.decryptString(byteArrayOf(), 34)) != null
            ) {
                // The only path that returns true.
                return true
            }
        }
        return false
    }

    override fun getType(): Int
        = 800
}
