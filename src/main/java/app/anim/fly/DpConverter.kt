/*
 * Converts a dp length to pixels using the display metrics of the application context from the
 * global app component.
 */
@file:JvmName("DpConverter")

package app.anim.fly

import android.util.TypedValue
import app.core.di.AppComponentHolder

/**
 * dp 转 px
 */
fun dpToPx(dp: Float): Float {
    // 获取全局 AppComponent
    val appComponent = AppComponentHolder.baseAppComponent
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            appComponent.appContext().resources.displayMetrics
    )
}
