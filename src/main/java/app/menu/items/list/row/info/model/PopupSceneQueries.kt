package app.menu.items.list.row.info.model

/**
 * The charging triggers stored from [startTime] up to [now], as a one-row count (the form a
 * COUNT query gives). [currentLevel] is the battery level the caller checks against; the count
 * takes every row of the window.
 */
suspend fun PopupSceneStore.queryChargingTriggerBetweenTime(now: Long, currentLevel: Int, startTime: Long): List<Int> =
    listOf(findSince(startTime).count { it.time <= now })
