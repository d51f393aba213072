package app.scenes.impl.ui.popup.manager.scene

import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.media.model2.PairConsumer
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupScene

/**
 * An outside pop-up scene (RAM, speed, charging, Wi-Fi, junk...): the item its pages show
 * ([getListItem]), the task list it runs ([currentScene]), its icon, whether it may show now
 * ([isAvailable] / [shouldShowAsync]) and, for scenes with a page of their own, that page
 * ([createFragment]).
 *
 * The scenes define these under several names; each name falls back on the next, so a scene
 * overrides whichever one it uses.
 */
abstract class BasePopupScene {

    private var cachedItem: ListItem? = null
    private var clicks = 0

    // ---- task list ----

    open fun getTaskData(): PopupScene = createModel()

    /** A scene that defines no tasks runs none. */
    open fun createModel(): PopupScene = PopupScene("", "", emptyList())

    open fun getNextScene(): PopupScene? = getTaskData()

    /** The task list of the scene as it is now. */
    fun currentScene(): PopupScene? = getNextScene()

    // ---- item ----

    open fun createListItem(): ListItem = buildContent()

    open fun buildContent(): ListItem = createConfig()

    open fun createConfig(): ListItem = createPopupConfig()

    open fun createPopupConfig(): ListItem = createPopupInfo()

    open fun createPopupInfo(): ListItem = getPopupConfig()

    open fun getPopupConfig(): ListItem = buildPopupModel()

    open fun buildPopupModel(): ListItem =
        throw IllegalStateException(javaClass.name + " defines no pop-up item")

    /** The scene's item, made once. */
    fun getListItem(): ListItem = cachedItem ?: createListItem().also { cachedItem = it }

    /** The scene's item, for the scene's own tasks to update. */
    @get:JvmName("currentItem")
    protected val item: ListItem get() = getListItem()

    fun getItem(): ListItem = getListItem()

    /** What the registry picks by: the scene's item (its type and index). */
    fun target(): ListItem = getListItem()

    /** The scene's number: the index of its item. */
    val sceneId: Int get() = getListItem().index

    // ---- look ----

    /** The scene's icon (a drawable); 0 when it has none. */
    open fun getIconRes(): Int = getPopupIconRes()

    open fun getPopupIconRes(): Int = getPopupId()

    open fun getPopupId(): Int = getPopupType()

    open fun getPopupType(): Int = getTitleRes()

    open fun getTitleRes(): Int = getPopupLayoutId()

    open fun getPopupLayoutId(): Int = 0

    /** Among scenes that may show, the higher one is picked first. */
    open fun getPriority(): Int = 0

    // ---- availability ----

    /** Whether the scene may show now; [data] is what the trigger hands over (may be null). */
    open fun isAvailable(data: Any?): Boolean = shouldShow(data)

    open fun shouldShow(data: Any?): Boolean = if (data == null) true else isTriggerable(data)

    open fun isTriggerable(target: Any): Boolean = true

    /** The check that needs work off the main thread (scans, database). */
    open suspend fun shouldShowAsync(receiver: Any?): Boolean = execute(receiver)

    open suspend fun execute(task: Any?): Boolean = checkScenes(task)

    open suspend fun checkScenes(target: Any?): Boolean =
        if (target == null) isAvailable(null) else scanJunk(target)

    open suspend fun scanJunk(target: Any): Boolean = isAvailable(target)

    // ---- page ----

    /** The scene's own first page, or null when it uses the common one. */
    open fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment? = null

    /** Reports the scene's events (see [StatsReporter]). */
    fun getStatsReporter(): StatsReporter = StatsReporter

    /** Counts a click on the scene's button. */
    fun recordClick() {
        clicks++
    }

    /** Clicks on the scene's button so far. */
    fun clickCount(): Int = clicks
}

/** Reports a pop-up scene's events as app events under their names. */
object StatsReporter {
    fun report(event: String) {
        EventDispatcher.trackEvent(event)
    }
}
