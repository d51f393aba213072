/*
 * Builds the tool list as TypeTag entries on the IO dispatcher from two independent checks. One
 * tag is added when the Registry config is missing or not enabled, and another when a permission
 * check against the application context fails. The result holds zero, one or two tags, in that
 * order.
 */
package app.network.wifi

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import app.download.model.TypeTag
import app.security.api.SceneListSource
import app.service.config.Registry
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据源实现类。
 * 负责异步获取工具列表。
 */
class ToolImpl : SceneListSource {

    override suspend fun loadItems(): List<TypeTag> {
        return withContext(Dispatchers.IO) {
            val tools = mutableListOf<TypeTag>()

            // 检查服务是否启用并添加相应的工具
            if (Registry.getInstance().config?.enabled != true) {
                tools.add(TypeTag(StringCipher.decode(byteArrayOf(), 210)))
            }

            // 未授予权限时添加对应的工具
            if (ContextCompat.checkSelfPermission(
                    AppComponentHolder.baseAppComponent.appContext(),
                    StringCipher.decode(byteArrayOf(), 18)
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                tools.add(TypeTag(TextResources.decode(byteArrayOf(), 217)))
            }

            return@withContext tools
        }
    }
}
