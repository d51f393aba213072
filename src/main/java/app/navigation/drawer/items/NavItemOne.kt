package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.core.base.common.AppBootstrap
import app.bootstrap.EventDispatcher
import app.fragment.route.FragmentNavigation
import app.ui.tab.model.TabItem
import app.security.text.cipher.strings.StringCipher
import loader.core.api.task.Task
import strings.protect.runtime.decode.StringDecoder

class NavItemOne : TabItem() {

    override fun getKey(): String {
        return StringDecoder.decodeText(byteArrayOf(), 140)
    }

    override fun getType(): Int {
        return 1300
    }

    override fun getPosition(): Int {
        return R.drawable.b0z
    }

    override fun isEnabled(): Boolean {
        return !AppBootstrap.instance.isReady()
    }

    override fun createLoader(): Task<Fragment> {
        return FragmentNavigation(StringCipher.decode(byteArrayOf(), 51))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun saveState() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 10))
    }

}
