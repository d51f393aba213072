package com.vellafen.module.mediaClean

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import app.cart.ui.ImgCleanFragment
import app.fileshare.content.provider.ShareFileProvider
import app.media.model2.DownloadTask
import app.selection.SelectionManager
import java.io.File

/**
 * Shares the one selected picture or video of the media clean page (ACTION_SEND); with no or more
 * than one item selected nothing happens. Returns whether a chooser was started.
 */
fun shareSelectedMedia(activity: Activity): Boolean {
    val selected = SelectionManager.instance.selected
    if (selected.size != 1) return false
    val uri = mediaUri(activity, selected[0]) ?: return false
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        type = mimeTypeOf(selected[0])
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    activity.startActivity(Intent.createChooser(intent, null))
    return true
}

/** The Uri of a found media file: its content Uri, else one of the app's file provider. */
private fun mediaUri(activity: Activity, item: DownloadTask): Uri? {
    item.destination?.let { return it }
    // a found file keeps its path in mimeType (see app/scan/ScanTaskBase.buildEntry)
    val file = File(item.mimeType)
    if (!file.exists()) return null
    return if (Build.VERSION.SDK_INT >= 24) {
        ShareFileProvider.getUriForFile(activity, ShareFileProvider.authority(activity), file)
    } else {
        Uri.fromFile(file)
    }
}

private fun mimeTypeOf(item: DownloadTask): String {
    val ext = MimeTypeMap.getFileExtensionFromUrl(File(item.mimeType).name)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
}

/** The picture page's share button: shares the one selected picture. */
class `ImgCleanFragment$registerListener$2`(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        shareSelectedMedia(fragment.requireActivity())
    }
}
