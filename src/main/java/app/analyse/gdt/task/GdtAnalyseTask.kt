/*
 * Keeps a flag in the config holder's privacy store in step with a point in each hour that a
 * configured ratio sets. The ratio times 3600 gives a target second of the hour. loadState sets
 * the flag to whether the clock is still before that target. delayFor waits until the target or,
 * once it has passed, until the next hour begins. isEnabled holds only for ratios strictly between
 * 0 and 1.
 */
package app.analyse.gdt.task

import app.storage.AppContext
import app.storage.ConfigKey
import app.ad.consumer.DefaultStateFlags
import app.cfg.holder.ConfigHolder
import app.config.model.AppSettings
import app.strings.builder.support.StringBuilders
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.util.Calendar

class GdtAnalyseTask : DefaultStateFlags() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 86)
        }
    }

    /**
     * 是否开启
     */
    override fun isEnabled(): Boolean {
        val ratio = getClampedRatio()
        return ratio > 0 && ratio < 1
    }

    override suspend fun loadState(): Boolean {
        val holder = ConfigHolder.getInstance()
        val context = AppContext.context
        val state = try {
            holder.privacyStore.checkPrivacy(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        ConfigKey.info(
            StringCipher.decode(byteArrayOf(), 88),
            TextResources.decode(byteArrayOf(), 36) + state
        )
        // Example: a ratio of 0.25 gives a target of 900. At 10:05:00 the current value is 300, so
        // timeEnable is true; from 10:15:00 on it is false.
        val timeEnable = (getClampedRatio() * 60 * 60).toInt() > currentMinuteOfDay()
        ConfigKey.info(
            StringCipher.decode(byteArrayOf(), 155),
            StringCipher.decode(byteArrayOf(), 23) + state +
                StringCipher.decode(byteArrayOf(), 139) + timeEnable
        )
        var enabled = false
        // Writes only when the stored flag differs from timeEnable. If it already matches, nothing
        // is written and false is returned.
        if (state != timeEnable) {
            val holderForUpdate = ConfigHolder.getInstance()
            val contextForUpdate = AppContext.context
            enabled = try {
                holderForUpdate.privacyStore.setPrivacyFlag(contextForUpdate, timeEnable)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            ConfigKey.info(
                StringCipher.decode(byteArrayOf(), 179),
                TextResources.decode(byteArrayOf(), 110) + enabled
            )
        }
        ConfigKey.info(
            StringCipher.decode(byteArrayOf(), 128),
            StringCipher.decode(byteArrayOf(), 80) + enabled
        )
        return enabled
    }

    fun getClampedRatio(): Float {
        return AppSettings.getFloat().coerceIn(0f, 1f)
    }

    fun currentMinuteOfDay(): Int {
        val calendar = Calendar.getInstance()
        // Returns the second within the current hour (0..3599), not a minute of the day.
        return calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)
    }

    override fun delayFor(attempt: Int): Long {
        val ratioConfigured = AppSettings.getFloat()
        val targetMinuteOfDay = (ratioConfigured * 60 * 60).toInt()
        val now = currentMinuteOfDay()
        // Example: a target of 900 at second 1200 gives 3600 - 1200 = 2400 s, which reaches the
        // top of the hour. The attempt count is not used, and the returned delay is in
        // milliseconds.
        val deltaMinutes =
            if (targetMinuteOfDay > now) targetMinuteOfDay - now else 3600 - now
        val tag = TextResources.decode(byteArrayOf(), 102)
        val builder = StringBuilder()
        builder.append(StringCipher.decode(byteArrayOf(), 246))
        builder.append(ratioConfigured)
        StringBuilders.appendLabeledInt(byteArrayOf(), 190, builder, targetMinuteOfDay)
        StringBuilders.appendLabeledNumber(byteArrayOf(), 151, builder, now)
        ConfigKey.info(
            tag,
            builder.append(TextResources.decode(byteArrayOf(), 70)).append(deltaMinutes).toString()
        )
        return deltaMinutes * 1000L
    }
}
