/*
 * Tests an integer flag for the hidden, closed, loaded or clicked state.
 */
package app.ad.webview.api

interface FlagChecker {
    fun isHidden(flag: Int): Boolean

    fun isClosed(flag: Int): Boolean

    fun isLoaded(flag: Int): Boolean

    fun isClicked(flag: Int): Boolean
}
