/*
 * Receives the result of the ad load started by DustPermissionLambda. It logs the AdStatus
 * together with the showAd flag that was captured before the load. It then acts on the status by
 * its ordinal, and two ordinals remove stored settings through SettingsStore.
 */
package app.dust.ui

import app.device.util.Logger
import app.storage2.SettingsStore
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import java.util.Objects

/**
 * The type parameter is not checked: accept casts every value to AdStatus, so a non-null value of
 * any other type fails with ClassCastException.
 */
class AdStatusConsumer<T>(
    val owner: DustPermissionLambda, val showAd: Boolean,
) : ValueConsumer<T> {
    override fun accept(value: T?) {
        val status = value as AdStatus?
        val tag = StringCipher.decode(byteArrayOf(), 27)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // Undoes the chained XOR of the inline message prefix in place
        var index = 5
        while (index >= 1) {
            val current = bytes[index]
            val previous = index - 1
            bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (230 xor bytes[0].toInt()).toByte()
        // The message is assembled as the inline prefix, a resource text, the status (printed as
        // "null" when absent), another resource text, and then showAd.
        Logger.logInfo(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(TextResources.decode(byteArrayOf(), 115)).append(status)
                .append(TextResources.decode(byteArrayOf(), 171)).append(showAd).toString()
        )
        // A null status is still logged but changes no setting.
        if (status != null) {
            // The branch is chosen by ordinal, so reordering the AdStatus constants changes which
            // branch runs; ordinals without a branch do nothing.
            when (status.ordinal) {
                // Ordinal 3 deletes this setting with deleteSetting, while ordinal 4 uses clearKey
                // on a different key.
                3 -> SettingsStore.deleteSetting(StringCipher.decode(byteArrayOf(), 143))

                4 -> SettingsStore.clearKey(StringCipher.decode(byteArrayOf(), 192))

                6 -> {
                    DustFragment.DEFAULT_INDEX
                    Objects.requireNonNull(owner.fragment)
                }

                7 -> {
                    DustFragment.DEFAULT_INDEX
                    Objects.requireNonNull(owner.fragment)
                }
            }
        }
    }
}
