/*
 * Runs the supplied action only when the received value is an AdStatus whose ordinal is 6.
 */
package app.wallpaper.detail

import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(
    private val action: () -> Unit
) : ValueConsumer<T> {
    override fun accept(value: T) {
        // A null value never matches, so the action is skipped.
        if ((value as AdStatus?)?.ordinal == 6) {
            action.invoke()
        }
    }
}
