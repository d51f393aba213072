/*
 * Has TimeLimiter recompute its flag whenever FlagChecker.matches accepts the observed value.
 */
package app.worker.timer

import app.support.check.flag.FlagChecker
import androidx.lifecycle.Observer

object EnabledObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (FlagChecker.matches(byteArrayOf(), 20, value)) {
            TimeLimiter.refresh()
        }
    }
}
