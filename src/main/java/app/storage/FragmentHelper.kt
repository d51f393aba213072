/*
 * Shows a fragment inside a container view through one FragmentManager transaction. A fragment
 * that is already added is only made visible. Otherwise it is added to the container with id
 * viewId. Two ConfigKey.info calls, built from the fragment and viewId, run before the transaction
 * starts.
 */
package app.storage

import androidx.fragment.app.Fragment
import app.storage.ConfigKey.info
import androidx.fragment.app.FragmentManager
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object FragmentHelper {

    init {
        TextResources.decode(byteArrayOf(), 146)
    }

    fun showFragment(fm: FragmentManager, fragment: Fragment, viewId: Int, tag: String) {
        ConfigKey.info(
            TextResources.decode(byteArrayOf(), 71),
            TextResources.decode(byteArrayOf(), 60) + fragment + TextResources.decode(byteArrayOf(), 7) + viewId
        )
        ConfigKey.info(
            TextResources.decode(byteArrayOf(), 12),
            StringCipher.decrypt(byteArrayOf(), 195) + fragment + TextResources.decode(byteArrayOf(), 171) + viewId
        )
        val fragmentTransaction = fm.beginTransaction()
        // An already added fragment is only shown; otherwise it is put into the container, tagged when a tag is given.
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else if (tag.isEmpty()) {
            // An empty tag is passed as null, so findFragmentByTag cannot find this fragment
            // later.
            fragmentTransaction.add(viewId, fragment, null)
        } else {
            fragmentTransaction.add(viewId, fragment, tag)
        }
        // commit() only schedules the transaction, so the fragment is not added or shown until the
        // manager runs it.
        fragmentTransaction.commit()
    }

}
