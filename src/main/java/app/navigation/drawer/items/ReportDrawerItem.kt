/*
 * Defines a drawer entry of type 1701 that routes through a FragmentNavigation task built on a
 * decoded name; it does not override isRemovable, and saving state writes a PermissionLogger entry
 * with a false flag instead of dispatching an event.
 */
package app.navigation.drawer.items

import android.inctsyqg.ojctsapple.R
import androidx.fragment.app.Fragment
import app.core.permission.PermissionLogger
import app.fragment.route.FragmentNavigation
import app.util.text.codec.cipher.StringCipher
import app.ui.tab.model.TabItem
import app.strings.ByteStringDecoder
import loader.core.api.task.Task

class ReportDrawerItem : TabItem() {

    override fun getKey(): String = StringCipher.decode(ByteArray(0), 249)

    override fun getPosition(): Int = R.drawable.u6x

    override fun getType(): Int = 1701

    override fun createFragment(): Fragment? = null

    override fun createLoader(): Task<Fragment> =
        FragmentNavigation(ByteStringDecoder.decodeText(ByteArray(0), 55))

    override fun saveState() {
        PermissionLogger.log(ByteStringDecoder.decodeText(ByteArray(0), 59), false)
    }
}
