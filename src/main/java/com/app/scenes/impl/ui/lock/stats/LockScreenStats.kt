package com.app.scenes.impl.ui.lock.stats

import app.bootstrap.EventDispatcher

/** Counts the lock-screen pages shown: each record is reported as an event under its name. */
class LockScreenStats private constructor() {

    fun record(name: String) {
        EventDispatcher.trackEvent(name)
    }

    companion object {
        private val INSTANCE = LockScreenStats()

        @JvmStatic
        fun instance(): LockScreenStats = INSTANCE
    }
}
