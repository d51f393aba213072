/*
 * Builds AdActionViewModel for a ViewModelProvider, giving it a fresh ConfigHolder as its
 * repository, and rejects any other requested class.
 */
package ads.launcher.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.holder.ConfigHolder
import app.strings.StringDecoder

class AdViewModelFactory : ViewModelProvider.Factory {

    // 实现接口要求的 create 方法
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of AdActionViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(AdActionViewModel::class.java)) {
            // 1. 在这里手动创建依赖
            val configRepository = ConfigHolder()

            // 2. 实例化 ViewModel 并强转类型
            return AdActionViewModel(configRepository) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 30))
    }
}
