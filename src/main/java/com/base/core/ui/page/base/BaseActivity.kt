package com.base.core.ui.page.base

abstract class BaseActivity : app.base.common.ui.page.component.BaseActivity() {

    /** Goes back one page, as [closePage] does. */
    open fun onNavigateBack() = closePage()
}
