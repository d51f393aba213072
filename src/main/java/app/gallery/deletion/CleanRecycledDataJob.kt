/*
 * Deletes recycled media entries older than seven days. On an IO coroutine it loads every stored
 * item and removes each expired item's file and database row. If any were removed, it passes their
 * count to EventTracker in a parameter map. run returns true at once, before the background work
 * finishes.
 */
package app.gallery.deletion

import android.util.Log
import app.storage.FileUtils as ByteSizeFormatter
import app.bootstrap.EventDispatcher as EventTracker
import app.ui.span.ElapsedDays.daysSince
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.repository.MediaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleanRecycledDataJob : CompatExecutor {
    override fun run(): Boolean {
        val instance = GalleryDataBase.database
        val repository = MediaRepository(instance.getDao())

        // Launched in GlobalScope, so the work is not cancelled with any caller's scope and its
        // outcome never reaches run's return value.
        GlobalScope.launch(Dispatchers.IO) {
            val allItems = repository.dao.getAll()
            Log.d(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 96),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 111) + allItems.size
            )
            var size = 0
            allItems.forEach { item ->
                //遍历删除七天或前的数据
                if (item.duration.daysSince() > 7) {
                    Log.d(
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 100),
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 156) + item.title
                    )
                    // Counted before deletion; the file delete result is not checked, so the row
                    // is removed either way.
                    size++
                    ByteSizeFormatter.delete(item.title)
                    repository.delete(item)
                }
            }

            // Nothing is reported when no item expired.
            if (size > 0) {
                val count = size.toString()
                val params = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o00000o0(byteArrayOf(), 217, count)
                params.put(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 224),
                    count
                )
                o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0o0O00(byteArrayOf(), 168, EventTracker, params)
            }
        }
        return true
    }
}
