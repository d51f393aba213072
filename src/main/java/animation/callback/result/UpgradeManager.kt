/*
 * Keeps one shared float value in LiveData, backed by RateSettings that get default values on
 * first use. advance draws a random increment from the current tier's range and caps it at the
 * room left below minValue. addValue applies a delta, stores the result in the settings and sends
 * a JSON record to the save service, where ResultConsumer or ErrorConsumer handles the reply on
 * the main thread. Most entry points call ensureState first so that state exists before it is
 * read.
 */
package animation.callback.result

import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import network.api.ApiClient
import app.common.lib.ui.format.formatFloat

class UpgradeManager {
    lateinit var state: RateSettings

    /**
     * Uses the selected table's multiplier result for the current value, or 1 when no table is
     * selected.
     */
    fun getLevel(): Int {
        ensureState()
        val settings = state
        val table = settings.selectTable()
        return table?.applyMultiplier(settings.currentValue) ?: 1
    }

    fun getCurrentValue(): Float {
        ensureState()
        return subject.value ?: 0f
    }

    fun formatValue(value: Float): String {
        ensureState()
        return formatFloat(value, state.decimal.unit)
    }

    fun addValue(delta: Float) {
        // Returns without change while the live value is null; reading subject runs ensureState
        // through its lazy initializer.
        val oldValue = subject.value ?: return
        var newVal = oldValue + delta
        // The sum is capped at minValue, for example 88 + 5 with minValue 90 gives 90, so the
        // second cap below leaves it as it is.
        if (newVal > state.minValue) newVal = state.minValue
        subject.value = newVal
        val rs = state
        if (newVal >= rs.minValue) newVal = rs.minValue
        rs.currentValue = newVal

        // --- save the new value ------------------------------------------
        val display = formatFloat(newVal, rs.decimal.unit)
        val jsonPayload = rs.gson.toJson(
            RewardRecord(
                rs.maxValue.toString(),
                rs.minValue.toString(),
                display,
                rs.decimal.unit
            )
        )
        // The request is sent only when requestClient is non-null.
        rs.requestClient?.add(
            ApiClient.getService()
                .saveData(StringCipher.decrypt(byteArrayOf(), 52), jsonPayload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer<Any>(rs, jsonPayload), ErrorConsumer(rs))
        )
    }

    /* The live value; created on first use, after the settings exist. */
    val subject: MutableLiveData<Float> by lazy {
        // The settings are built before the LiveData exists, and the fetch callback in ensureState
        // writes into it.
        ensureState()
        MutableLiveData<Float>()
    }

    fun ensureState() {
        // Defaults are built only once, and later calls return at once.
        if (!::state.isInitialized) {
            val defaults = RateSettings().apply {
                defaultValue = 8.88f
                decimal = Decimal.THREE_DECIMAL
                applyMultiplier(decimal)
                maxValue = 100f
                minValue = 90f
                defaultTable = DefaultChanceTable()
            }
            defaults.fetchSettings { }
            state = defaults
            // This callback is registered after state is assigned, and it copies each value it
            // receives into subject.
            defaults.fetchSettings { current ->
                // keep the live value in sync
                subject.value = current
            }
        }
    }

    /**
     * Returns 0 when no table is selected; z scales the drawn base by the roll before it is
     * divided by the multiplier.
     */
    fun advance(z: Boolean = false): Float {
        ensureState()
        val rs = state
        val table = rs.selectTable()
        var cost = 0f                                   // will be returned
        if (table != null) {
            /* roll up ---------------------------------------------------- */
            val roll = rs.selectTable()?.applyMultiplier(rs.currentValue) ?: 1

            /* compute increment ----------------------------------------- */
            val increment = if (table.getRanges().isNotEmpty()) {
                // Random value from the range of the current tier
                val tier = table.getWarning(rs.currentValue)
                // The tier index is capped at the last range, so tier 5 with 3 ranges uses index
                // 2.
                val safeIndex = tier.coerceAtMost(table.getRanges().size - 1)
                val base = table.getRanges()[safeIndex].random(Random)
                val scaled = if (z) base * roll else base
                scaled / rs.multiplier
            } else {
                rs.createTracker()
                    .error(RateSettings::class.java.simpleName + TextResources.decode(byteArrayOf(), 83))
                // Without ranges, the increment falls back to 1 / multiplier after an error is
                // logged.
                1f / rs.multiplier
            }
            /* clamp to the room left below minValue ---------------------- */
            cost = when {
                (rs.minValue - rs.currentValue - increment) > 0f -> increment
                // With minValue 90 and current 88, an increment of 3 leaves 90 - 88 - 3 = -1, so
                // the cost becomes the 2 left; at current 90 the cost is 0.
                rs.minValue - rs.currentValue > 0f -> rs.minValue - rs.currentValue
                else -> 0f
            }
            rs.createTracker()
                .debug(TextResources.decode(byteArrayOf(), 231) + cost)
        }
        return cost
    }

    /* singleton helper */
    companion object {
        /**
         * The instance is created once, on first access, under synchronization.
         */
        private val instance: Lazy<UpgradeManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager() }
        val INSTANCE: UpgradeManager get() = instance.value
    }
}
