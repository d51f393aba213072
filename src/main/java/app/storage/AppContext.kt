/*
 * Keeps one settable Application reference for the process and exposes it through two non-null
 * getters, context and app, which both read the same field and throw
 * UninitializedPropertyAccessException until application has been assigned, so it must be set
 * first.
 */
package app.storage

import android.app.Application
import android.content.Context
import app.support.text.secondary.runtime.SecondaryStringDecoder
import kotlin.jvm.internal.Intrinsics
import app.strings.StringDecoder

// 全局 Application 对象引用，用于获取上下文
object AppContext {
    // 存储 Application 实例的可空引用，未设置时为 null
    var application: Application? = null

    // 对外提供非空的 context，用于多数需要上下文的场景
    val context: Context
        // 未初始化时抛出 UninitializedPropertyAccessException
        get() = application ?: run {
            Intrinsics.throwUninitializedPropertyAccessException(
                SecondaryStringDecoder.decodeText(byteArrayOf(), 150))
            // Never reached, because the call above always throws; it only gives the run block the
            // type Nothing.
            throw NullPointerException()
        }
    val app: Application
        // 未初始化时抛出 UninitializedPropertyAccessException
        get() = application ?: run {
            Intrinsics.throwUninitializedPropertyAccessException(
                StringDecoder.decodeText(byteArrayOf(), 142))
            throw NullPointerException()
        }

}
