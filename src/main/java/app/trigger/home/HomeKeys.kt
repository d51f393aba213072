/*
 * Gives the count recorder its storage keys, all taken from the strings HomeEnv decodes.
 */
package app.trigger.home

import app.deeplink.pool.CountLimitRecorder.SimpleCountRepository

class HomeKeys : SimpleCountRepository() {
    override fun getBaseKey(): String = HomeEnv.triggerKey
    override fun getDisplayCountKey(): String = HomeEnv.storageKey
    override fun getDailyCountKey(): String = HomeEnv.prefsName
    override fun getPreviousTimeKey(): String = HomeEnv.triggerTag
}
