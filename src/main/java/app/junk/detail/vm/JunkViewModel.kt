/*
 * Holds a nullable list of DownloadTask items for the junk detail screen, sums their
 * downloadedBytes and publishes that total through totalLiveData each time setItems replaces the
 * list. buildSections reads the same stored list to build a PageResult of NamedAction entries.
 * When run, each entry waits 700 ms and hands JunkClient the items whose priority matches a fixed
 * value. A null or empty list makes buildSections put one extra entry first.
 */
package app.junk.detail.vm

import app.util.CoroutineUtils
import app.device.util.Logger
import app.download.model.NamedAction
import app.download.model.PageResult
import app.junk.client.JunkClient
import app.media.model2.DownloadTask
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 垃圾详情页 ViewModel。
 *
 * - 维护 items（DownloadTask 列表）
 * - 维护 items 总体积 totalBytes
 * - 通过 LiveData 暴露总体积给 UI 订阅
 */
class JunkViewModel : BaseViewModel() {

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 35)
        }
    }

    /**
     * Null until setItems runs; setItems, buildSections and itemsOfType all read this one
     * reference.
     */
    private var items: List<DownloadTask>? = null

    /** items 总大小（字节）。 */
    val totalLiveData: MutableLiveData<Long> = MutableLiveData()

    private var totalBytes: Long = 0L

    fun setItems(items: List<DownloadTask>?) {
        this.items = items

        // Reset so the total covers only the new list; tasks of 100 and 50 bytes give 150, not 150
        // added to the previous total.
        totalBytes = 0L

        items?.forEach { task ->
            totalBytes += task.downloadedBytes

            // Logs the running sum and the current task's bytes on every iteration, so a long list
            // produces one log line per task.
            Logger.logWarning(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 9),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 55) + totalBytes +
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 184) + task.downloadedBytes
            )
        }

        // A null or empty list publishes 0; setValue delivers the value to observers synchronously
        // and must be called on the main thread.
        totalLiveData.setValue(totalBytes)
    }

    /**
     * 根据当前 items 构建分区内容：
     * - 无数据时先加入一个额外条目
     * - 按类别加入操作，每个操作延迟 700ms 后把对应类别的 items 交给 JunkClient
     */
    fun buildSections(): PageResult {
        val sections = ArrayList<NamedAction>()

        val currentItems = items
        // The extra entry only delays and reports success; it is added ahead of the three entries
        // that follow.
        if (currentItems.isNullOrEmpty()) {
            sections.add(NamedAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 235)) {
                CoroutineUtils.delayMillis(700)
                true
            })
        }

        sections.add(NamedAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 123)) {
            CoroutineUtils.delayMillis(700)
            // itemsOfType runs when the action executes, so it filters whatever items holds at
            // that moment, not the currentItems snapshot taken above.
            JunkClient.instance.scheduleAt(1, itemsOfType(1))
            true
        })
        sections.add(NamedAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 50)) {
            CoroutineUtils.delayMillis(700)
            JunkClient.instance.scheduleAt(1, itemsOfType(4))
            true
        })
        sections.add(NamedAction(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 42)
        ) {
            CoroutineUtils.delayMillis(700)
            JunkClient.instance.scheduleAt(1, itemsOfType(0))
            true
        })

        return PageResult(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 251), "", sections)
    }

    /**
     * Keeps list order and returns a new list; it is empty when items is null or no priority
     * equals type.
     */
    private fun itemsOfType(type: Int): MutableList<DownloadTask> {
        val out = ArrayList<DownloadTask>()
        items?.forEach { item ->
            if (type == item.priority) out.add(item)
        }
        return out
    }

}
