/*
 * Hosts search pages on a white window background and overrides back handling. Back finishes the
 * activity when there is no current fragment or when the current one is already the fragment in
 * the container. Otherwise the current fragment is added to the container again through
 * showFragment.
 */
package quavilor.searching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import base.page.host.FragmentHostActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchingActivity : FragmentHostActivity() {
    override fun onPrepareWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.onPrepareWindow()
    }

    override fun handleBack() {
        val manager = supportFragmentManager
        val current = currentFragment
        if (current == null || manager.findFragmentById(containerId) == current) {
            finish()
        } else {
            val currentFragment = this.currentFragment
            currentFragment?.let { showFragment(it) }
        }
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, fragment, fragment.javaClass.name)
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
        // onSaveInstanceState, but the transaction may be lost if state is restored.
        transaction.commitAllowingStateLoss()
    }
}
