package app.game.award

import app.common.util.lang.ext.helper.CoroutineUtils

class AwardConfig {
    @JvmField
    val textItems: Lazy<Any> = CoroutineUtils.createLazy(TextItemsSupplier)

    @JvmField
    val awardItems: Lazy<Any> = CoroutineUtils.createLazy(AwardItemsSupplier)
}
