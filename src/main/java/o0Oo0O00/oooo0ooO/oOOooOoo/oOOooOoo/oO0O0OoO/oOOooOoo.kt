package o0Oo0O00.oooo0ooO.oOOooOoo.oOOooOoo.oO0O0OoO

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The ARouter entry (com.alibaba.android.arouter.launcher.ARouter) under the names the callers use. */
class oOOooOoo private constructor() {

    /** build: the postcard that routes to [path]. */
    fun oOOooOoo(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val instance = oOOooOoo()

        /** getInstance. */
        @JvmStatic
        fun oO0O0OoO(): oOOooOoo = instance
    }
}
