/*
 * Supplies the four key names that TriggerKeyNames declares by reading each one from
 * DailyLimitTrigger on every access, so this lookup and that trigger always use the same keys.
 */
package app.deeplink.pool

import app.trigger.daily.DailyLimitTrigger

class LookupNames : TriggerKeyNames() {

    override val dailyCountKey: String
        get() {
            return DailyLimitTrigger.dailyCountKey
        }

    override val displayCountKey: String
        get() {
            return DailyLimitTrigger.displayCountKey
        }

    override val baseKey: String
        get() {
            return DailyLimitTrigger.baseKey
        }

    override val previousTimeKey: String
        get() {
            return DailyLimitTrigger.previousTimeKey
        }
}
