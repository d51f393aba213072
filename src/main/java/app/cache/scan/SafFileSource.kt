package app.cache.scan

import app.media.model2.NavigationEntry
import app.scan.base.ScanTask
import core.util.callback.Callback

/**
 * Document-tree source of the lite pipeline: reads the granted document tree (or the plain
 * folder below Android 11) the same way as [DocumentTreeScanner] and reports one entry.
 */
class SafFileSource : ScanTask() {

    private val scanner = DocumentTreeScanner()

    override fun runScan(callback: Callback<NavigationEntry>): Boolean = scanner.runScan(callback)

    override fun clearCache(node: NavigationEntry): Boolean = scanner.clearCache(node)
}
