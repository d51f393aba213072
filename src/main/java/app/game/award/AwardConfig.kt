/*
 * Holds two Lazy values, built by TextItemsSupplier and AwardItemsSupplier through
 * CoroutineUtils.createLazy.
 */
package app.game.award

import app.util.CoroutineUtils

class AwardConfig {
    @JvmField
    val textItems: Lazy<Any> = CoroutineUtils.createLazy(TextItemsSupplier)

    @JvmField
    val awardItems: Lazy<Any> = CoroutineUtils.createLazy(AwardItemsSupplier)
}
