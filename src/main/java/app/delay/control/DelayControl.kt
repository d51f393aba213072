package app.delay.control

import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import com.app.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import scenes.popup.model.ApkPopupScene
import scenes.popup.model.PhraseHost
import scenes.popup.model.PowerReminderPopupScenes
import scenes.popup.model.RamPopupScenes
import scenes.popup.model.RechargeInPopupScenes
import scenes.popup.model.SpeedPopupScene
import scenes.popup.model.WifiConnectPopupScenes

/**
 * The registry of the outside pop-up scenes by scene number (the index of their item), from which
 * the pop-up flow picks the scene of a slot.
 */
class DelayControl private constructor() {

    private val scenes = LinkedHashMap<Int, BasePopupScene>()

    /** A copy of the registered scenes by number, in the order they were registered. */
    val candidates: Map<Int, BasePopupScene>
        get() = synchronized(scenes) { LinkedHashMap(scenes) }

    /** Registers [scene] under its number. */
    fun register(scene: BasePopupScene) {
        synchronized(scenes) { scenes[scene.sceneId] = scene }
    }

    fun register(id: Int, scene: BasePopupScene) {
        synchronized(scenes) { scenes[id] = scene }
    }

    fun unregister(id: Int) {
        synchronized(scenes) { scenes.remove(id) }
    }

    /** The scene registered under [id], or null. */
    fun find(id: Int): BasePopupScene? = synchronized(scenes) { scenes[id] }

    fun clear() {
        synchronized(scenes) { scenes.clear() }
    }

    /** Registers the pop-up scenes the app ships with. */
    fun registerDefaults() {
        register(RamPopupScenes())
        register(SpeedPopupScene())
        register(RechargeInPopupScenes())
        register(WifiConnectPopupScenes())
        register(ApkPopupScene())
        register(PhraseHost())
        register(PowerReminderPopupScenes())
        register(ApkUselessPopupScenes())
    }

    companion object {
        private val instance = DelayControl().apply { registerDefaults() }

        @JvmStatic
        fun get(): DelayControl = instance
    }
}

/** Orders pop-up scenes by their priority: highest first, then by scene number. */
class PriorityComparator : Comparator<BasePopupScene> {
    override fun compare(o1: BasePopupScene, o2: BasePopupScene): Int {
        val byPriority = o2.getPriority().compareTo(o1.getPriority())
        return if (byPriority != 0) byPriority else o1.sceneId.compareTo(o2.sceneId)
    }
}
