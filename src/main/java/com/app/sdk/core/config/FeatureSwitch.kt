package com.app.sdk.core.config

import app.bootstrap.AppBootstrap

/** Whether the ad-backed features are on: they are off while ads are skipped. */
object FeatureSwitch {
    fun isEnabled(): Boolean = !AppBootstrap.shouldSkipAd()
}
