/*
 * Loads a remotely configured rate value with its bounds and decimal multiplier, then caches the
 * value in currentValue. fetchSettings requests a config record and maps it to RewardRecord. On
 * the main thread it parses the record's string fields into floats, falling back to defaults on
 * failure. It then sets multiplier from the record's count and publishes the value to valueSubject
 * before invoking the callback. selectTable picks the active ChanceTable by current mode, so
 * defaultTable must be assigned first or the result is null.
 */
package animation.callback.result

import app.anim.config.ConfigMapper
import app.anim.fly.ClassMapper
import app.core.di.AppComponentHolder
import app.logging.FileLogger.AppEnvironment
import app.logging.FileLogger
import app.base.lib.core.net.config.ConfigRepository
import app.util.text.codec.cipher.StringCipher
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import common.data.ValueHolder
import common.text.codec.strings.Decoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException

class RateSettings {

    var multiplier = 0f
    var currentValue = 0f
    var defaultValue = 0f
    var defaultTable: ChanceTable? = null
    var chanceTable: ChanceTable? = null
    /**
     * Collects fetch subscriptions, and fetchSettings adds to it without clearing earlier ones.
     */
    var requestClient: CompositeDisposable? = CompositeDisposable()

    val valueSubject = ValueHolder<Float>()

    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    var maxValue = 100f
    var minValue = 100f
    var decimal = Decimal.THREE_DECIMAL

    /**
     * Mode ordinals outside 0..5 leave chanceTable unchanged and return its previous value.
     */
    fun selectTable(): ChanceTable? {
        // Mode ordinals 0..4 use the default table, ordinal 5 disables it
        when (ClassMapper.currentMode.ordinal) {
            0, 1, 2, 3, 4 -> chanceTable = defaultTable
            5 -> chanceTable = null
        }
        return chanceTable
    }

    fun createTracker(): FileLogger.Loader {
        return AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 226))
    }

    fun fetchSettings(callback: (value: Float) -> Unit) {
        // Any nonzero value counts as loaded and is returned synchronously, while a stored 0
        // triggers a new request on every call.
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }

        // With requestClient set to null the method returns without ever invoking callback.
        val clientRef = requestClient ?: return

        val key = Decoder.decode(byteArrayOf(), 197)
        val requestObj = ConfigRepository.configService()
            .getConfig(key)
            .map(ConfigMapper(key, RewardRecord::class.java))

        clientRef.add(
            requestObj
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: RewardRecord? ->
                        if (response == null) {
                            // A null record falls back to defaultValue and skips the multiplier,
                            // bounds and valueSubject updates.
                            currentValue = defaultValue
                            callback(currentValue)
                            return@subscribe
                        }

                        // A missing extra gives defaultValue, and unparsable text is logged and
                        // also gives defaultValue.
                        currentValue = try {
                            response.extra?.toFloat() ?: defaultValue
                        } catch (e: Exception) {
                            createTracker().debug(Decoder.decode(byteArrayOf(), 136) + e.message)
                            defaultValue
                        }

                        // Count is matched against each Decimal's unit, and no match falls back to
                        // THREE_DECIMAL.
                        val resolvedDecimal = Decimal.values().firstOrNull { dec ->
                            response.count == dec.unit
                        } ?: Decimal.THREE_DECIMAL

                        applyMultiplier(resolvedDecimal)

                        // A missing or unparsable type keeps the previous maxValue, which starts
                        // at 100.
                        maxValue = try {
                            response.type?.toFloat() ?: maxValue
                        } catch (e: Exception) {
                            createTracker().debug(Decoder.decode(byteArrayOf(), 41) + e.message)
                            maxValue
                        }

                        // Same rule as maxValue: failures keep the prior minValue.
                        minValue = try {
                            response.value?.toFloat() ?: minValue
                        } catch (e: Exception) {
                            createTracker().debug(StringCipher.decode(byteArrayOf(), 116) + e.message)
                            minValue
                        }

                        // Only this success path publishes; the null and error paths just call
                        // back.
                        valueSubject.publish(currentValue)

                        createTracker().debug(StringCipher.decode(byteArrayOf(), 212) + currentValue)

                        callback(currentValue)
                    },
                    { error: Throwable ->
                        createTracker().error(StringCipher.decode(byteArrayOf(), 35) + error.message)
                        // Errors cache defaultValue, so unless it is 0, later calls return it
                        // without retrying the request.
                        currentValue = defaultValue
                        callback(currentValue)
                    }
                )
        )
    }

    /**
     * Maps the Decimal ordinal to a power of ten, so ordinal 2 gives 100f and any ordinal above 3
     * throws.
     */
    fun applyMultiplier(dec: Decimal) {
        multiplier = when (dec.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        init {
            Decoder.decode(byteArrayOf(), 124)
        }
    }
}
