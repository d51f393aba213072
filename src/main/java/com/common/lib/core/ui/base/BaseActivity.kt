package com.common.lib.core.ui.base

abstract class BaseActivity : app.base.common.ui.page.component.BaseActivity() {

    /** Goes back one page, as [closePage] does. */
    open fun finishD() = closePage()
}
