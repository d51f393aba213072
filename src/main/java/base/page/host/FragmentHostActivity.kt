package base.page.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.container.ContainerActivity

/**
 * A page that hosts one routed fragment (the one named in its intent, as [ContainerActivity] loads
 * it). [currentFragment] is the page's own fragment once shown; the back key goes to [handleBack].
 */
abstract class FragmentHostActivity : ContainerActivity() {

    /** The page's own fragment, once it is in the container. */
    var currentFragment: Fragment? = null

    /** The view the fragments are shown in. */
    val containerId: Int
        @JvmName("getHostContainerId") get() = getContainerId()

    /** Sets up the window before the fragment is shown; false keeps the default window. */
    open fun onPrepareWindow(): Boolean = true

    override fun setupWindow(savedInstanceState: Bundle?) {
        if (onPrepareWindow()) {
            super.setupWindow(savedInstanceState)
        }
    }

    override fun loadFragment() {
        super.loadFragment()
        supportFragmentManager.executePendingTransactions()
        currentFragment = supportFragmentManager.findFragmentById(containerId)
    }

    /** The back key: leaves the page. */
    open fun handleBack() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }
}
