/*
 * Runs one startup step: unless the session flag read below is already set, it ties the shared
 * AdSession to ad-state and app-config LiveData on the host activity and starts the session's
 * coroutine there. The listener it installs first counts the shared counter down by one and runs
 * onAllDone on each delivery, so the caller learns the step finished.
 */
package app.splash.ads

import androidx.lifecycle.lifecycleScope
import app.adcore.ad.AdManager
import app.base.ui.startup.ContinuationTask
import app.splash.startup.AdSession
import app.splash.startup.SessionConfigObserver
import app.splash.startup.SessionLaunchBlock
import app.splash.startup.SessionStateObserver
import app.network.session.PermissionHelper
import app.strings.StringDecoder
import app.tracking.StatsReporter
import app.network.api.AppConfigManager as ConfigRepository
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class ActivityStartupTask(
    val host : SimpleStartupActivity.LaunchStep,
    val countDown : AtomicInteger,
    val onAllDone : Runnable
) : ContinuationTask() {
    override fun launchAd() {
        PermissionHelper.getRequestFragment().info(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 36) + host.stage.label()
                    + StringDecoder.decode(byteArrayOf(), 110)
        )
        val session = AdSession.instance
        val activity = host.activity
        // The Boolean is ignored; each call decrements once and then runs onAllDone, whatever the
        // count has reached.
        val listener = object : app.media.model2.ValueConsumer<Boolean> {
            override fun accept(t: Boolean) {
                countDown.decrementAndGet()
                onAllDone.run()
            }
        }
        // Installed before the observers and job start, so any result they deliver after this
        // point reaches it.
        session.listener = listener
        // When the flag is already true, nothing is observed or launched here and the listener is
        // left waiting.
        if (!session.getFlag(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 20), false)) {
            AdManager.getInstance().stateData
                .observe(activity, SessionStateObserver(session))
            ConfigRepository.getInstance().appConfigLiveData
                .observe(activity, SessionConfigObserver(session))
            // The job is kept on the session and, being on the activity's lifecycleScope, is
            // cancelled when the activity is destroyed.
            session.job = activity.lifecycleScope.launch(block = SessionLaunchBlock(session, null))
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 93)
            StatsReporter.report()
        }
    }
}
