package app.junk.detail

import app.ui.mvvm.BaseViewModel
import app.media.model2.DownloadTask
import app.download.model.ChapterInfo
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import oOOOooo0.ooOoOO0.ooO0O0O

class JunkDetailViewModel: BaseViewModel() {

    companion object{
        init {
            oOOooOoo.oo00000O(byteArrayOf(), 36)
        }
    }

    val itemsData = ooO0O0O<List<Any>>()
    val totalSizeData = ooO0O0O<Long>()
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
                    if(it.enabled) totalSize += it.target.id
                }
            }
        }
        itemsData.ooOOoOo0(itemList)
        totalSizeData.ooOOoOo0(totalSize)
    }

    fun calculateTotalSize( tasks: List<DownloadTask>): Long{
        var totalSize = 0L
        tasks.forEach{task ->
            totalSize += task.downloadedBytes
        }
        return totalSize
    }


}
