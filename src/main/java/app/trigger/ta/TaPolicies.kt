package app.trigger.ta

import app.deeplink.pool.CountLimitRecorder

/** The TA trigger's daily limit: at most 50 a day, no key of its own (as the battery trigger's). */
class TaLimitPolicy : CountLimitRecorder.BaseSettings() {
    override val key: String get() = ""
    override val dailyLimit: Int get() = 50
}

/** Where the TA trigger keeps its counts: under [TaHandle]'s four keys. */
class TaRecordStore : CountLimitRecorder.SimpleCountRepository() {
    override fun getDisplayCountKey(): String = TaHandle.FIRST_KEY
    override fun getDailyCountKey(): String = TaHandle.SECOND_KEY
    override fun getPreviousTimeKey(): String = TaHandle.THIRD_KEY
    override fun getBaseKey(): String = TaHandle.FOURTH_KEY
}
