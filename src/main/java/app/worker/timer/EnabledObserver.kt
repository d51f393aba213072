package app.worker.timer

import app.support.check.flag.FlagChecker
import oOOOooo0.ooOoOO0.oo00oo0O

object EnabledObserver : oo00oo0O<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (FlagChecker.matches(byteArrayOf(), 20, value)) {
            TimeLimiter.refresh()
        }
    }
}
