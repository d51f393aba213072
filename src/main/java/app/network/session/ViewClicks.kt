/*
 * Wraps view clicks from RxBinding so that only the first click in each 500 ms window is handled
 * and the rest are dropped.
 */
package app.network.session

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 防抖点击扩展函数
 * 参数: onClick - 点击后的回调
 */
fun View.onDebouncedClick(onClick: (View) -> Unit) {
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS) // 防抖时间设为500ms
        .subscribe { onClick(this) }
}

/**
 * 通过防抖设置点击监听器
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // Same throttling as onDebouncedClick, and the listener receives this view.
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}
