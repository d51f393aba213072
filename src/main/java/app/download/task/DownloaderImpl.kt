/*
 * Provides the routed download service. init builds one DownloadWatcher and registers it as a
 * broadcast receiver for two actions. navigateTo turns the URL into a store key and looks it up in
 * DisplayCountStore. If nothing is stored, it enqueues a DownloadManager request, saves the new id
 * under that key and shows a toast. If an id is stored, it cancels that download instead, so calls
 * for the same URL alternate between starting and cancelling while the stored value stays.
 */
package app.download.task

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.common.data.local.prefs.store.DisplayCountStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderImpl : IDownloader {

    /**
     * Read only after the isInitialized check in init, so it is never touched before assignment
     * here.
     */
    lateinit var watcher: DownloadWatcher

    override fun init(context: Context?) {

        // A null context returns before the watcher exists, so a later call with a real context
        // can still set it up.
        if (null == context) return

        // Only the first call with a context creates the watcher; later calls skip both creation
        // and registration.
        if (!::watcher.isInitialized) {
            watcher = DownloadWatcher(context)

            // compareAndSet flips registered from false to true at most once; if it was already
            // true, takeIf yields null and run is skipped.
            watcher.takeIf {
                it.registered.compareAndSet(false, true)
            }?.run {
                val intentFilter = IntentFilter()
                intentFilter.addAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 24))
                intentFilter.addAction(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 52))
                // Inside run, this is the watcher, so the watcher itself receives both actions.
                appContext.registerReceiver(this, intentFilter)
            }
        }

    }

    override fun navigateTo(url: String) {

        val prefix = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 234)
        val hashCode = url.hashCode()
        // The hash is split big-endian into four bytes, giving an 8-digit hex string; for example
        // 42 gives "0000002a" and -1 gives "ffffffff". URLs with equal hashes share one key.
        val bytes = byteArrayOf((hashCode shr 24).toByte(), (hashCode shr 16).toByte(), (hashCode shr 8).toByte(), hashCode.toByte())
        val key = DisplayCountStore.composeKey(prefix, bytes.toByteString().hex())

        // The stored value is the id of a download already enqueued under this key, or empty
        DisplayCountStore.instance().lookup(key).subscribeBy(onSuccess = { his ->
            if (his.isEmpty()) {

                // File name: the text after the last '/' that comes before the query string
                val fileName = if (url.isEmpty()) {
                    ""
                } else {
                    var slash = -1
                    var query = -1
                    for (index in url.indices) {
                        val ch = url[index]
                        if (ch == '/') {
                            slash = index
                        } else if (ch == '?') {
                            query = index
                            break
                        }
                    }
                    if (query != -1) url.substring(slash + 1, query) else url.substring(slash + 1)
                }

                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                val ur = Uri.parse(url)
                // Downloads may run over Wi-Fi or mobile data. The title embeds the key followed
                // by "]".
                val rq = DownloadManager.Request(ur)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 152) + key + "]")
                    .setDescription(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 199))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                val id = DownloadHelper.downloadManager.enqueue(rq)
                // Stores the id as text so the next call for this URL takes the cancel branch.
                DisplayCountStore.putIfAbsent(key, id.toString())

                DownloadHelper.logger.log(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 48) + key
                            + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 67) + url
                            + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 200) + id
                )

                // The callback thread is not fixed here, so the toast is posted to the main
                // dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    val toast = Toast.makeText(
                        DownloadHelper.context,
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 204),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

            } else {

                // A stored value that is not a number becomes 0, which leads to the warning
                // branch; "123" becomes 123 and is cancelled.
                val oId = his.toLongOrNull() ?: 0L

                if (oId > 0L) {
                    val id = DownloadHelper.keyOf(oId)
                    DownloadHelper.logger.info(
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 243) + id
                                + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 44) + key
                                + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 49) + url
                                + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 64) + his
                    )
                    // Cancels through DownloadHelper using the value from keyOf, not the raw
                    // stored id.
                    DownloadHelper.cancel(id)
                } else {
                    DownloadHelper.logger.warn(
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 9) + key
                                + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 62) + url
                                + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 3) + his
                    )
                }
            }
        })
    }
}
