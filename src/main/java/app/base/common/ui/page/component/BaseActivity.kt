package app.base.common.ui.page.component

import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    /** Goes back one page: pops the fragment back stack, or finishes when it is empty. */
    open fun closePage() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
