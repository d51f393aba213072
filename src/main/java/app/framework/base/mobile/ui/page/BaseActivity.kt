package app.framework.base.mobile.ui.page

abstract class BaseActivity : app.base.common.ui.page.component.BaseActivity() {

    /** Goes back one page, as [closePage] does. */
    open fun navigateBack() = closePage()
}
