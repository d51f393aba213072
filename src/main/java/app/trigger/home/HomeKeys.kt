package app.trigger.home

import app.deeplink.pool.SimpleCountRepository

class HomeKeys : SimpleCountRepository() {
    override fun getBaseKey(): String = HomeEnv.triggerKey
    override fun getPrefsName(): String = HomeEnv.storageKey
    override fun getTriggerTag(): String = HomeEnv.prefsName
    override fun getTriggerKey(): String = HomeEnv.triggerTag
}
