/*
 * Looks up the ad unit for a slot id in the current FilterQuery registry, then acts on it. resolve
 * starts an AdSession on a view host and returns it as the listener, matches queues an AdSession2
 * in AdQueue, and lookupIndex returns AdCache's available count. A missing registry or unit is
 * logged through DefaultLabel, and resolve and matches also send an ERROR AdResult to the
 * consumer.
 */
package app.ad.provider

import ads.loader.DefaultLabel
import ads.loader.FilterQuery
import ads.loader.Matcher2
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.ads.host.ViewEventListener
import app.ads.host.ViewHost
import app.media.model2.ValueConsumer
import app.ad.cache.AdCache
import app.ad.cache.AdSession2
import ad.loader.AdQueue
import app.text.builder.codec.CipherTextBuilder
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import common.text.TextResources

class AdProvider : Matcher2 {
    /**
     * Returns null on each failure path only after the consumer has received an ERROR result, so a
     * null return never means the failure went unreported.
     */
    override fun resolve(config: AdSlotConfig, host: ViewHost, consumer: ValueConsumer<AdResult<AdSlotConfig>>): ViewEventListener? {
        val registry = FilterQuery.instance.currentEntry()
        if (registry == null) {
            DefaultLabel.error(
                TextResources.decode(byteArrayOf(), 99),
                TextResources.decode(byteArrayOf(), 198)
            )
            consumer.accept(
                AdResult(
                    config,
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 234)
                )
            )
            return null
        }
        var adUnit = registry.findEntry(config.adUnitId, 0)
        if (adUnit != null) {
            // The default is written into the caller's config, so it persists for later calls; for
            // example, an expireTime of 0 with no offset for the unit's type becomes 5000, while a
            // positive value is kept.
            if (config.expireTime <= 0) {
                config.expireTime = FilterQuery.instance.offsets[adUnit.type] ?: 5000
            }

            AdSession(config, adUnit, consumer).also {
                it.start(host, config.fallbackNetwork, config.network)
                // This return leaves resolve itself, so the session is started before it is handed
                // back, and the final return null is reached only when the unit is missing.
                return it
            }
        } else {
            DefaultLabel.error(
                TextResources.decode(byteArrayOf(), 205),
                CipherTextBuilder.finish(
                    byteArrayOf(), 224,
                    StringBuilder().append(TextResources.decode(byteArrayOf(), 209)).append(config.adUnitId)
                )
            )
            consumer.accept(
                AdResult(
                    config,
                    AdStatus.ERROR,
                    CipherTextBuilder.finish(
                        byteArrayOf(), 67,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 19)).append(config.adUnitId)
                    )
                )
            )
        }
        return null
    }

    /**
     * Builds its own AdSlotConfig from the id and returns true only when a session was created and
     * queued; both false paths send an ERROR result to the consumer first.
     */
    override fun matches(unitId: String, consumer: ValueConsumer<AdResult<AdSlotConfig>>): Boolean {
        val adConfig = AdSlotConfig(unitId)
        val registry = FilterQuery.instance.currentEntry()
        if (registry == null) {
            DefaultLabel.error(
                StringCipher.decode(byteArrayOf(), 176),
                TextResources.decode(byteArrayOf(), 126)
            )

            consumer.accept(
                AdResult(
                    adConfig,
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 176)
                )
            )
            return false
        }

        var adUnit = registry.findEntry(unitId, 0)
        if (adUnit != null) {
            AdSession2(adConfig, adUnit, consumer).also {
                // The timer is started with 60000L before the session enters AdQueue.
                it.startTimer(60000L)
                AdQueue.INSTANCE.enqueue(it)
            }
            return true
        } else {
            val builder = StringBuilder()
            CipherTextBuilder.appendWithPrefix(byteArrayOf(), 114, builder, unitId)
            DefaultLabel.error(
                TextResources.decode(byteArrayOf(), 236),
                CipherTextBuilder.finish(byteArrayOf(), 19, builder)
            )
            val resultBuilder = StringBuilder()
            CipherTextBuilder.appendWithLabel(byteArrayOf(), 133, resultBuilder, unitId)
            consumer.accept(
                AdResult(
                    adConfig,
                    AdStatus.ERROR,
                    CipherTextBuilder.complete(byteArrayOf(), 129, resultBuilder)
                )
            )
            return false
        }
    }

    /**
     * Returns 0 when the registry or the unit is missing, the same value as an empty cache, so
     * callers can only tell these cases apart through the logged error.
     */
    override fun lookupIndex(unitId: String): Int {
        val registry = FilterQuery.instance.currentEntry()
        if (registry == null) {
            DefaultLabel.error(
                StringCipher.decode(byteArrayOf(), 210),
                StringCipher.decode(byteArrayOf(), 186)
            )
            return 0
        }

        var adUnit = registry.findEntry(unitId, 0)
        if (adUnit != null) {
            return AdCache.instance.getAvailableCount(adUnit)
        } else {
            DefaultLabel.error(
                TextResources.decode(byteArrayOf(), 21),
                StringCipher.decode(byteArrayOf(), 235)
            )
            return 0
        }
    }
}
