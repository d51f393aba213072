/*
 * Handles each result of the fragment's secondary ad load. It posts a log event built from the
 * result, then passes the status to the fragment's secondaryStatusCallback. For one status ordinal
 * it also repaints the sub-ad container's background.
 */
package app.flow.ad.ui

import app.media.model2.ValueConsumer
import ad.data.model.AdResult
import app.flow.unlock.ColorRes
import app.flow.unlock.databinding.NotifyFragmentAppBinding
import app.lock.help.AnimEventBus
import common.text.TextResources

class ResultHandler(private val fragment: UnlockRedPackFragment) : ValueConsumer<AdResult<ad.settings.AdSlotConfig>> {
    override fun accept(data: AdResult<ad.settings.AdSlotConfig>) {
        AnimEventBus.bus().postEvent(TextResources.decode(byteArrayOf(), 115) + data)
        // The callback runs before the ordinal check, so it sees every status, including the one
        // that repaints the view.
        fragment.secondaryStatusCallback.accept(data.status)
        // AdStatus is compared by its ordinal
        when (data.status.ordinal) {
            3 -> {
                (fragment.binding as NotifyFragmentAppBinding).subAdContainer.setBackgroundResource(ColorRes.OpenColorWhite)
            }

            else -> {

            }
        }
    }
}
