/*
 * Logs each ad result at debug level and passes it to the Boolean delegate as true only for
 * certain statuses.
 */
package app.splash.ads

import ad.data.model.AdResult
import app.network.session.PermissionHelper
import app.strings.StringDecoder

class ProcessStateFilter:app.media.model2.ValueConsumer<AdResult<*>> {
    val delegate : app.media.model2.ValueConsumer<Boolean>
    constructor(delegate : app.media.model2.ValueConsumer<Boolean>){
        this.delegate = delegate
    }

    override fun accept(t: AdResult<*>) {
        PermissionHelper.getRequestFragment().debug(StringDecoder.decode(byteArrayOf(), 90) + t)
        // Only the statuses at ordinal 6 and 7 let the delegate go on
        val ordinal = t.status.ordinal
        // Any other status makes no call, so a delegate waiting on one stays waiting; reordering
        // the status enum shifts these ordinals.
        if (ordinal == 6 || ordinal == 7) {
            delegate.accept(true)
        }
    }
}
