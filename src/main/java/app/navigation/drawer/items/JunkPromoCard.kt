package app.navigation.drawer.items

import android.host.app.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.config.model.ConfigProvider
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task
import app.strings.StringDecoder

/**
 * Home entry card; it is shown only while the remote config switch is on
 * and opens its screen through a loader instead of an inline fragment.
 */
class JunkPromoCard : TabItem() {

    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 250)

    override fun getType(): Int = 200

    override fun getPosition(): Int = R.drawable.uu

    override fun isEnabled(): Boolean {
        return ConfigProvider.config?.adConfig?.isSwitchOn() == true
    }

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(ByteStringDecoder.decode(byteArrayOf(), 167))

    override fun saveState() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 188))
    }
}
