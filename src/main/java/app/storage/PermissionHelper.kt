package app.storage

import android.content.Context
import android.os.Build
import app.support.text.secondary.runtime.SecondaryStringDecoder

//权限帮助类
class PermissionHelper {

    companion object {


        // 权限结果回调，可由其他模块设置
        var onPermissionResult: ((Boolean) -> Unit)? = null


        // 判断当前设备是否是 Android 11 或更高版本（Build.VERSION_CODES.R）
        fun isAndroid11OrAbove(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        }
        // 检查我们 App 是否已经对某个 SAF 路径拥有“持久性读权限”
        // 返回值：true 表示已有权限，false 表示没有
        fun hasPersistedReadPermission(context: Context): Boolean {
            // 如果不是 Android 11+，就认为不需要权限，默认返回 true
            if (!isAndroid11OrAbove()) return true

            return try {
                // 获取 contentResolver：它是访问 Android 系统内容提供者（SAF）资源的入口
                val resolver = context.contentResolver
                // 获取系统中保存的所有“持久性 Uri 权限”的列表
                val permissions = resolver.persistedUriPermissions
                // 遍历这些权限，查看是否包含我们想要的权限路径
                for (p in permissions) {
                    if (p.isReadPermission) {
                        val uri = p.uri
                        // 判断当前权限的 Uri 是否是我们想要的路径
                        if (uri.toString() == SecondaryStringDecoder.decodeText(
                                byteArrayOf(),
                                58
                            )) {
                            // 如果找到了对应的 Uri，说明已有权限，返回 true
                            return true
                        }
                    }
                }
                // 遍历完仍未找到，说明没有权限，返回 false
                false
            } catch (e: Exception) {
                // 打印异常信息，避免程序崩溃
                e.printStackTrace()
                // 发生异常也返回 false，表示没有权限
                false
            }
        }


    }




}
