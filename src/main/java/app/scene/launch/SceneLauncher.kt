package app.scene.launch

import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.flow.fragment.FragmentFactory
import java.util.Calendar

/**
 * A trigger scene: on its system event it picks, from the slots it is configured with, the pop-up
 * fragment to show, provided the gate allows it (time since the last pop-up of this type, pop-ups
 * shown today, hours of the day).
 */
abstract class SceneLauncher {

    /** The scene type (see ScenesEnum) the gate counts under. */
    abstract fun getType(): String

    /** Builds the fragment of [config] with the factory [dependency]; null when it makes none. */
    abstract fun createFragment(dependency: FragmentFactory, config: AdSlot): Fragment?

    /** The factory that builds the fragment of [config]; null when no factory handles it. */
    abstract fun resolveHandler(config: AdSlot): FragmentFactory?

    /** The slots configured for this scene. */
    abstract fun loadItems(): List<AdSlot>

    /** Least time between two pop-ups of this type. */
    var minIntervalMillis: Long = 0L

    /** Most pop-ups of this type a day. */
    var dailyCap: Int = Int.MAX_VALUE

    /** First hour of the day (0-23) pop-ups may show. */
    var startHour: Int = 0

    /** Hour of the day (1-24) from which pop-ups no longer show. */
    var endHour: Int = 24

    /** Whether a pop-up of this type may show at [now]. */
    fun isAllowed(now: Long = System.currentTimeMillis()): Boolean {
        val record = synchronized(records) { records[getType()] }
        if (record != null) {
            if (now - record.lastShown < minIntervalMillis) return false
            if (record.day == dayOf(now) && record.count >= dailyCap) return false
        }
        val hour = Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.HOUR_OF_DAY)
        return if (startHour <= endHour) hour in startHour until endHour
        else hour >= startHour || hour < endHour
    }

    /** Counts a pop-up of this type shown at [now]. */
    fun markShown(now: Long = System.currentTimeMillis()) {
        synchronized(records) {
            val day = dayOf(now)
            val record = records[getType()]
            records[getType()] = if (record == null || record.day != day) {
                Record(now, day, 1)
            } else {
                Record(now, day, record.count + 1)
            }
        }
    }

    /** Pop-ups of this type shown today. */
    fun shownToday(now: Long = System.currentTimeMillis()): Int {
        val record = synchronized(records) { records[getType()] } ?: return 0
        return if (record.day == dayOf(now)) record.count else 0
    }

    /**
     * Called on the scene's system event: when the gate allows it, builds the fragment of the
     * first slot (highest priority first) that has one, counts it as shown and returns it.
     */
    fun launch(now: Long = System.currentTimeMillis()): Fragment? {
        return synchronized(records) {
            if (!isAllowed(now)) return null
            for (slot in loadItems().sortedByDescending { it.getPriorityValue() }) {
                val handler = resolveHandler(slot) ?: continue
                val fragment = createFragment(handler, slot) ?: continue
                markShown(now)
                return fragment
            }
            null
        }
    }

    private class Record(val lastShown: Long, val day: Int, val count: Int)

    companion object {
        private val records = HashMap<String, Record>()

        private fun dayOf(time: Long): Int {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
        }

        /** Forgets all pop-ups counted so far. */
        @JvmStatic
        fun reset() {
            synchronized(records) { records.clear() }
        }
    }
}
