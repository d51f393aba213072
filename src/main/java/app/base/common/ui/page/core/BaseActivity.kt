package app.base.common.ui.page.core

abstract class BaseActivity : app.base.common.ui.page.component.BaseActivity() {

    /** Goes back one page, as [closePage] does. */
    open fun finishFlow() = closePage()
}
