/*
 * Opens a file, given as a raw path string, in an external app. It first reports a show event
 * whose scene label depends on the host view model's sortType. It then takes a MIME type from the
 * path's extension, builds a content URI and an intent, and starts an activity only when another
 * app can handle it. Each failure path shows a toast instead of throwing, so callers can use it as
 * a plain (String) -> Unit callback.
 */
package app.cart.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.report.api.ReportClient
import app.tabs.UriUtils
import app.util.text.codec.cipher.StringCipher
import app.toast.ToastUtils
import lib.text.codec.impl.TextDecoder
import java.io.File

class FileOpenAction(
    private val fragment: CleanViewHolder
) : (String) -> Unit {

    override fun invoke(rawUri: String) {
        val host = fragment.host
        // sortType 2 and 4 each pick their own label; every other value, including unexpected
        // ones, falls to the default label.
        val scene = when (host.viewModel.sortType) {
            2 -> TextDecoder.decodeText(byteArrayOf(), 211)
            4 -> StringCipher.decode(byteArrayOf(), 35)
            else -> TextDecoder.decodeText(byteArrayOf(), 142)
        }
        val action = StringCipher.decode(byteArrayOf(), 129)
        ReportClient.reportShow(action, scene)
        val ctx = host.requireActivity()
        val realPath = UriUtils.substringAfterMarker(rawUri)
        val ext = realPath.substring(1)
        val mime = MimeTypeMap
            .getSingleton()
            .getMimeTypeFromExtension(ext) ?: ""
        val intent = Intent(TextDecoder.decodeText(byteArrayOf(), 23))

        val fileUri = UriUtils.toContentUri(File(rawUri))

        // An unknown extension gives an empty MIME, which stops here with a toast before any
        // handler lookup. One specific MIME sets only the data plus a boolean extra; all others
        // set data and type together.
        when {
            mime.isEmpty() -> {
                ToastUtils.showToastOnMainThread(TextDecoder.decodeText(byteArrayOf(), 2))
                return
            }

            StringCipher.decode(byteArrayOf(), 188) == mime -> {
                intent.setData(fileUri)
                intent.putExtra(TextDecoder.decodeText(byteArrayOf(), 249), true)
            }

            else -> intent.setDataAndType(fileUri, mime)
        }
        // grant read and write URI permission
        intent.addFlags(3)
        try {
            val appList = ctx.packageManager.queryIntentActivities(intent, 0)
            // Starts only when at least one handler exists and that handler list is not just this
            // app itself. For example, a single match whose package equals this app's package
            // shows a toast instead.
            if (appList.isNotEmpty() &&
                (appList.size != 1 || ctx.applicationInfo.packageName != appList[0].activityInfo.packageName)
            ) {
                ctx.startActivity(intent)
            } else {
                ToastUtils.showToastOnMainThread(StringCipher.decode(byteArrayOf(), 77))
            }
        } catch (notFound: ActivityNotFoundException) {
            ToastUtils.showToastOnMainThread(StringCipher.decode(byteArrayOf(), 214))
        } catch (denied: SecurityException) {
            ToastUtils.showToastOnMainThread(StringCipher.decode(byteArrayOf(), 213))
        } catch (crash: RuntimeException) {
            ToastUtils.showToastOnMainThread(StringCipher.decode(byteArrayOf(), 203))
        }
    }
}
