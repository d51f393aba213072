/*
 * Hands WebView download requests to an IDownloader resolved through XRouter. Requests with an
 * empty URL or a content length of zero or less are logged and dropped; otherwise the URL goes to
 * the downloader if one was found, and a missing downloader is logged instead.
 */
package app.router.launch

import android.webkit.DownloadListener
import app.util.CoroutineUtils
import app.logging.core.file.writer.FileLogger
import com.alibaba.android.arouter.launcher.ARouter as XRouter
import com.tz.gg.pipe.web.IDownloader

/**
 * 网页下载监听，交给 IDownloader 处理
 */
class DownloadHandler : DownloadListener {

    /**
     * Resolved on first access, which happens only after a request passes both checks; the safe
     * cast gives null if navigation returns anything that is not an IDownloader.
     */
    private val downloaderLazy: Lazy<IDownloader?> = CoroutineUtils.createLazy {
        XRouter.getInstance().build(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 185))
            .navigation() as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            FileLogger.warn(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 138))
        } else if (contentLength <= 0L) {
            FileLogger.warn(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 80))
        } else {
            if (downloaderLazy.value != null) {
                FileLogger.info(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 88) + url + "]")
                downloaderLazy.value?.navigateTo(url)
            } else {
                FileLogger.warn(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 62))
            }
        }
    }
}
