package com.base.core.ui.page.base

import com.qq.e.base.IBase

abstract class BaseActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase {

    /** Goes back one page: pops the fragment back stack, or finishes when it is empty. */
    open fun onNavigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
