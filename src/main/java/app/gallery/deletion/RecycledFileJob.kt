/*
 * Restores one recycled MediaItem from the job parameter, synchronously on the calling thread.
 * Depending on its path, it either saves the titled file through ImageStore or registers it with
 * MediaIndexer, then deletes its database row. An item matching neither case is left untouched.
 * run always returns true.
 */
package app.gallery.deletion

import app.context.AppContextUtils
import app.media.ImageStore
import app.media.MediaIndexer
import app.media.model.MediaItem
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.repository.MediaRepository

class RecycledFileJob(
    @JvmField var holder: JobParam
) : CompatExecutor {
    override fun run(): Boolean {
        // A parameter that is not a MediaItem returns true without doing any work.
        val item = holder.value as? MediaItem ?: return true

        if (item.pathContainsMarker()) {
            val imageStore = ImageStore()
            // title!! throws if the item has no title, and then the row is not deleted.
            imageStore.saveToGallery(AppContextUtils.getAppContext(), item.title!!)
            //添加文件 删除数据转库
            val result = GalleryDataBase.database
            val repository = MediaRepository(result.getDao())
            repository.delete(item)
        } else {
            val exit = item.path?.let {
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 122) in it
            } ?: false
            if (exit) {
                val indexer = MediaIndexer()
                indexer.insertFile(AppContextUtils.getAppContext(), item.title!!)
                //添加文件 删除数据转库
                val result = GalleryDataBase.database
                val repository = MediaRepository(result.getDao())
                repository.delete(item)
            }
        }
        return true
    }


}
