/*
 * Holds the one app-wide component; reading it before startup sets it throws, so check
 * isInitialized first.
 */
package app.core.di

/**
 * 全局组件持有者：应用启动时设置 [baseAppComponent]，之后各处通过它取得 Application、Context、Gson 等。
 */
object AppComponentHolder {

    lateinit var baseAppComponent: BaseAppComponent

    /** 组件是否已由启动流程设置 */
    val isInitialized: Boolean
        get() = ::baseAppComponent.isInitialized
}
