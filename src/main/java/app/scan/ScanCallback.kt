/*
 * Defines the single scanning entry point, which takes records grouped by package name and reports
 * each result through a consumer.
 */
package app.scan

import app.screen.adapt.record.model.RecordDetails
import app.media.model2.NavigationEntry
import io.reactivex.rxjava3.functions.Consumer

interface ScanCallback {

    /**
     * 按包名扫描记录，并逐项回调结果
     */
    fun loadEntries(
        batchItems: Map<String, List<RecordDetails>>, onEntryLoaded: Consumer<NavigationEntry>, startIndex: Int
    )
}
