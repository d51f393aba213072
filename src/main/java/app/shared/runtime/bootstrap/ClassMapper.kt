package app.shared.runtime.bootstrap

import kotlin.random.Random

/**
 * Weighted random picker: each [Entry] added with a weight is drawn by [read] with a chance
 * proportional to that weight.
 */
class ClassMapper<T> {

    /** One value that can be drawn; [weight] is set when it is added. */
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = ArrayList<Entry<T>>()
    private var totalWeight = 0

    /** Adds [entry] with the given [weight] (entries of weight 0 or less are never drawn). */
    fun add(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
        if (weight > 0) totalWeight += weight
    }

    /** Draws an entry by weight. */
    fun pick(): Entry<T> {
        check(totalWeight > 0) { "no entry to draw" }
        var roll = Random.nextInt(totalWeight)
        for (entry in entries) {
            if (entry.weight <= 0) continue
            if (roll < entry.weight) return entry
            roll -= entry.weight
        }
        return entries.last { it.weight > 0 }
    }

    /** Draws a value by weight. */
    fun read(): T = pick().value
}
