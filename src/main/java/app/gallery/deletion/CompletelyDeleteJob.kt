/*
 * Permanently deletes one MediaItem taken from the job parameter. On an IO coroutine it deletes
 * the file named by the item's title and, only if that succeeds, its database row.
 */
package app.gallery.deletion

import app.storage.FileUtils as ByteSizeFormatter
import app.media.model.MediaItem
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.repository.MediaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(@JvmField var holder: JobParam) : CompatExecutor {
    override fun run(): Boolean {

        // A parameter that is not a MediaItem ends the job with success and no work.
        val item = holder.value as? MediaItem ?: return true

        GlobalScope.launch(Dispatchers.IO) {
            //删除文件 删除数据库
            if (ByteSizeFormatter.delete(item.title)) {
                val result = GalleryDataBase.database
                val dao = result.getDao()
                val repository = MediaRepository(dao)
                repository.delete(item)
            }
        }
        return true
    }
}
