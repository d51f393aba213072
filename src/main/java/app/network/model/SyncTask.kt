/*
 * Describes one sync entry whose type selects a locally cached response and whose mt value acts as
 * a version marker. refreshIfExpired compares that marker with the cached metadata held by
 * AppConfigManager, and schedules the matching worker through ProxyWorker when they differ.
 */
package app.network.model

import app.config.delay.SecondaryVersionSyncWorker
import app.config.delay.VersionSyncWorker
import app.network.api.AppConfigManager
import com.vellafen.api.manager.worker.ProxyWorker
import StringAssembler
import com.google.gson.annotations.SerializedName as KeyAlias
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.util.concurrent.TimeUnit

/**
 * 带版本标记 `mt` 的同步条目。
 */
data class SyncTask(
    @field:KeyAlias("type") val type: String = "",
    @field:KeyAlias("mt") private val mt: String = "",
) {
    /**
     * `mt` 为正数时，按 [type] 比对本地缓存响应的 metadata 与 `mt`，不一致则调度对应 Worker。
     */
    fun refreshIfExpired() {
        // Blank, non-numeric, zero or negative mt stops here. For example, "abc" parses to null,
        // becomes 0 and returns.
        if ((mt.toLongOrNull() ?: 0L) <= 0L) return
        when (type) {
            TextResources.decode(byteArrayOf(), 150) -> {
                val current = AppConfigManager.getInstance().getAppVersions()?.metadata
                // A missing cached response yields null, which differs from mt, so a worker is
                // scheduled.
                if (current != mt) {
                    // A zero delay asks for the worker to run without waiting.
                    ProxyWorker.schedule(VersionSyncWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
                }
            }

            TextResources.decode(byteArrayOf(), 44) -> {
                val current = AppConfigManager.getInstance().getAppConfigResponse()?.metadata
                if (current != mt) {
                    ProxyWorker.schedule(SecondaryVersionSyncWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
                }
            }

            // This type is recognized but, like unknown types, triggers nothing.
            TextResources.decode(byteArrayOf(), 170) -> Unit

            else -> Unit
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 195)).append(type)
            .append(TextResources.decode(byteArrayOf(), 113)).append(mt)
        return StringAssembler.assemble(byteArrayOf(), 110, builder)
    }

    companion object {
        // 类加载时预先解码的字符串
        init {
            StringCipher.decode(byteArrayOf(), 158)
            TextResources.decode(byteArrayOf(), 112)
            StringCipher.decode(byteArrayOf(), 9)
            StringCipher.decode(byteArrayOf(), 195)
        }
    }
}
