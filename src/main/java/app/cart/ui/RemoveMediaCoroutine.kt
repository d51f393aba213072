/*
 * Runs on the main dispatcher and walks the shared download-task iterator to the end. For every
 * task whose metadata description equals the target's, it shrinks the selected clean-model entry,
 * removes the task from that entry, republishes it, deselects the task and posts an event. It then
 * calls the fragment's completion callback.
 */
package app.cart.ui

import app.media.model2.DownloadTask
import app.model.parcel.LinkEntry
import app.typed.TypedItem
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers

/**
 * 在指定调度器上移除与目标条目匹配的媒体项，完成后通知界面
 */
suspend fun removeMediaCoroutine(
    outer: LoadItemsTask,
    mediaListRef: Ref.ObjectRef<Iterator<DownloadTask>>,
    targetMedia: LinkEntry?
) {
    withContext(Dispatchers.Main) {
        // The loop consumes the iterator held in the Ref, so it is exhausted afterwards; with a
        // null target nothing matches, but the loop still drains it.
        while (mediaListRef.element.hasNext()) {
            val mediaItem = mediaListRef.element.next()
            // Matching is by description only, so every task sharing it is removed; metadata!!
            // throws only when a target is given.
            if (targetMedia != null && mediaItem.metadata!!.description == targetMedia.description) {
                val entry = ImgCleanFragment.getCleanModel(outer.fragment).selectedItem
                entry?.let {
                    // Worked example: id 5000 and downloadedBytes 1200 leave id 3800.
                    it.id -= mediaItem.downloadedBytes
                }
                // 条目或其子列表为空时此处抛出 NullPointerException
                (entry?.children as MutableList<DownloadTask>).remove(mediaItem)
                // Reassigning the same entry pushes the change to whatever observes items.
                ImgCleanFragment.getCleanModel(outer.fragment).items.value = entry
                SelectionManager.instance.deselect(mediaItem)
                EventBus.getDefault().post(TypedItem(2, ImgCleanFragment.getCleanModel(outer.fragment).selectedItem!!))
            }
        }
        // Reached once after the loop, whether or not anything matched.
        outer.fragment.onRemoveFinished()
    }
}
