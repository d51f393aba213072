/*
 * Answers every ad-state query with false, whatever config value is passed, so AppInfoProvider
 * reports no ad as clicked, closed, hidden or loaded.
 */
package app.info.base.component

import app.ad.webview.api.FlagChecker

class NoOpFeatureFlags : FlagChecker {
    override fun isClicked(adConfig: Int): Boolean {
        return false
    }

    override fun isClosed(adConfig: Int): Boolean {
        return false
    }

    override fun isHidden(adConfig: Int): Boolean {
        return false
    }

    override fun isLoaded(adConfig: Int): Boolean {
        return false
    }
}
