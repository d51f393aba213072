/*
 * Trims a scene's stored entries and checks what remains against a threshold, as a suspend
 * function run in a coroutine scope. Each call removes the entry built from windowStart and
 * thresholdLevel, then deletes every entry findSince returns for windowMillis, and only then reads
 * what is left.
 */
package scenes.popup.model

import app.menu.items.list.row.info.model.PageEntry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Values arrive as Ref holders, so invoke reads the caller's current elements each time it runs,
 * not the values present when this object was built.
 */
internal class PowerReminderBatteryCheckCoroutine(
    private val scene: PowerReminderPopupScenes,
    private val windowStart: Ref.LongRef,
    private val thresholdLevel: Ref.IntRef,
    private val windowMillis: Ref.LongRef,
) : suspend (CoroutineScope) -> Int {

    // Returns the highest stored level minus thresholdLevel, or -1 when nothing is stored.
    override suspend fun invoke(scope: CoroutineScope): Int {
        PowerReminderPopupScenes.repositoryOf(scene)
            .removeScenes(
                arrayOf(PageEntry(windowStart.element, thresholdLevel.element))
            )
        PowerReminderPopupScenes.repositoryOf(scene)
            .findSince(windowMillis.element).forEach {
                PowerReminderPopupScenes.repositoryOf(scene).delete(arrayOf(it))
            }
        val snapshot = PowerReminderPopupScenes.repositoryOf(scene).getAll()
        // Example: stored pages 40 and 65 with threshold 50 give 15; a highest page below the
        // threshold gives a negative result.
        if (snapshot.isNullOrEmpty()) return -1
        val best = snapshot.maxByOrNull { it.page } ?: return -1
        return best.page - thresholdLevel.element
    }
}
