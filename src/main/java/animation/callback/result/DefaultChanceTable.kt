/*
 * Supplies a fixed table of six integer ranges and two lookups that sort the input into bands, 0
 * to 40 and then 10 wide up to 90, returning a random multiplier or a warning level.
 */
package animation.callback.result

import kotlin.random.Random

class DefaultChanceTable : ChanceTable {

    override fun getRanges(): List<IntRange> {
        return listOf(400..600, 300..400, 200..300, 100..200, 30..50, 10..25)
    }

    override fun applyMultiplier(getValue: Float): Int {
        // Band edges overlap, so the first matching branch wins: 40f gives 7..15 rather than 3..7,
        // and 90f gives 1..2.
        return when {
            getValue >= 0f && getValue <= 40f -> (7..15).random(Random.Default)
            getValue >= 40f && getValue <= 50f -> (3..7).random(Random.Default)
            getValue >= 50f && getValue <= 60f -> (2..5).random(Random.Default)
            getValue >= 60f && getValue <= 70f -> (2..3).random(Random.Default)
            // This band always yields exactly 2, with no random draw.
            getValue >= 70f && getValue <= 80f -> 2
            getValue >= 80f && getValue <= 90f -> (1..2).random(Random.Default)
            else -> 1
        }
    }

    override fun getWarning(getValue: Float): Int {
        // Negative, above-90 or NaN inputs reach else, giving warning 5 here and multiplier 1
        // above.
        return when {
            getValue >= 0f && getValue <= 40f -> 0
            getValue >= 40f && getValue <= 50f -> 1
            getValue >= 50f && getValue <= 60f -> 2
            getValue >= 60f && getValue <= 70f -> 3
            getValue >= 70f && getValue <= 80f -> 4
            getValue >= 80f && getValue <= 90f -> 5
            else -> 5
        }
    }
}
