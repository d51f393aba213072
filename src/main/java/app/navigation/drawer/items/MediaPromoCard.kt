package app.navigation.drawer.items

import android.host.app.R
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task
import app.strings.StringDecoder

/**
 * Home entry card that cannot be removed; it opens its screen through a loader
 * instead of an inline fragment.
 */
class MediaPromoCard : TabItem() {

    override fun getKey(): String = ByteStringDecoder.decode(byteArrayOf(), 6)

    override fun getType(): Int = 1500

    override fun getPosition(): Int = R.drawable.ejw

    override fun isRemovable(): Boolean = false

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(ByteStringDecoder.decode(byteArrayOf(), 155))

    override fun saveState() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 86))
    }
}
