/*
 * Contract for scan tasks; runScan reports entries through a callback, clearCache handles one
 * entry.
 */
package app.scan.base

import app.media.model2.NavigationEntry
import core.util.callback.Callback

abstract class ScanTask {
    abstract fun runScan(callback: Callback<NavigationEntry>): Boolean

    abstract fun clearCache(model: NavigationEntry): Boolean
}
