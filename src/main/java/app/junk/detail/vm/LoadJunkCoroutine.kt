/*
 * Runs two scans through JunkClient, type 1 with InstalledAppScanner and type 16 with
 * InstalledPackageScanTask. It then gathers the children of every scanned item into one list
 * passed to setItems, and always returns true.
 */
package app.junk.detail.vm

import app.media.model2.DownloadTask
import app.media.model2.Playlist
import app.junk.coroutine.JunkCleaner
import app.junk.client.JunkClient
import app.apk.scan.InstalledAppScanner
import app.apk.scan.InstalledPackageScanTask

suspend fun JunkViewModel.loadJunk() : Boolean{
    var cacheList = Playlist()
    var apkList = Playlist()
    val downloadList = arrayListOf<DownloadTask>()
    JunkClient.instance.apply {
        val cacheBuilder = JunkCleaner.Builder()
        cacheBuilder.setType(1)
        cacheBuilder.setItems(arrayListOf(InstalledAppScanner()))
        cacheBuilder.callback = null
        // The lambda replaces cacheList with the scan result, and if it is never called the empty
        // Playlist remains.
        silentScan(JunkCleaner(cacheBuilder)) { list -> cacheList = list }
        val apkBuilder = JunkCleaner.Builder()
        apkBuilder.setType(16)
        apkBuilder.setItems(arrayListOf(InstalledPackageScanTask()))
        apkBuilder.callback = null
        silentScan(JunkCleaner(apkBuilder)) { list -> apkList = list }
    }
    cacheList.items?.forEach{
        it.children?.also{
            downloadList.addAll(it)
            // return@forEach ends only this item's lambda, so later items are still visited.
            return@forEach
        }

    }
    apkList.items?.forEach{
        it.children?.also{
            downloadList.addAll(it)
            return@forEach
        }
    }
    setItems(downloadList)
    return true
}
