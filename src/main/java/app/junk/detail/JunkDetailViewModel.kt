/*
 * Flattens the groups into the list the fragment shows and sums a total for enabled tags. Each
 * group is followed by its tags only when isRead is set, and the click listeners call updateItems
 * after changing flags.
 */
package app.junk.detail

import app.ui.mvvm.BaseViewModel
import app.media.model2.DownloadTask
import app.download.model.ChapterInfo
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.MutableLiveData

class JunkDetailViewModel: BaseViewModel() {

    companion object{
        init {
            oOOooOoo.oo00000O(byteArrayOf(), 36)
        }
    }

    val itemsData = MutableLiveData<List<Any>>()
    val totalSizeData = MutableLiveData<Long>()
    /**
     * The list is created on first access, and groups reads this same list.
     */
    val groupsLazy = lazy{ arrayListOf<ChapterInfo>()}

    val groups: List<ChapterInfo> get() = groupsLazy.value

    fun updateItems(){
        val itemList = arrayListOf<Any>()
        var totalSize = 0L
        groups.forEach{ group ->
            itemList.add(group)
            group.tags?.also{ flaggedEntries ->
                if(group.isRead) itemList.addAll(flaggedEntries)
                flaggedEntries.forEach{
                    // Adds target.id for each enabled tag even when the group is collapsed, so
                    // enabled tags with ids 3 and 5 give 8.
                    if(it.enabled) totalSize += it.target.id
                }
            }
        }
        // setValue must run on the main thread, so callers must invoke updateItems from it.
        itemsData.setValue(itemList)
        totalSizeData.setValue(totalSize)
    }

    /**
     * Sums downloadedBytes over tasks, and an empty list gives 0.
     */
    fun calculateTotalSize( tasks: List<DownloadTask>): Long{
        var totalSize = 0L
        tasks.forEach{task ->
            totalSize += task.downloadedBytes
        }
        return totalSize
    }


}
