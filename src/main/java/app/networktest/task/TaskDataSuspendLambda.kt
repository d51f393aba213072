/*
 * Runs a download test for NetworkTestViewModel: it restarts a timeout job, parses a config
 * parameter as JSON into PreviewVideoBean, and uses its previewUrlApp, or a fixed fallback string
 * when that is null or empty. It then stops the previous download manager and starts a new one. It
 * suspends until the continuation handed to DownloadProgressListener2 is resumed, then sets
 * progress to 60.
 */
package app.networktest.task

import app.bean.PreviewVideoBean
import app.util.text.codec.cipher.StringCipher
import app.config.model.ConfigProvider
import app.util2.ScopeUtil
import app.device.util.Logger
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import sdk.ad.AdRequestInfo
import common.text.TextResources

internal suspend fun NetworkTestViewModel.loadTaskData(scope: AdRequestInfo): Boolean{
    Logger.logInfo(StringCipher.decode(byteArrayOf(), 118), TextResources.decode(byteArrayOf(), 202))
    job?.cancel() // 取消之前启动的任务
    // The new job replaces the stored reference, so the next call cancels it first.
    job = ScopeUtil.launchInScope(this) { downloadTimeout(this) }

    // 获取网络地址
    val videoUrl = ConfigProvider.getParam(TextResources.decode(byteArrayOf(), 3))
    Logger.logInfo(StringCipher.decode(byteArrayOf(), 20), TextResources.decode(byteArrayOf(), 253) + videoUrl)
    // Malformed JSON is caught and yields null, so the fallback URL is used instead of failing.
    val bean = try {
        Gson().fromJson(videoUrl, PreviewVideoBean::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val previewUrl = bean?.previewUrlApp
    Logger.logInfo(StringCipher.decode(byteArrayOf(), 122), StringCipher.decode(byteArrayOf(), 205) + previewUrl)
    val availableUrl = if (previewUrl.isNullOrEmpty()) {
        StringCipher.decode(byteArrayOf(), 118)
    }
    else {
        previewUrl
    }
    Logger.logInfo(TextResources.decode(byteArrayOf(), 195), StringCipher.decode(byteArrayOf(), 124) + availableUrl)

    // 停止之前的下载
    downloadManager?.stop()
    // 开始下载
    val downloadStartTime = System.currentTimeMillis()
    // A LongRef lets the listener add to one shared counter across callbacks.
    val totalBytesRead = Ref.LongRef()
    val downloadManager = NetworkDownloadManager(scope)

    suspendCoroutine { continuation ->
        val progressListener = DownloadProgressListener2(availableUrl, totalBytesRead, downloadStartTime,
            continuation, this, scope) // 利用 totalBytesRead 来做累加
        downloadManager.listener = progressListener
        downloadManager.started.set(true)
        val totalBytes = Ref.LongRef()
        val currentBytes = Ref.LongRef()
        downloadManager.download(
            url = availableUrl,
            listener = DownloadProgressListener(downloadManager, totalBytes, currentBytes)
        )
        // Storing the manager lets the next call's stop() reach it.
        this.downloadManager = downloadManager
    }

    // 下载结束后将进度设为 60
    progress.value = 60f
    return true
}
