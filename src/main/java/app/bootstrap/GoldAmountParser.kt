package app.bootstrap

import kotlin.random.Random

/**
 * Picks one of its entries at random, each as likely as its weight (the reward ranges of the games).
 */
class GoldAmountParser<T> {

    /** One choice: [value], drawn by [weight] (set when it is added). */
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = ArrayList<Entry<T>>()

    /** Adds [entry] with [weight]; entries of weight 0 or less are never picked. */
    fun add(entry: Entry<T>, weight: Int): GoldAmountParser<T> {
        entry.weight = weight
        entries.add(entry)
        return this
    }

    /** A random entry, each one as likely as its weight. */
    fun pick(): Entry<T> {
        val total = entries.sumOf { it.weight.coerceAtLeast(0) }
        check(total > 0) { "no entry to pick" }
        var roll = Random.nextInt(total)
        for (entry in entries) {
            val weight = entry.weight.coerceAtLeast(0)
            if (roll < weight) return entry
            roll -= weight
        }
        return entries.last()
    }

    /** The drawn entry: same as [pick]. */
    fun build(): Entry<T> = pick()
}
