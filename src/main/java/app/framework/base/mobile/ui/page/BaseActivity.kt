package app.framework.base.mobile.ui.page

import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    /** Goes back one page: pops the fragment back stack, or finishes when it is empty. */
    open fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
