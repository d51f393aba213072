/*
 * Receives an integer code, logs it with the step's stage label, and resumes the waiting coroutine
 * with true whatever the code is, so the startup step goes on.
 */
package app.splash.ads

import app.network.session.PermissionHelper
import app.strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.vellafen.openlib.ui.SimpleStartupActivity

class ErrorCodeResumer(
    val activityHolder: SimpleStartupActivity.ResumeStep
    , val fate : Continuation<Boolean>
) : app.media.model2.ValueConsumer<Int> {
    override fun accept(t: Int) {
        PermissionHelper.getRequestFragment().info(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 216) + activityHolder.stage.label()
                    + StringDecoder.decode(byteArrayOf(), 222) + t
        )
        fate.resume(true)
    }
}
