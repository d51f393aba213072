/*
 * Shows the splash ad layout and, once its activity exists, records a tracking event, arms a 5000
 * ms timeout and observes the ad manager's state for as long as the view lives. A timeout reports
 * -3 through btnObserver; other outcomes come through the state observer built from this fragment.
 * showDialogSafely removes this fragment from its parent manager.
 */
package app.splash.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.adcore.ad.AdManager
import app.base.support.log.AppLog
import app.base.common.ui.page.core.BaseBindingFragment
import app.base.ui.startup.StartupTimeout
import app.base.ui.startup.TimeoutLaunchBlock
import app.common.util.CommonUtils
import app.splash.databinding.SplashAdBinding
import app.strings.StringDecoder
import app.tracking.Tracker
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SplashAdFragment : BaseBindingFragment() {
    companion object

    /**
     * Holds the timeout's job so other code can settle it; it is null until onActivityCreated
     * runs.
     */
    var timeoutJob: StartupTimeout.CountCheckRunnableJob? = null

    /**
     * Built on first use and then reused, so every result code goes to the same observer.
     */
    val btnObserver: BtnInterfaceObserver by lazy { BtnInterfaceObserver(this) }

    fun showDialogSafely() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached;
        // that case becomes null and the removal is skipped.
        val fm = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        if (fm != null) {
            val transaction = fm.beginTransaction()
            transaction.remove(this)
            // commit schedules the removal rather than running it at once.
            transaction.commit()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SplashAdBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Tracker.track(StringDecoder.decode(byteArrayOf(), 53))
        val startupTimeout = StartupTimeout(lifecycleScope)
        val onTimeout = Runnable {
            if (CommonUtils.isLogEnabled(1)) {
                AppLog.debug(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 147).toString())
            }
            // -3 is the same code the state handler reports for ordinal 6.
            btnObserver.onResult(-3)
        }
        // Fires onTimeout once 5000 ms pass without the job being settled
        val job = StartupTimeout.CountCheckRunnableJob()
        // The block runs on Dispatchers.Default rather than on the main thread.
        startupTimeout.scope.launch(
            Dispatchers.Default,
            block = TimeoutLaunchBlock(startupTimeout, 5000L, job, onTimeout, null)
        )
        timeoutJob = job

        // viewLifecycleOwner drops this observer when the view is destroyed, even if the fragment
        // instance lives on.
        AdManager.getInstance().stateData
            .observe(viewLifecycleOwner, StateObserver(this@SplashAdFragment))
    }

}
