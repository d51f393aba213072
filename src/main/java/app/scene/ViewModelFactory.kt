package app.scene

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 为任意请求的 ViewModel 类型提供 [CacheClearer] 实例的工厂。
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * 返回 [CacheClearer] 实例，强制转换为调用方请求的泛型类型。
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CacheClearer() as T
    }
}
