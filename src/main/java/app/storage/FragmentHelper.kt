package app.storage

import androidx.fragment.app.Fragment
import app.storage.ConfigKey.info
import oOOOooo0.ooOOo.Ooooo0o.oO00Ooo0_2
import oOOOooo0.ooOOo.Ooooo0o.oOOooOoo
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object FragmentHelper {

    init {
        TextResources.decode(byteArrayOf(), 146)
    }

    fun showFragment(fm: oO00Ooo0_2, fragment: Fragment, viewId: Int, tag: String) {
        ConfigKey.info(
            TextResources.decode(byteArrayOf(), 71),
            TextResources.decode(byteArrayOf(), 60) + fragment + TextResources.decode(byteArrayOf(), 7) + viewId
        )
        ConfigKey.info(
            TextResources.decode(byteArrayOf(), 12),
            StringCipher.decrypt(byteArrayOf(), 195) + fragment + TextResources.decode(byteArrayOf(), 171) + viewId
        )
        val fragmentTransaction = oOOooOoo(fm)
        // An already added fragment is only shown; otherwise it is put into the container, tagged when a tag is given.
        if (fragment.isAdded) {
            fragmentTransaction.oOO00OOO(fragment)
        } else if (tag.isEmpty()) {
            fragmentTransaction.ooo0oOo(viewId, fragment, null)
        } else {
            fragmentTransaction.ooo0oOo(viewId, fragment, tag)
        }
        fragmentTransaction.oooo0ooO()
    }

}
